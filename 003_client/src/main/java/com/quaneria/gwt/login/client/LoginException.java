package com.quaneria.gwt.login.client;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Giris basarisiz oldugunda sunucunun firlattigi hata; mesaji GWT RPC ile istemciye gider.
 */
public class LoginException extends Exception implements IsSerializable
{
    public LoginException()
    {
    }

    public LoginException(String message)
    {
        super(message);
    }
}
