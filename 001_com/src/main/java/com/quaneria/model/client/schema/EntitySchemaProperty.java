/*
 * Describes one schema property: a type code, a function code, precision and decimals, a name, a
 * description and free-form extra data. It can also carry a nested schema for a property that has
 * properties of its own. Each value has a plain getter and setter with no checks. Because a nested
 * schema can hold further EntitySchemaProperty entries, properties can form a tree.
 */
package com.quaneria.model.client.schema;

import com.quaneria.model.client.beans.IEntityConstants;

import java.io.Serializable;

public class EntitySchemaProperty implements Serializable, IEntityConstants
{
    private static final long serialVersionUID = 1L;


    // byte P = precizia, byte D = decimalele
    private byte m_Type, m_Function, m_P, m_D;

    // Numele si descrierea
    private String m_Name, m_Description;


    // Extra data
    private String m_ExtraData;


    // Schema proprietatilor acestei proprietati
    private EntitySchemaInfo m_PropertySchema;


    /**************************************************************************/
    /* Getteri si Setteri                             */
    /**************************************************************************/

    public byte getP()
    {
        return m_P;
    }

    public void setP(byte p)
    {
        m_P = p;
    }

    public byte getD()
    {
        return m_D;
    }

    public void setD(byte d)
    {
        m_D = d;
    }

    public byte getType()
    {
        return m_Type;
    }

    public void setType(byte type)
    {
        m_Type = type;
    }

    public byte getFunction()
    {
        return m_Function;
    }

    public void setFunction(byte function)
    {
        m_Function = function;
    }

    public String getName()
    {
        return m_Name;
    }

    public void setName(String name)
    {
        m_Name = name;
    }

    public String getDescription()
    {
        return m_Description;
    }

    public void setDescription(String description)
    {
        m_Description = description;
    }

    public String getExtraData()
    {
        return m_ExtraData;
    }

    public void setExtraData(String extraData)
    {
        m_ExtraData = extraData;
    }

    public EntitySchemaInfo getPropertySchema()
    {
        return m_PropertySchema;
    }

    public void setPropertySchema(EntitySchemaInfo propertySchema)
    {
        m_PropertySchema = propertySchema;
    }


    /**
     * Gives the same value as getType, so setType changes both results.
     */
    public byte getValueType()
    {
        // Tipul valorii este tipul proprietatii
        return m_Type;
    }
}
