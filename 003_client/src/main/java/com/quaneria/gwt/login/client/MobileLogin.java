/*
 * Builds a touch-friendly login screen with mgwt widgets and supplies the field values, validation
 * and alert dialogs that LoginFormTemplate calls. run() builds everything once. It applies
 * viewport settings, replaces the page content with a header and a form, and restores the language
 * and the user name. It then loads a server nonce into a hidden field and wires the login button
 * to doLoginOperation. The widgets created in run() are the fields that the overridden getters
 * read later. A language change re-runs updateLocalization and localizeCaptions, so every caption
 * and the remember-me items follow the chosen language.
 */
package com.quaneria.gwt.login.client;

import com.google.gwt.dom.client.StyleInjector;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;
import com.googlecode.mgwt.dom.client.event.tap.TapEvent;
import com.googlecode.mgwt.dom.client.event.tap.TapHandler;
import com.googlecode.mgwt.ui.client.MGWT;
import com.googlecode.mgwt.ui.client.MGWTSettings;
import com.googlecode.mgwt.ui.client.widget.button.Button;
import com.googlecode.mgwt.ui.client.widget.button.image.PreviousitemImageButton;
import com.googlecode.mgwt.ui.client.widget.dialog.Dialogs;
import com.googlecode.mgwt.ui.client.widget.form.Form;
import com.googlecode.mgwt.ui.client.widget.form.FormEntry;
import com.googlecode.mgwt.ui.client.widget.header.HeaderPanel;
import com.googlecode.mgwt.ui.client.widget.header.HeaderTitle;
import com.googlecode.mgwt.ui.client.widget.input.MPasswordTextBox;
import com.googlecode.mgwt.ui.client.widget.input.MTextBox;
import com.googlecode.mgwt.ui.client.widget.input.listbox.MListBox;
import com.googlecode.mgwt.ui.client.widget.panel.flex.FixedSpacer;
import com.googlecode.mgwt.ui.client.widget.panel.flex.FlexSpacer;
import com.googlecode.mgwt.ui.client.widget.panel.flex.RootFlexPanel;
import com.googlecode.mgwt.ui.client.widget.panel.scroll.ScrollPanel;
import com.quaneria.mgwt.widgets.app.AppBundle;
import com.quaneria.mgwt.widgets.client.FormListEntryEx;
import com.quaneria.mgwt.widgets.client.FormWidgetCreator;
import com.quaneria.web.p1.model.ElementUtil;
import com.quaneria.web.p1.model.ImageComboHook;
import com.quaneria.web.p1.model.MetaDictionary;

/**
 * mobile login
 */
public class MobileLogin extends LoginFormTemplate {
	
	private MTextBox m_EditUser;
	private MTextBox m_EditPass;
	
	protected boolean m_Busy;
	private HeaderPanel m_HeaderPanel;
	private Hidden m_Nonce;
	private MListBox m_CmbLang;
	private FormEntry  m_LblName;
	private FormEntry  m_LblPass;
	private FormEntry  m_LblLang;
	private FormEntry  m_LblRemember;
	private Button m_BtnLogin;
	private MListBox m_CmbRemember;
	private HeaderTitle m_Title;
	
