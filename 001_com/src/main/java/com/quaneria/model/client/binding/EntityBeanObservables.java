/*
 * Static factory that wraps one named property of an entity bean as an observable value.
 */
package com.quaneria.model.client.binding;

import com.quaneria.model.client.beans.EntityBean;

public abstract class EntityBeanObservables {

    public static IEntityObservableValue property(EntityBean<?> bean, String property) {
        return new EntityBeanPropertyObservableValue(bean, property);
    }
}
