/*
 * Source of validation status updates that handlers subscribe to, with dispose.
 */
package com.quaneria.model.client.binding;

public interface IValidationStatusSource {
	void addChangeHandler(IValidationStatusChangeHandler handler);

	void dispose();
}
