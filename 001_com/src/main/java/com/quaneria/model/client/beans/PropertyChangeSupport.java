package com.quaneria.model.client.beans;

import java.util.ArrayList;

/**
 * Keeps the listeners of one source bean. Listeners added under a name are kept wrapped in a
 * PropertyChangeListenerProxy and hear only changes of that property; the others hear every change.
 */
public class PropertyChangeSupport {
    private Object m_Source;
    private ArrayList<PropertyChangeListener> m_Listeners = new ArrayList<PropertyChangeListener>();

    public PropertyChangeSupport(Object source) {
        m_Source = source;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        m_Listeners.add(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        m_Listeners.add(new PropertyChangeListenerProxy(propertyName, listener));
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        m_Listeners.remove(listener);
    }

    /**
     * Removes the first registration of listener under propertyName.
     */
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        for (int i = 0; i < m_Listeners.size(); i++) {
            PropertyChangeListener item = m_Listeners.get(i);
            if (item instanceof PropertyChangeListenerProxy) {
                PropertyChangeListenerProxy proxy = (PropertyChangeListenerProxy) item;
                if (proxy.getListener() == listener && EntityBeanUtils.checkEquals(propertyName, proxy.getPropertyName())) {
                    m_Listeners.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Listeners are called in the order they were added. They are read from a copy, so a listener
     * may add or remove listeners while the event is handed on.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        PropertyChangeEvent event = new PropertyChangeEvent(m_Source, propertyName, oldValue, newValue);
        ArrayList<PropertyChangeListener> listeners = new ArrayList<PropertyChangeListener>(m_Listeners);
        for (int i = 0; i < listeners.size(); i++) {
            PropertyChangeListener listener = listeners.get(i);
            if (listener instanceof PropertyChangeListenerProxy
                && !EntityBeanUtils.checkEquals(propertyName, ((PropertyChangeListenerProxy) listener).getPropertyName()))
                continue;
            listener.propertyChanged(event);
        }
    }
}
