package com.quaneria.web.p1.model;

import com.google.gwt.user.client.rpc.ServiceDefTarget;

public class ServiceUtil
{
    /**
     * RPC vekilini verilen adrese yonlendirir; adres bossa vekil degismez.
     * @param service GWT.create ile yaratilmis servis vekili.
     * @param url Servis adresi.
     */
    public static void changeServiceUrl(Object service, String url)
    {
        if (!StringUtil.isEmpty(url))
            ((ServiceDefTarget)service).setServiceEntryPoint(url);
    }
}
