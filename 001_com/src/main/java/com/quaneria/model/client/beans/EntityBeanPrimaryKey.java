/*
 * Base for primary key objects, with content comparison and assignment left to subclasses and
 * equals defined through contentEquals. Add, remove and fire calls for property-change listeners
 * are forwarded to a transient change-support object. readResolve recreates that object after Java
 * deserialization. A fire-events flag is kept with a getter and setter.
 */
package com.quaneria.model.client.beans;

import java.io.Serializable;

public abstract class EntityBeanPrimaryKey
        implements Serializable,IEntityConstants,
    HasPropertyChangeSupport {

    /**
     * Defaults to false and is read only through checkFireEvents.
     */
    private transient boolean m_FireEvents;
     private transient PropertyChangeSupport m_ChangeSupport = new PropertyChangeSupport(this);

     public abstract boolean contentEquals(EntityBeanPrimaryKey rs);

     public abstract boolean contentAssign(EntityBeanPrimaryKey rs,EntityBeanBase.EntityBeanCopyStyle style);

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
         m_ChangeSupport.addPropertyChangeListener(propertyName,listener);
     }

     @Override
     public void removePropertyChangeListener(PropertyChangeListener listener) {
         m_ChangeSupport.removePropertyChangeListener(listener);
     }

     @Override
     public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
         m_ChangeSupport.removePropertyChangeListener(propertyName,listener);
     }

     protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
         m_ChangeSupport.firePropertyChange(propertyName,oldValue,newValue);
     }

     /**
      * Java deserialization skips the transient fields' initializers, so the change support is made anew.
      */
     protected Object readResolve() {
         m_ChangeSupport = new PropertyChangeSupport(this);
         return this;
     }

     public PropertyChangeSupport readChangeSupport() {
         return m_ChangeSupport;
     }

     @Override
     public boolean equals(Object obj) {
         if ( obj == this )
             return true;
         // Any EntityBeanPrimaryKey qualifies whatever its concrete class, and the subclass's
         // contentEquals makes the decision.
         if ( obj instanceof EntityBeanPrimaryKey) {
             EntityBeanPrimaryKey other = (EntityBeanPrimaryKey) obj;
             return contentEquals(other);
         }
         return false;
     }
}