	/**
	 * Builds the whole screen; the getters below depend on the fields assigned here, so they are
	 * meaningful only after this has run.
	 */
	public void run() {
		super.createContents();
		
		// The bundled stylesheet is injected only on tablet or desktop form factors; phones rely
		// on the default mgwt styling.
		if( MGWT.getFormFactor().isTablet() || MGWT.getFormFactor().isDesktop()) {
	      StyleInjector.inject(AppBundle.INSTANCE.css().getText());
	    } 
		RootPanel rootPanel = RootPanel.get();
	    // Everything already under the root element is removed, so the login view is the only
	    // content on the page.
	    ElementUtil.clear(rootPanel.getElement());
	    MGWTSettings.ViewPort viewPort = new MGWTSettings.ViewPort();
	    // Pinning minimum and maximum scale to 1.0 and turning off user scaling stops pinch zoom
	    // on the login form.
	    viewPort.setUserScaleAble(false).setMinimumScale(1.0).setMaximumScale(1.0);

	    MGWTSettings settings = new MGWTSettings();
	    settings.setViewPort(viewPort);
	    
	    settings.setIconUrl("logo.png");
	    settings.setFullscreen(true);
	    settings.setFixIOS71BodyBug(true);
	    settings.setPreventScrolling(true);
	    MGWT.applySettings(settings);		
		
	    RootFlexPanel mobileMain = new RootFlexPanel();
	    ScrollPanel scrollPanel = new ScrollPanel();
	    
	    m_HeaderPanel = new HeaderPanel();
	    PreviousitemImageButton headerBackButton = new PreviousitemImageButton();
	    headerBackButton.setText("");
	    m_HeaderPanel.add(headerBackButton);
	    m_HeaderPanel.add(new FlexSpacer());
	    m_Title = new HeaderTitle("");
	    m_HeaderPanel.add(m_Title);
	    m_HeaderPanel.add(new FlexSpacer());
	    if (!MGWT.getOsDetection().isAndroid() && MGWT.getFormFactor().isPhone()) {
	    	m_HeaderPanel.add(new FixedSpacer());	      
	    }
	    
	    FlowPanel container = new FlowPanel();
	    
	    Form formList = new Form();
	    // Each entry is created with an empty caption; localizeCaptions fills in all captions
	    // later, in the current language.
	    formList.add(m_LblName = new FormEntry("", m_EditUser = new MTextBox()));
	    formList.add(m_LblPass = new FormEntry("", m_EditPass = new MPasswordTextBox()));
	    formList.add(m_LblLang = new FormEntry("", m_CmbLang = new MListBox()));
	    formList.add(m_LblRemember = new FormEntry("", m_CmbRemember = new MListBox()));
	    
	    container.add(formList);
	    scrollPanel.add(container);
	    
	    mobileMain.add(m_HeaderPanel);
	    mobileMain.add(scrollPanel);
	    
	    RootPanel.get().add(mobileMain);
	    
		// The item values "tr" and "en" are what getLangValue returns, and the flag paths below
		// are listed in the same order as these items.
		m_CmbLang.addItem("Türkçe", "tr");
		m_CmbLang.addItem("English", "en");
		
		ImageComboHook langHook = new ImageComboHook(m_CmbLang);
		langHook.attachImages(new String[] { "/files/flag_tr.png", "/files/flag_en.png" });

		// The saved language is selected before updateLocalization runs, so the first localization
		// uses that language.
		m_CmbLang.setSelectedIndex(LoginResources.findLanguageIndex(new MetaDictionary()));

		
		m_EditUser.setText( getUserNameCookie(new MetaDictionary()) );
		
		m_Nonce = new Hidden("nonce");
		
		m_LblNonce = new Label("");
		m_LblNonce.getElement().getStyle().setProperty("color", "#aaa");
		m_LblNonce.getElement().getStyle().setProperty("fontSize", "x-small");
		container.add(m_LblNonce);
		
		updateLocalization( m_CmbLang);

		// The same hidden nonce field is passed again to doLoginOperation when the button is
		// tapped.
		loadServerNonce( m_Nonce);

		m_BtnLogin = new Button();
		m_BtnLogin.setText("");
		m_BtnLogin.addTapHandler( new TapHandler() {
			public void onTap(TapEvent event) {
				// The remember-me value is read at tap time, so it reflects the current selection
				// rather than the one at startup.
				doLoginOperation(m_Nonce, getRememberMe());
			}
		});
		m_BtnLogin.setWidth("100%");
		container.add(m_BtnLogin);

		// re-localize when the language changes:
		m_CmbLang.addChangeHandler(new ChangeHandler() {
			public void onChange(ChangeEvent event) {
				updateLocalization( m_CmbLang);
				localizeCaptions();
			}
		});

		// This must stay after m_BtnLogin and m_Title are created, because localizeCaptions()
		// sets their text.
		localizeCaptions();

		// initial focus:
		if( m_EditUser.getText().length() > 0) {
			// With a saved user name, focus goes to the password field and remember item 1 is
			// preselected; otherwise item 0 is used and focus goes to the user name. These items
			// exist only because localizeCaptions already filled the list.
			m_EditPass.setFocus( true);
			m_CmbRemember.setSelectedIndex(1);
		}
		
		else {
			m_CmbRemember.setSelectedIndex(0);
			m_EditUser.setFocus( true);
		}
	}
	
