package com.quaneria.gwt.login.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface LoginServiceAsync
{
    /**
     * Sunucudan oturum anahtari ister.
     */
    void generateNonce(AsyncCallback<String> callback);
    /**
     * Kullanici girisini asenkron olarak yapar.
     */
    void login(String userName, String passHash, String lang, String remember, AsyncCallback<String> callback);
}
