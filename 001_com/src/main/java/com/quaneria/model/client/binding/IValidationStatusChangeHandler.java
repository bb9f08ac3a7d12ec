/*
 * Callback handed the new status when a validation status changes.
 */
package com.quaneria.model.client.binding;

public interface IValidationStatusChangeHandler {
	void statusChanged(IEntityValidationStatus status);
}
