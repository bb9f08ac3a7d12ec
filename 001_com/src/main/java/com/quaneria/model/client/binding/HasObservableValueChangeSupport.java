package com.quaneria.model.client.binding;

/**
 * Lets listeners register and unregister for value change notifications.
 */
public interface HasObservableValueChangeSupport {
	void addChangeListener(IObservableChangedListener listener);
	void removeChangeListener(IObservableChangedListener listener);
}
