/*
 * Reports the binding that stopped a context update, along with its status.
 */
package com.quaneria.model.client.binding;

public class EntityBindingResult {

	public EntityBinding Binding;
	public IEntityValidationStatus Status;

}
