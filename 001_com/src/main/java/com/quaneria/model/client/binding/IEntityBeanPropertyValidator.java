package com.quaneria.model.client.binding;

/**
 * 
 * Performs validation on the data before and/or after 'set' operation on entity bean property.
 * <p>
 * If a status with level ERROR is returned before the set operation, the update/validate operation is aborted.
 * </p>
 * 
 */
public interface IEntityBeanPropertyValidator {
	/**
	 * The binding code here treats a null result as no error.
	 */
	IEntityValidationStatus validate(Object value);
}
