/*
 * Adds property-change listening to an entity bean through a listener registry in a transient
 * change-support object, plus a flag that can mute notification. firePropertyChange forwards to
 * the change support only while the flag is on. Named registration and removal pass the name
 * through mapPropertyName, which subclasses may override and which returns the name unchanged
 * here. readResolve rebuilds both transient fields after Java deserialization.
 */
package com.quaneria.model.client.beans;

import java.beans.Transient;

public abstract class EntityBean<T extends EntityBean>
 extends EntityBeanBase<T>
 implements HasPropertyChangeSupport, IAssignableBean<T> {
    /**
     * Starts true; setFireEvents(false) makes firePropertyChange return without notifying anyone.
     */
    private transient boolean m_FireEvents = true;
    private transient PropertyChangeSupport m_ChangeSupport = new PropertyChangeSupport(this);

    public boolean checkFireEvents() {
        return m_FireEvents;
    }

    public void setFireEvents(boolean fireEvents) {
        m_FireEvents = fireEvents;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        m_ChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        m_ChangeSupport.addPropertyChangeListener(mapPropertyName(propertyName), listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        m_ChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        m_ChangeSupport.removePropertyChangeListener(mapPropertyName(propertyName), listener);
    }

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        if ( !checkFireEvents() )
            return;
        m_ChangeSupport.firePropertyChange(propertyName,oldValue,newValue);
    }

    /**
     * Java deserialization skips the transient fields' initializers, so they are set again here.
     */
    protected Object readResolve() {
        m_FireEvents = true;
        m_ChangeSupport = new PropertyChangeSupport(this);
        return this;
    }

    @Transient
    public PropertyChangeSupport getChangeSupport() {
        return m_ChangeSupport;
    }

    @Transient
    public Class<?> getTableClass() {
        return getClass();
    }

    protected String mapPropertyName(String propertyName) {
        return propertyName;
    }

    /**
     * Copies the given bean's content into this one with DUPLICATE style, using the subclass's
     * contentAssign.
     */
    public void assignFrom(T bean) {
        contentAssign(bean,EntityBeanCopyStyle.DUPLICATE);
    }

    /**
     * Fires with an empty property name, a null old value and true as the new value; like any
     * other event, it is dropped while the flag is off.
     */
    public void fireChanged() {
        firePropertyChange("",null,true);
    }
}
