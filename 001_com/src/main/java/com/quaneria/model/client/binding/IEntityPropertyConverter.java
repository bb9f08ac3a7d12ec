/*
 * Converts a value between two types identified by integer codes.
 */
package com.quaneria.model.client.binding;

public interface IEntityPropertyConverter {
	int getFromType();
	int getToType();
	
	Object convert(Object fromObject);

}
