package com.quaneria.web.p2.busy;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;

/**
 * Cagri surerken basligi ile bir mesgul gostergesi acar; cagri cevap verdiginde ya da hata
 * firlattiginda gostergeyi kapatir ve sonucu ya da hatayi callback'e iletir.
 */
public class BusyIndicatorRequest<T> extends BusyRequestBase
{
    private RequestExecutor<T> m_Executor;
    private AsyncCallback<T> m_Callback;
    private boolean m_Modal;

    /**
     * @param executor Servis cagrisini yapan nesne.
     * @param callback Sonucu alacak nesne.
     * @param modal true ise gosterge acikken sayfa ortulur.
     */
    public BusyIndicatorRequest(RequestExecutor<T> executor, AsyncCallback<T> callback, boolean modal)
    {
        m_Executor = executor;
        m_Callback = callback;
        m_Modal = modal;
    }

    /**
     * Istegi calistirir.
     * @param caption Gostergedeki metin.
     * @param panel Kullanilacak gosterge; null ise bir popup gosterge acilir.
     */
    public void execute(String caption, IBusyPanel panel)
    {
        final IBusyPanel busy = panel != null ? panel : new PopupBusyPanel(m_Modal);
        busy.showBusy(caption);

        try
        {
            m_Executor.executeRequest(busy, new AsyncCallback<T>()
            {
                public void onSuccess(T result)
                {
                    busy.hideBusy();
                    m_Callback.onSuccess(result);
                }

                public void onFailure(Throwable caught)
                {
                    busy.hideBusy();
                    m_Callback.onFailure(caught);
                }
            });
        }
        catch (Exception e)
        {
            busy.hideBusy();
            m_Callback.onFailure(e);
        }
    }

    /**
     * Sayfanin ortasinda basligi gosteren popup.
     */
    private static class PopupBusyPanel extends PopupPanel implements IBusyPanel
    {
        PopupBusyPanel(boolean modal)
        {
            super(false, modal);
            setGlassEnabled(modal);
            addStyleName("busy");
        }

        public void showBusy(String caption)
        {
            setWidget(new Label(caption + "..."));
            center();
        }

        public void hideBusy()
        {
            hide();
        }
    }
}
