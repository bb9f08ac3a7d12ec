package com.quaneria.model.client.beans;

/**
 * Beans that take property change listeners, for all properties or for one named property.
 */
public interface HasPropertyChangeSupport {
    void addPropertyChangeListener(PropertyChangeListener listener);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
