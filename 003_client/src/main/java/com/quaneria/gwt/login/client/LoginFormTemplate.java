package com.quaneria.gwt.login.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.DecoratedPopupPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;
import com.quaneria.web.p1.model.ClientMd5;
import com.quaneria.web.p1.model.MetaDictionary;
import com.quaneria.web.p1.model.ServiceUtil;
import com.quaneria.web.p1.model.StringUtil;
import com.quaneria.web.p1.model.WindowUtil;
import com.quaneria.web.p2.busy.BusyIndicatorRequest;
import com.quaneria.web.p2.busy.BusyRequestBase;
import com.quaneria.web.p2.uibase.SimpleDialog;

public abstract class LoginFormTemplate
{
    // Fields
    protected LoginServiceAsync m_Service = GWT.create(LoginService.class);
    protected LoginResources m_Resource;
    protected Label m_LblNonce;

    /**
     * Servis adresini meta kaydina gore ayarlar.
     */
    protected void createContents()
    {
        MetaDictionary dict = new MetaDictionary();

        // Use ws path if specified
        String service = dict.getString("gwt-service");
        ServiceUtil.changeServiceUrl(m_Service, service);
    }
    

    /**
     * Mobil haldan bagimsiz zorunlu bir surum kullanilip kullanilmadigini
     * dondurur.
     * 
     * @return Varsayilan olarak false dondurur.
     */
    protected boolean isForcedMobile()
    {
    	return false;
    }
    
    /**
     * Combobox uzerinden secilen locale degerine gore kaynaklari yeniden olusturur.
     * @param combo Combo referansi.
     */
    protected void updateLocalization(ListBox combo)
    {
        String locale = null;
        int index = combo.getSelectedIndex();

        if (index >= 0 && index < combo.getItemCount())
            locale = combo.getValue(index);

        m_Resource = new LoginResources(locale);
    }

    /**
     * Iki kontrol arasinda dikey bosluk yaratan etiket yaratir.  
     * @return Olusturulan etiket.
     */
    protected Label vseperator()
    {
    	Label lbl = new Label(" ");
    	lbl.getElement().getStyle().setProperty("height", "20px");
    	return lbl;
    }
    
    /**
     * Temel gereksinimleri dogrular.
     * @return Gecerli bir isim ve sifre varsa true dondurur.
     */
    protected boolean doValidate()
    {
    	return true;
    }
    
    // Component value getters
    /** Editordeki kullanici ismini dondurur. */
    protected abstract String getNameValue();
    /** Editordeki parolayi dondurur. */
    protected abstract String getPassValue();
    /** Editordeki dili dondurur. */
    protected abstract String getLangValue();
    

    /**
     * Web servisindeki login() metodunu cagirarak islemi yap ve sonucu
     * uygun yerlere bildirir.
     * @param nonce Oturum anahtarini tutan gizli alan.
     * @param remember Hatirla secimi.
     */
    protected void doLoginOperation(final Hidden nonce, final String remember)
    {
        // Session key hazir mi kontrol et
        if (nonce.getValue() == null || nonce.getValue().length() == 0)
        {
            alert(m_Resource.msgSessionKey(), m_Resource.msgKeyNotRead());
            return;
        }
        
        // Temel gereksinimleri sina
        if (!doValidate())
        	return;
        
        // Sifreyi nonce degeri ile birlikte md5 hashini al
        final String nonceValue = nonce.getValue();
        String keyString = nonceValue + getPassValue() + nonceValue;
        final String hash = ClientMd5.md5(keyString);

        // Servis cagirisi icin settings hazirla
        BusyIndicatorRequest<String> request = new BusyIndicatorRequest<String>(new BusyRequestBase.RequestExecutor<String>()
        {
            public void executeRequest(BusyRequestBase.IBusyPanel panel, AsyncCallback<String> callback) throws Exception
            {
                m_Service.login(getNameValue().trim(), hash, getLangValue(), remember, callback);
            }

        }, new AsyncCallback<String>()
        {
            public void onSuccess(String result)
            {
                // Eger hata varsa bunu acik olarak bildir
                if (result == null)
                {
                    onFailure(new RuntimeException(m_Resource.msgInvalidUserPass()));
                    return;
                }
                
                // Giris basariyla gerceklesti
                doSuccessfulLogin(result);
            }

            public void onFailure(Throwable caught)
            {
                // Kullaniciya bildir
                alert(m_Resource.msgLoginError(), caught.getMessage());
            }

        }, true);

        // Isi yap
        request.execute(m_Resource.btLogin(), null);
    }

