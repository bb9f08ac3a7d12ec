/*
 * Callback that receives a PropertyChangeEvent describing one property change.
 */
package com.quaneria.model.client.beans;

public interface PropertyChangeListener {
    void propertyChanged(PropertyChangeEvent event);
}
