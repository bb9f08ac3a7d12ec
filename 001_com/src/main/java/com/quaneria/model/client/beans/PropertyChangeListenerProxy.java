package com.quaneria.model.client.beans;

/**
 * <p>
 * The PropertyChangeListenerProxy associates a property name with a listener and
 * forwards property changed events to that listener.
 * </p>
 */
public class PropertyChangeListenerProxy implements PropertyChangeListener {
    private String m_PropertyName;
    private PropertyChangeListener m_Listener;

    public PropertyChangeListenerProxy(String propertyName, PropertyChangeListener listener) {
        super();
        m_Listener = listener;
        m_PropertyName = propertyName;
    }

    public String getPropertyName() {
        return m_PropertyName;
    }

    public void propertyChanged(PropertyChangeEvent event) {
        m_Listener.propertyChanged(event);
    }

	/**
	 * Returns the wrapped listener, for example to match it on removal.
	 */
	public PropertyChangeListener getListener() {
		return m_Listener;
	}

}
