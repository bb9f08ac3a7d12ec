/*
 * Carries the observable that changed with its old and new values; the binding listeners compare
 * these to skip events where nothing actually changed.
 */
package com.quaneria.model.client.binding;

public class ObservableChangedEvent {
	private IEntityObservable m_Observable;
	private Object m_OldValue;
	private Object m_NewValue;

	public ObservableChangedEvent(IEntityObservable observable, Object oldValue, Object newValue) {
		m_Observable = observable;
		m_OldValue = oldValue;
		m_NewValue = newValue;
	}

	public IEntityObservable getObservable() {
		return m_Observable;
	}
	
	public Object getOldValue() {
		return m_OldValue;
	}

	public Object getNewValue() {
		return m_NewValue;
	}
	

}
