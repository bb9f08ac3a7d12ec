package com.quaneria.web.p1.model;

import com.google.gwt.dom.client.Element;

public class ElementUtil
{
    /**
     * Elementin butun alt dugumlerini siler.
     */
    public static void clear(Element element)
    {
        element.removeAllChildren();
    }
}
