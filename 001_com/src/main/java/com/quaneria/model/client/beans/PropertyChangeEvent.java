/*
 * Carries one property change: its source, property name, old value and new value, all fixed at
 * construction. Only the propagation id can be set afterwards.
 */
package com.quaneria.model.client.beans;

public class PropertyChangeEvent {
	private Object m_Source, m_OldValue, m_NewValue;
	private String m_PropertyName;
	private Object m_PropagationId;

	public PropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
		super();
		this.m_Source = source;
		this.m_PropertyName = propertyName;
		this.m_OldValue = oldValue;
		this.m_NewValue = newValue;
	}

	public String getPropertyName() {
		return m_PropertyName;
	}

	/**
	 * The id is stored exactly as given; this class never reads or interprets it.
	 */
	public void setPropagationId(Object propagationId) {
		m_PropagationId = propagationId;
	}

	public Object getPropagationId() {
		return m_PropagationId;
	}

	public Object getOldValue() {
		return m_OldValue;
	}

	public Object getNewValue() {
		return m_NewValue;
	}

	public Object getSource() {
		return m_Source;
	}
}
