package com.quaneria.mgwt.widgets.client;

import com.google.gwt.user.client.ui.Widget;

public class FormWidgetCreator
{
    /**
     * Etiket ve widget icin bir form satiri yaratir.
     */
    public static FormListEntryEx entry(String caption, Widget widget)
    {
        return new FormListEntryEx(caption, widget);
    }
}
