package com.quaneria.mgwt.widgets.client;

import com.google.gwt.user.client.ui.Widget;
import com.googlecode.mgwt.ui.client.widget.form.FormEntry;

/**
 * Bir etiket ve bir widgettan olusan form satiri.
 */
public class FormListEntryEx extends FormEntry
{
    public FormListEntryEx(String caption, Widget widget)
    {
        super(caption, widget);
    }
}
