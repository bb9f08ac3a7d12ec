/*
 * Sends the browser to a URL through GWT's Window.Location.assign.
 */
package com.quaneria.web.p1.model;

import com.google.gwt.user.client.Window;

public class WindowUtil
{
    /**
     * Tarayiciyi verilen adrese gonderir.
     */
    public static void navigateTo(String url)
    {
        Window.Location.assign(url);
    }
}
