/*
 * Unchecked exception that can be built either with no message or with a message string.
 */
package com.quaneria.model.client.beans;

public class EntityEventException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public EntityEventException() {
	}

	public EntityEventException(String msg) {
		super(msg);
	}

}
