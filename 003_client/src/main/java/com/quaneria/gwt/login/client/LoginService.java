package com.quaneria.gwt.login.client;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

/**
 * Login servisi icin servis yuzeyini belirleyen interface.
 */
@RemoteServiceRelativePath("../loginsvc")
public interface LoginService extends RemoteService
{
    /**
     * Yetkilendirme icin oturum anahtarı üretir. Istemci bu anahtari
     * parola hashinde kullanir.
     * @return Oturum anahtari.
     */
    String generateNonce();

    /**
     * Verilen kullanici ismi ve parolaya sahip kullanicinin sisteme
     * giris yapmasini saglar.
     * @param userName Kullanici adi.
     * @param passHash Client tarafinda hashlenmis nonce + sifre + nonce
     *                 dizgisinin md5 degeri.
     * @param lang Kullanicinin tercih ettigi dil, null olabilir.
     * @param remember Hatirla secimi.
     * @return Giris sonucu. Dönüş <tt>null</tt> ise hata vardir.
     * @throws LoginException Giris basarisiz oldugunda.
     */
    String login(String userName, String passHash, String lang, String remember) throws LoginException;
}
