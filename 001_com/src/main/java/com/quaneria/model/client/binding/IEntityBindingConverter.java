/*
 * Pairs model and target type codes with one converter per direction.
 */
package com.quaneria.model.client.binding;

public interface IEntityBindingConverter {
	int getModelType();
	int getTargetType();
	
	IEntityPropertyConverter getTargetToModelConverter();
	IEntityPropertyConverter getModelToTargetConverter();
}
