/*
 * Contract for copying state into this object from a source of type T.
 */
package com.quaneria.model.client.beans;

public interface IAssignableBean<T> {
	void assignFrom(T source);
}
