/*
 * Exposes one named property of an entity bean as an observable value. Reads and writes go through
 * the bean's invokeGet and invokeSet. A listener registered on the bean for that property turns
 * each property change into an ObservableChangedEvent for this object's own listeners. Because the
 * constructor registers that listener, dispose must be called to detach from the bean, and it must
 * be the last call, since getValue and setValue need the bean reference.
 */
package com.quaneria.model.client.binding;

import com.quaneria.model.client.beans.EntityBean;
import com.quaneria.model.client.beans.IEntityConstants;
import com.quaneria.model.client.beans.PropertyChangeEvent;
import com.quaneria.model.client.beans.PropertyChangeListener;
import com.quaneria.model.client.binding.impl.ValueChangeListenerSupport;

import java.util.Date;

public class EntityBeanPropertyObservableValue extends ValueChangeListenerSupport
    implements IEntityObservableValue, IPropertyBinding {
    private String m_Property;
    private EntityBean<?> m_Bean;
    private PropertyChangeListener m_Listener;

    public EntityBeanPropertyObservableValue(EntityBean<?> bean, String property) {
        m_Bean = bean;
        m_Property = property;
        // Only the old and new values are carried over; the source becomes this observable, not
        // the bean.
        m_Listener = new PropertyChangeListener() {

            @Override
            public void propertyChanged(PropertyChangeEvent event) {
                fireListeners(new ObservableChangedEvent(EntityBeanPropertyObservableValue.this, event.getOldValue(),
                    event.getNewValue()));
            }
        };

        bean.addPropertyChangeListener(property, m_Listener);
    }

    @Override
    public void dispose() {
        // A repeated dispose returns here, so the listener removal and super.dispose run only
        // once.
        if (m_Bean == null) {
            return;
        }
        m_Bean.removePropertyChangeListener(m_Property, m_Listener);

        m_Bean = null;
        m_Property = null;
        super.dispose();
    }

    @Override
    public String getPropertyPath() {
        return m_Property;
    }

    @Override
    public int getValueType() {
        // The type comes from the current value rather than a declared type, so both a null value
        // and an unrecognised class report PTYPE_NULL.
        Object value = getValue();

        if (value != null) {
            if (value instanceof String) {
                return IEntityConstants.PTYPE_STRING;
            }

            if (value instanceof Number) {
                return IEntityConstants.PTYPE_NUMBER;
            }

            if (value instanceof Boolean) {
                return IEntityConstants.PTYPE_BOOLEAN;
            }

            if (value instanceof Date) {
                return IEntityConstants.PTYPE_DATE;
            }
            if (value instanceof EntityBean<?>) {
                return IEntityConstants.PTYPE_ENTITY;
            }
        }
        return IEntityConstants.PTYPE_NULL;
    }

    @Override
    public Object getValue() {
        return m_Bean.invokeGet(m_Property);
    }

    @Override
    public void setValue(Object value) {
        m_Bean.invokeSet(m_Property, value);
    }

    @Override
    public String toString() {
        // For example, the property "name" gives "<bean>.name".
        return new StringBuilder("<bean>.").append(m_Property).toString();
    }
}
