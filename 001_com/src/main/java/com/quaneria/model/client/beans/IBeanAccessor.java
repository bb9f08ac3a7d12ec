package com.quaneria.model.client.beans;

/**
 * The IBeanAccessor is an abstraction for EntityBean like interface.
 * Evaluations use this interface as input accessor. This kind of objects must be
 * able to read a property into a value.
 */
public interface IBeanAccessor {

    /**
     * Returns the named property's value from this object.
     */
    public Object readProperty(String name);
}
