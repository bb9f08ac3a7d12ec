/*
 * Starts the login page and builds the desktop login form, or loads the mobile login code on
 * demand when the page is not on a desktop or the vm parameter asks for it. On desktop,
 * createContents places the form widgets inside a FormPanel and wires the language combo,
 * Ctrl+Enter in the password box and the submit button to the inherited doLoginOperation, passing
 * the hidden nonce field. It sets focus markers and localizes the captions, then asks the server
 * for a nonce. m_Resource is shared with the base class and replaced on every language change.
 * m_LblNonce must exist before localizeCaptions runs and before the nonce callback arrives.
 */
package com.quaneria.gwt.login.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.RunAsyncCallback;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.dom.client.KeyDownEvent;
import com.google.gwt.event.dom.client.KeyDownHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Focusable;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.PasswordTextBox;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.SubmitButton;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.googlecode.mgwt.ui.client.MGWT;
import com.quaneria.web.p1.model.ElementUtil;
import com.quaneria.web.p1.model.ImageComboHook;
import com.quaneria.web.p1.model.MetaDictionary;
import com.quaneria.web.p1.model.StringUtil;

/**
 * Masaustu tarayicilar icin standart kullanici giris formu.
 */
public class LoginForm extends LoginFormTemplate implements EntryPoint
{
    // Fields
    private Label m_LblHeader;
    private TextBox m_EditUser;
    private PasswordTextBox m_EditPass;
    private ListBox m_CmbLang;
    /**
     * Item values are the positions "0" to "3" as strings, written by localizeCaptions;
     * getRememberMe sends the selected value to the login service.
     */
    private ListBox m_CmbRemember;
    private SubmitButton m_BtnLogin;
    
    /*
     * (non-Javadoc)
     * @see com.google.gwt.core.client.EntryPoint#onModuleLoad()
     */
    public void onModuleLoad() 
    {
        // Mobil / masaustu surumlerinden hangisini kullanmak gerektigini bul
        final String viewMode = Window.Location.getParameter("vm");
        // A null locale gives the Turkish texts, because m_Lang stays 0. The mobile branch needs
        // messages before any language combo exists.
        m_Resource = new LoginResources(null);
        
        // A null viewMode keeps the desktop form, since "m".equals(null) is false; a desktop
        // browser opened with ?vm=m gets the mobile version.
        if (MGWT.getOsDetection().isDesktop() && !"m".equals(viewMode))
            createContents();
        else
        {
        	// Mobil surum gerektiginde asenkron olarak yap
        	Element el = Document.get().getElementById("loading_text");
        	// The loading_text element is optional; without it the message is just not shown.
        	if (el != null)
        		el.setInnerText(m_Resource.msgLoadingMobile());
        	
            // The mobile login code sits behind a runAsync split point, so it is downloaded only
            // when this branch runs.
            GWT.runAsync(new RunAsyncCallback() 
            {
                public void onSuccess() 
                {
                	MobileLogin login = new MobileLogin();
                	login.run();
                }
                
                public void onFailure(Throwable reason) 
                {
                	// Mobil kod yuklenemedi, kullaniciya bildir
                	alert(m_Resource.msgLoginError(), reason.getMessage());
                }
            });
        }
    }
    
    /**
     * Kullanıcı giriş formunu oluşturur. Kullanıcı giriş formunu nesneler halinde yaratır.
     */
    @Override
    protected void createContents()
    {
    	// The base call points m_Service at the gwt-service meta value before any RPC;
    	// loadServerNonce below depends on it.
    	super.createContents();
    	
        MetaDictionary dict = new MetaDictionary();
        
        // Ana paneli olustur
        final RootPanel rootPanel = RootPanel.get();
        ElementUtil.clear(rootPanel.getElement());
        rootPanel.getElement().addClassName("wrapper");
        
        //---------------------------------------------------------------------
        // Ana icerik mizanpaj icin dikey bir tablolama nesnesi olustur
        final VerticalPanel decoratorPanel  = new VerticalPanel();
        rootPanel.add(decoratorPanel);
        decoratorPanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);
        decoratorPanel.setWidth("100%");
        
        final FormPanel formPanel = new FormPanel();
        formPanel.getElement().addClassName("login");
        decoratorPanel.add(formPanel);

        final VerticalPanel verticalPanel = new VerticalPanel();
        verticalPanel.getElement().getStyle().setProperty("padding", "4px");
        formPanel.add(verticalPanel);

