/*
 * Callback invoked with an event carrying an observable's old and new values.
 */
package com.quaneria.model.client.binding;

public interface IObservableChangedListener {
	void handleChange(ObservableChangedEvent event);
}
