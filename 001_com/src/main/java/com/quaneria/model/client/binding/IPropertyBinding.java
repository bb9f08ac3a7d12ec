/*
 * Supplies a property path as a string.
 */
package com.quaneria.model.client.binding;

public interface IPropertyBinding {
	String getPropertyPath();
}