	/**
     * Create a FormListEntryEx with a label and a widget
     * 
     * @param caption the text of the label
     * @param w the widget in the form entry
     * @return FormListEntryEx
     */
    public FormListEntryEx createEntry (String caption,  Widget w) {
    	// The width is set on the wrapped widget itself, so every entry made this way has a fixed
    	// 260px input.
    	FormListEntryEx result = FormWidgetCreator.entry(caption, w);
        w.setWidth("260px");
        return result;


    }


	@Override
	protected boolean doValidate() {

		// user name should not be empty:
		if( m_EditUser.getValue().trim().length() == 0) {
			m_EditUser.setFocus( true);
			Dialogs.alert( m_Resource.warn(), m_Resource.warnReqUserName(), null);
			return false;
		}

		return true;
	}

	/* (non-Javadoc)
	 * @see com.quaneria.gwt.login.client.LoginFormTemplate#alert(java.lang.String, java.lang.String)
	 */
	@Override
	protected void alert(String title, String message) {
		Dialogs.alert( title, message, null);
	}

	/**
	 * The remember-me list is cleared and refilled in the current language, and its selected index
	 * is put back afterwards. On the first call from run the list is still empty, and run chooses
	 * the initial item itself.
	 */
	private void localizeCaptions() {
		m_Title.setText(m_Resource.userLogin());
		
		m_LblName.setText(m_Resource.userName());
		m_LblPass.setText(m_Resource.userPass());
		m_LblLang.setText(m_Resource.userLang());
		m_LblRemember.setText(m_Resource.rememberLogin());
		m_BtnLogin.setText( m_Resource.login());

		// rebuild the remember items, keeping the selection:
		int index = m_CmbRemember.getSelectedIndex();
		m_CmbRemember.clear();

		int valueIndex = 0;
		for (String item : m_Resource.rememberItems()) {
			// Values are the item positions as strings, for example "0", "1", "2", so
			// getRememberMe returns the same ID whatever the language.
			m_CmbRemember.addItem( item, Integer.toString(valueIndex++));
		}

		m_CmbRemember.setSelectedIndex(index);

	}
	
	/* (non-Javadoc)
	 * @see com.quaneria.gwt.login.client.LoginFormTemplate#getNameValue()
	 */
	@Override
	protected String getNameValue() {
		return m_EditUser.getValue();
	}
	
	/* (non-Javadoc)
	 * @see com.quaneria.gwt.login.client.LoginFormTemplate#getPassValue()
	 */
	@Override
	protected String getPassValue() {
		return m_EditPass.getValue();
	}

	/**
	 * symbolic ID of the selected "remember me" item:
	 */
	private String getRememberMe() {
		// The null check lets this be called before run has created the list; in that case, or
		// with nothing selected, it returns null.
		if( m_CmbRemember != null) {
			int index = m_CmbRemember.getSelectedIndex();
			if( index >= 0) {
				return m_CmbRemember.getValue(index);
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quaneria.gwt.login.client.LoginFormTemplate#getLangValue()
	 */
	@Override
	protected String getLangValue() {
		String locale = null;

		int i = m_CmbLang.getSelectedIndex();
		// An index outside the item range, such as -1 when nothing is selected, yields null
		// instead of a value.
		if (i >= 0 && i < m_CmbLang.getItemCount()) {
			locale = m_CmbLang.getValue(i);
		}
		return locale;

	}
	
	/* (non-Javadoc)
	 * @see com.quaneria.gwt.login.client.LoginFormTemplate#isForcedMobile()
	 */
	@Override
	protected boolean isForcedMobile() {
		// Always true: this form is the mobile variant, whatever device the page runs on.
		return true;
	}

}