        // Imaj ekle
        HorizontalPanel horzPanel = new HorizontalPanel();
        horzPanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);

        // The gwt-image meta value is preferred, and an empty or missing value falls back to the
        // fixed image path.
        String imgPath = dict.getString("gwt-image");
        if (!StringUtil.isEmpty(imgPath))
		{
	        final Image imgTop = new Image(imgPath);
	        horzPanel.add(imgTop);
		}
        else
		{
	        final Image imgTop = new Image("/files/orkestra.png");
	        horzPanel.add(imgTop);
		}
        
        horzPanel.getElement().getStyle().setProperty("width", "100%");
        verticalPanel.add(horzPanel);
        
        // Kullanici oturum anahtari
        final Hidden nonce = new Hidden("nonce");
        // The nonce field starts empty and is filled by loadServerNonce; doLoginOperation refuses
        // to log in and shows the session-key alert while it is empty.
        verticalPanel.add(nonce);
        
        // Baslik ekle
        m_LblHeader = new Label("");
        m_LblHeader.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);
        verticalPanel.add(m_LblHeader);
        m_LblHeader.getElement().addClassName("title");
        
        // Kullanici adi ve parola icin tablo yarat
        Grid grid = new Grid(4, 1);
        // Rows 0 to 3 hold user name, password, language and remember, in that order.
        grid.setCellPadding(2);
        grid.setCellSpacing(3);
        verticalPanel.add(grid);

        // Kullanici adi
        m_EditUser = new TextBox();
        m_EditUser.setVisibleLength(25);
        // getUserNameCookie takes the gwt-user meta value first, then the "user" cookie, and
        // otherwise returns an empty string.
        m_EditUser.setText(getUserNameCookie(dict));
        grid.setWidget(0, 0, m_EditUser);

        // Parola
        m_EditPass = new PasswordTextBox();
        m_EditPass.setVisibleLength(25);
        grid.setWidget(1, 0, m_EditPass);

        // Dil secimi combosu
        m_CmbLang = new ListBox();
        grid.setWidget(2, 0, m_CmbLang);

        // Hatirla secimi combosu
        m_CmbRemember = new ListBox();
        grid.setWidget(3, 0, m_CmbRemember);
        
        // The item order must match findLanguageIndex (0 Turkish, 1 English) and the order of the
        // flag images attached below.
        m_CmbLang.addItem("T\u00fcrk\u00e7e", "tr");
        m_CmbLang.addItem("English", "en");

        ImageComboHook hook = new ImageComboHook(m_CmbLang);
        hook.attachImages(new String[] {"/files/flag_tr.png", "/files/flag_en.png"});
        // A null, empty or "tr"-prefixed gwt-nl value selects index 0 (Turkish); any other value
        // selects 1.
        m_CmbLang.setSelectedIndex(LoginResources.findLanguageIndex(dict));

        // Gonder dugmesi icin panel: Ortalanmis olmasin
        grid = new Grid(1, 1);
        grid.getElement().getStyle().setProperty("width", "100%");
        grid.getElement().getStyle().setProperty("padding", "5px");
        grid.getElement().getStyle().setProperty("paddingTop", "2px");
        
        verticalPanel.add(grid);
        
        HorizontalPanel btnPanel = new HorizontalPanel();
        btnPanel.setWidth("100%");
        btnPanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_RIGHT);
        grid.setWidget(0, 0, btnPanel);

        // Gonder dugmesi
        m_BtnLogin = new SubmitButton();
        m_BtnLogin.getElement().addClassName("state");
        btnPanel.add(m_BtnLogin);
        //---------------------------------------------------------------------        
        // Sunucu nonce durumu
        m_LblNonce = new Label("");
        // m_LblNonce is the base-class field; localizeCaptions clears its text, and the nonce
        // callback later sets it to the loaded message.
        m_LblNonce.getElement().getStyle().setProperty("color", "#aaa");
        m_LblNonce.getElement().getStyle().setProperty("fontSize", "7pt");
        verticalPanel.add(m_LblNonce);
        verticalPanel.setCellHorizontalAlignment(m_LblNonce, HasHorizontalAlignment.ALIGN_CENTER);

        //---------------------------------------------------------------------        
        // Olaylari dinle
        //---------------------------------------------------------------------        
        // Dil secimi degistikten sonra captionlari guncelle
        m_CmbLang.addChangeHandler(new ChangeHandler()
        {
            public void onChange(ChangeEvent event)
            {
                // updateLocalization must run first, because localizeCaptions reads the m_Resource
                // instance it creates.
                updateLocalization(m_CmbLang);
                localizeCaptions();
            }
        });

        // Ctrl+RETURN tuslarina basilinca gonder
        m_EditPass.addKeyDownHandler(new KeyDownHandler() 
        {
            public void onKeyDown(KeyDownEvent event) 
            {
                // Plain Enter is taken by the focus marker, which moves focus on to the button.
                // Only Ctrl+Enter submits from here, and the marker ignores keys pressed with
                // Ctrl.
                if (event.getNativeKeyCode() == KeyCodes.KEY_ENTER) 
                {
                	if (event.isControlKeyDown())
                		doLoginOperation(nonce, getRememberMe());
                }
            }

        });

        // FORM gonder
        m_BtnLogin.addClickHandler(new ClickHandler()
        {
            public void onClick(ClickEvent event)
            {
                // Cancelling the native action keeps the SubmitButton from submitting the
                // FormPanel itself; the login goes through the RPC service instead.
                event.stopPropagation();
                event.preventDefault();

                // Login la
                doLoginOperation(nonce, getRememberMe());
            }
        });
        
        //---------------------------------------------------------------------        
        // Editorlere odak takibini koy
        final Focusable[] focusList = {m_EditUser, m_EditPass, m_BtnLogin};
        // The index is each editor's own slot in focusList. Enter in the user box (0) moves to the
        // password box (1), and Enter there moves to the button (2).
        EditorResources.enableFocusMarker(m_EditUser, 0, focusList);
        EditorResources.enableFocusMarker(m_EditPass, 1, focusList);
        
        //---------------------------------------------------------------------        
        // Odagi kullanici adindaki yere koy
        if (m_EditUser.getText().length() > 0)
            m_EditPass.setFocus(true);
        else
            m_EditUser.setFocus(true);
        
        // Eger &user= varsa onu kullaniciya ata
        String paramUser = Window.Location.getParameter("user");
        // The user URL parameter overrides the cookie or meta name after the first focus choice,
        // so focus is decided again at the end.
        if (paramUser != null && paramUser.length() > 0)
            m_EditUser.setText(paramUser);

        //---------------------------------------------------------------------        
        // Secili dile gore metinleri guncelle
        updateLocalization(m_CmbLang);
        // The first localizeCaptions call also fills the remember combo, which is empty until
        // then.
        localizeCaptions();
        
        // Sunucudan nonce olusturmasini ve iletmesini iste
        loadServerNonce(nonce);
        
        // This runs after the remember items exist, so index 1 ("User Name") can be selected; e.g.
        // a name from ?user=x preselects 1 and focuses the password box.
        if (m_EditUser.getText().length() > 0)
        {
            m_EditPass.setFocus(true);
            m_CmbRemember.setSelectedIndex(1);
        }
        else
        {
            m_CmbRemember.setSelectedIndex(0);
            m_EditUser.setFocus(true);
        }
    }
    
    //-------------------------------------------------------------------------
    /**
     * Kontrollerin metinlerini secili dile gore gunceller.
     */
    private void localizeCaptions()
    {
        m_LblHeader.setText(m_Resource.userLogin());
        m_LblHeader.setTitle(m_Resource.version());
        m_EditUser.getElement().setAttribute("placeholder", m_Resource.userName());
        m_EditPass.getElement().setAttribute("placeholder", m_Resource.userPass());
        m_CmbLang.setTitle(m_Resource.userLang());
        m_CmbRemember.setTitle(m_Resource.rememberLogin());
        m_LblNonce.setText("");
        m_BtnLogin.setText(" " + m_Resource.btLogin() + " ");

        // The selection is saved so a language switch keeps the user's remember choice. On the
        // first call the list is still empty and the saved index is -1.
        int index = m_CmbRemember.getSelectedIndex();
        m_CmbRemember.clear();
        int i = 0;

        // Each value is the item's position, e.g. the third item, Daily Session, gets "2".
        for (String item: m_Resource.rememberItems())
            m_CmbRemember.addItem(item, Integer.toString(i++));
        
        m_CmbRemember.setSelectedIndex(index);
    }
    
    /**
     * Iki kontrol arasinda dikey bosluk yaratan etiket yaratir.  
     * @return Olusturulan etiket.
     */
    @Override
    protected Label vseperator()
    {
    	Label lbl = new Label(" ");
    	lbl.getElement().getStyle().setProperty("height", "20px");
    	return lbl;
    }
    
    /**
     * Temel gereksinimleri dogrular.
     * @return Gecerli bir kullanici adi varsa true dondurur.
     */
    @Override
    protected boolean doValidate()
    {
        // Kullanici adi bos olamaz
        if (m_EditUser.getValue().trim().length() == 0)
        {
            // Focus is set before the popup, which openPopup places above the user box and hides
            // after 4 seconds. Only the name is checked; an empty password is passed on to the
            // hash.
            m_EditUser.setFocus(true);
            openPopup(m_EditUser, m_Resource.warnReqUserName());
            return false;
        }
        
        return true;
    }
    
    // Component value getters
    @Override
    protected String getNameValue()
    {
        return m_EditUser.getValue();
    }
    
    @Override
    protected String getPassValue()
    {
    	return m_EditPass.getValue();
    }
    
    @Override
    protected String getLangValue()
    {
        String locale = null;
        int index = m_CmbLang.getSelectedIndex();

        // With no selection (index -1) the result is null, and null is passed to the service as
        // the language.
        if (index >= 0 && index < m_CmbLang.getItemCount())
            locale = m_CmbLang.getValue(index);
        
        return locale;
    }
    
    private String getRememberMe()
    {
        // The combo is null until createContents runs, and with no selection the method returns
        // null as well.
        if (m_CmbRemember != null)
        {
            int index = m_CmbRemember.getSelectedIndex();
            if (index >= 0)
                return m_CmbRemember.getValue(index); 
        }
        
        return null;
    }
}
