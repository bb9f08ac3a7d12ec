/*
 * Observable holding one readable, writable value tagged with an integer type code.
 */
package com.quaneria.model.client.binding;

public interface IEntityObservableValue extends IEntityObservable {
	int getValueType();
	Object getValue();
	void setValue(Object any);
	
	
}
