package com.quaneria.web.p2.busy;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * Mesgul gostergesi ile yapilan asenkron isteklerin ortak tipleri.
 */
public abstract class BusyRequestBase
{
    /**
     * Istek surerken gosterilen mesgul paneli.
     */
    public interface IBusyPanel
    {
        void showBusy(String caption);

        void hideBusy();
    }

    /**
     * Asil servis cagrisini yapar ve sonucu callback'e verir.
     */
    public interface RequestExecutor<T>
    {
        void executeRequest(IBusyPanel panel, AsyncCallback<T> callback) throws Exception;
    }
}
