/*
 * Serializable container for a schema's property list. The constructor creates the list empty, and
 * the getter exposes that same list, so callers add or remove properties directly on it.
 */
package com.quaneria.model.client.schema;

import java.io.Serializable;
import java.util.ArrayList;

public class EntitySchemaInfo implements Serializable
{
    private static final long serialVersionUID = 1L;


    // Lista proprietatilor din schema
    private ArrayList<EntitySchemaProperty> m_Properties;

    /**************************************************************************/
    /* Constructor                                                                */
    /**************************************************************************/

    public EntitySchemaInfo()
    {
        m_Properties = new ArrayList<EntitySchemaProperty>();
    }


    /**************************************************************************/
    /* Getters                                                                */
    /**************************************************************************/

    public ArrayList<EntitySchemaProperty> getProperties()
    {
        // Returns the internal list itself, not a copy, so changes made through it alter this
        // schema; it is never null after construction.
        return m_Properties;
    }
}
