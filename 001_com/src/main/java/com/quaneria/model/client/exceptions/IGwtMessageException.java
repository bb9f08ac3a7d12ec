/*
 * Marker interface with no members, implemented by MessageException.
 */
package com.quaneria.model.client.exceptions;

public interface IGwtMessageException {

}
