/*
 * Base observable: change listener subscription plus a dispose call.
 */
package com.quaneria.model.client.binding;

public interface IEntityObservable extends HasObservableValueChangeSupport {

	void dispose();

}
