package com.quaneria.gwt.login.client;

import com.quaneria.web.p1.model.MetaDictionary;
import com.quaneria.web.p1.model.StringUtil;

public class LoginResources
{
    // Fields
    private static final String BUILD_NUMBER = "105";
    private static final int EN = 1;
    private int m_Lang;

    /**
     * Yaraticinin ana metodu. Parametre olarak dil secimini kabul eder.
     * @param lang Dil bilgisi. "en" ya da "us" verilirse her yer ingilizce olur. 
     */
    public LoginResources(String lang)
    {
        m_Lang = 0;

        if ("en".equals(lang) || "us".equals(lang))
            m_Lang = EN;
    }

    /**
     * Surum bilgisini dondurur.
     * @return Surum bilgisi.
     */
    public String version()
    {
        if (m_Lang == EN)
            return "Version 1.1 b" + BUILD_NUMBER;

        return "S\u00fcr\u00fcm 1.1 b" + BUILD_NUMBER;
    }
    
    /**
     * Login paneli basligi icin etiket metni.
     * @return Login paneli basligi. 
     */
    public String userLogin()
    {
        if (m_Lang == EN)
            return "Orkestra User Login";
        
        return "Orkestra Sistemine Giri\u015F";
    }

    /**
     * Kullanici adi etiketi metni.
     * @return Kullanici adi etiketi metni.
     */
    public String userName()
    {
        if (m_Lang == EN)
            return "User Name";

        return "Kullan\u0131c\u0131 Ad\u0131";
    }

    /**
     * Sifre etiketi. 
     * @return Sifre etiketi metni.
     */
    public String userPass()
    {
        if (m_Lang == EN)
            return "Password";

        return "\u015Eifre / Parola";
    }

    /**
     * Dil secim etiketi metni. 
     * @return Dil secim etiketi.
     */
    public String userLang()
    {
        if (m_Lang == EN)
            return "Language";

        return "Dil Se\u00E7imi";
    }
    
    public String applications()
    {
    	if (m_Lang == EN)
    		return "Applications";
    	
    	return "Uygulamalar";
    }

    /**
     * Kullanici adini girmesini bekleyen uyari metni.
     * @return Kullanici adini girmesini bekleyen mesaj.
     */
    public String warnReqUserName()
    {
        if (m_Lang == EN)
            return "Please enter use name.";

        return "L\u00FCtfen kullan\u0131c\u0131 ad\u0131 giriniz.";
    }

    /**
     * Login dugmesine yazilacak metin.
     * @return login dugmesi uzerindeki metin.
     */
    public String btLogin()
    {
        if (m_Lang == EN)
            return "Login";

        return "Sisteme Giri\u015F";
    }

    /**
     * Oturum anahtarini temsil eden etiket.
     * @return Oturum anahtari metni.
     */
    public String msgSessionKey()
    {
        if (m_Lang == EN)
            return "Session Key";

        return "Oturum Anahtar\u0131";
    }

    /**
     * Henuz oturum anahtarina erismiyor olduğumuza dair bir mesaj.
     * @return Oturum anahtarina erisim olmadıgını belirten uyari
     */
    public String msgKeyNotRead()
    {
        if (m_Lang == EN)
            return "Session key is not yet loaded.\nPlease try again in a few seconds.";

        return "Oturum anahtar\u0131 sunucudan hen\u00FCz okunamad\u0131.\nL\u00FCtfen birka\u00E7 saniye sonra tekrar deneyiniz.";
    }

    /**
     * Hatali bir sifre ve kullanici adi girildigini bildiren mesaj.
     * @return Hatali sifre girme mesaji.
     */
    public String msgInvalidUserPass()
    {
        if (m_Lang == EN)
            return "Invalid user name or password";

        return "Ge\u00E7ersiz kullan\u0131c\u0131 ad\u0131 ya da \u015Fifre";
    }
    
    /**
     * Login islemi sirasinda problem oldugunda gosterilecek dialogun basligi.
     * @return Login hatasi dialogu etiketi.
     */
    public String msgLoginError()
    {
        if (m_Lang == EN)
            return "Login Error";

        return "Sisteme Giri\u015F Hatas\u0131";
    }

    /**
     * Yonlendirme bilgisi olmadığını belirten baslik metni
     * @return yonlendirme yok basligi
     */
    public String msgNoRedirectTitle()
    {
        if (m_Lang == EN)
            return "No Redirection";

        return "Y\u00F6nlendirme Yok";
    }

    /**
     * Yonlendirme olmadıgını tanimlayan uzun mesaj. Basarili giris olmus ancak yonlendirme degerlerine erisilemedi.
     * @return Uzun acıklayıcı mesaj.
     */
    public String msgNoRedirectMsg()
    {
        if (m_Lang == EN)
            return "Login to system has succeeded, but no target module is specified.";

        return "Sisteme ba\u015Far\u0131yla giri\u015F yap\u0131ld\u0131 ancak y\u00F6nlendirme olmad\u0131\u011F\u0131ndan devam edilemedi.";
    }
    
    /**
     * Oturum anahtari yuklendiğini bildiren mesaj. Bu mesaj statusta gorunur.
     * @return Oturum anahtari yuklendi mesaji.  
     */
    public String msgNonceLoaded()
    {
        if (m_Lang == EN)
            return "Session key is loaded";

        return "Sunucu anahtar\u0131 y\u00FCklendi.";
    }

    /**
     * Mobil surum yuklenirken gosterilecek basligin metni
     * @return Mobil surum baslik metni 
     */
    public String msgLoadingMobile()
    {
        if (m_Lang == EN)
            return "Initializing Mobile UI";
    	
    	return "Mobil Aray\u00FCz Y\u00FCkleniyor";
    }

    /**
     * Login butonu uzerindeki metin, mobil surum icin
     * @return Butondaki metin
     */
    public String login()
    {
        if (m_Lang == EN)
        	return "Login";

        return "Giri\u015F";
    }

    /** Uyari icin genel dialog baslığı metni.
     * @return Uyari kelimesinin karsiligi. */
    public String warn()
    {
        if (m_Lang == EN)
        	return "Warning";

        return "Uyar\u0131";
    }
    
    /**
     * Mobil modda ayarlar paneli metni
     * @return dilde ayarlar
     * */
    public String settings()
    {
        if (m_Lang == EN)
        	return "Settings";
    	
    	return "Ayarlar";
    }
    
    /**
     * Hatirla secimi icin etiket metni.
     * @return Secili dildeki 'hatırla' metni.
     * */
    public String rememberLogin()
    {
        if (m_Lang == EN)
        	return "Remember";
    	
    	return "Hat\u0131rla";
    }
    
    /**
     * Hatirla combosunda kullanilan metinler.
     * @return Secili dildeki secenekler.
     * */
    public String[] rememberItems()
    {
    	if (m_Lang == EN)
    		return new String[] {"None", "User Name", "Daily Session", "Monthly Session"};
    	
    	return new String[] {"Yok", "Kullan\u0131c\u0131 Ad\u0131", "G\u00FCnl\u00FCk Oturum", "Ayl\u0131k Oturum"};
    }

    /**
     * Alinan dictionarydeki diline gore combo indeksini bulur.
     * @param dict Uygulamanin kaydi
     * @return Combodaki doğru indis degeri
     */
    public static int findLanguageIndex(MetaDictionary dict)
    {
        String lang = dict != null ? dict.getString("gwt-nl") : null;

        if (lang == null || StringUtil.isEmpty(lang) || "tr".equalsIgnoreCase(lang) || lang.startsWith("tr"))
            return 0;

        return 1;
    }
}
