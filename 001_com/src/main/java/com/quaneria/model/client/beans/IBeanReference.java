/*
 * Contract for objects that can describe themselves as a reference string.
 */
package com.quaneria.model.client.beans;

public interface IBeanReference {

	public String getReferenceString();
}
