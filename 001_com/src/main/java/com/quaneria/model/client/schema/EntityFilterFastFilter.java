/*
 * Filter value holding one free-text string; the no-argument constructor leaves Text null.
 */
package com.quaneria.model.client.schema;

public class EntityFilterFastFilter implements IEntityFilterValue
{
    private static final long serialVersionUID = 1L;
    public String Text;

    public EntityFilterFastFilter()
    {
    }

    public EntityFilterFastFilter(String filter)
    {
        Text = filter;
    }
}