    /**
     * Alert dialog gosterir.
     * @param title Dialog basligi.
     * @param message Dialogda gosterilecek mesaj.
     */
    protected void alert(String title, String message)
    {
        SimpleDialog dlg = new SimpleDialog();
        dlg.error(title, message);
        dlg.showCenter();
    }

    /**
     * Giris basarili oldugu zaman cagirilir.
     * @param result sifrenin dogru oldugunu belirtir
     */
    protected void doSuccessfulLogin(String result)
    {
        if (result == null)
        {
            alert(m_Resource.btLogin(), m_Resource.msgInvalidUserPass());
            return;
        }

        MetaDictionary dict = new MetaDictionary();
        String rd = null;

        // Mobil olarak yonlendirme bekleniyorsa once mobil aliskandan yonlendirmeye bak
        if (isForcedMobile())
        	rd = dict.getString("gwt-redirect-mobile");

        // Yonlendirme dizgesi bos ise standart degeri al
        if (StringUtil.isEmpty(rd))
        	rd = dict.getString("gwt-redirect");
        	
        // Hala bos mu?
        if (!StringUtil.isEmpty(rd))
        {
        	// Adres zaten sorgu iceriyorsa & ile, degilse ? ile devam et
            if (rd.indexOf('?') > 0)
                rd += "&";
            else
                rd += "?";

            // Giris basariyla yapildi. Hedefe yonlendir.
            WindowUtil.navigateTo(rd + "locale=" + getLangValue());            
        }
        else
        {
        	WindowUtil.navigateTo("/applist");
        }
    }

    /**
     * Servisten oturum anahtari aliriz.
     * @param nonce Oturum anahtarinin gonderilecegi gizli tag nesnesi.
     */
    protected void loadServerNonce(final Hidden nonce)
    {
        m_Service.generateNonce(new AsyncCallback<String>()
        {
            public void onSuccess(String result)
            {
                if (result != null)
                {
                    m_LblNonce.setText(m_Resource.msgNonceLoaded());
                    m_LblNonce.setTitle(result != null ? result : "<null>");
                    nonce.setValue(result);
                }
            }

            public void onFailure(Throwable caught)
            {
                // Hata aldik. 2 saniye sonra tekrar dene
                Timer timer = new Timer()
                {
                    public void run()
                    {
                        loadServerNonce(nonce);
                    }
                };
                timer.schedule(2000);
            }

        });
    }
    
    /**
     * Bulundugu widgetin (genelde textboxin) konumunun yaninda, kisa sureligince
     * gorulen uyari balonu goruntuler.
     * @param widget Konumu alinacak widget.
     * @param descr Acilacak pencerede gosterilecek mesaj.
     */
    public static void openPopup(Widget widget, String descr)
    {
        // Yeni bir widget olustur
        final DecoratedPopupPanel simplePopup = new DecoratedPopupPanel(true);

        HTML html = new HTML(descr);
        simplePopup.setWidget(html);

        // Widgetin ust tarafinda goster
        int left = widget.getAbsoluteLeft();
        int top = widget.getAbsoluteTop() - widget.getOffsetHeight() - 12;
        simplePopup.setPopupPosition(left, top);

        // Zamanlayici kur
        Timer timer = new Timer()
        {
            public void run()
            {
                simplePopup.hide();
            }
        };
        timer.schedule(4000);

        // Goster
        simplePopup.show();
    }


    //-------------------------------------------------------------------------
    /**
     * Sistem icin kayitli olan kullanici adini getirir.
     * @param dict Meta kaydi.
     * @return Kullanici adi.
     */
    protected String getUserNameCookie(MetaDictionary dict)
    {
        // Meta kaydinda kullanici adi varsa onu al
        if (dict != null)
        {
            String user = dict.getString("gwt-user");

            if (user != null && user.length() > 0)
                return user;
        }

        // Yoksa cookie'deki kullanici adini al
        String user = Cookies.getCookie("user");
        if (user != null && user.length() > 0)
            return user;

        return "";
    }
}
