package com.quaneria.mgwt.widgets.app;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.TextResource;

/**
 * Mobil uygulamanin kaynaklari.
 */
public interface AppBundle extends ClientBundle
{
    AppBundle INSTANCE = GWT.create(AppBundle.class);

    /** Tablet ve masaustunde sayfaya eklenen stil. */
    @Source("app.css")
    TextResource css();
}
