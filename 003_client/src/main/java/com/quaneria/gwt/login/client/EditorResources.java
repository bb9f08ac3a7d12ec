package com.quaneria.gwt.login.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.BlurEvent;
import com.google.gwt.event.dom.client.BlurHandler;
import com.google.gwt.event.dom.client.FocusEvent;
import com.google.gwt.event.dom.client.FocusHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.dom.client.KeyDownEvent;
import com.google.gwt.event.dom.client.KeyDownHandler;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.user.client.ui.Focusable;
import com.google.gwt.user.client.ui.TextBox;

public class EditorResources
{
    // Kaynaklar
    public static final Resource RESOURCES = GWT.create(Resource.class);

    /**
     * Tek satirli editorlere odak alindigi zaman farkettirmek icin sinif uygular.
     * Ayrica <enter> tusuna basildigi zaman odak indexteki editorun bir sonraki sirasindaki editore
     * gecirir. En son editorde <enter> tusuna basildigi zaman odak en ilk editore gider.
     * @param editor Odak takibi yapilacak editor.
     * @param index Editorun indis degeri. 
     * @param focusList Odak sirasindaki nesnelerin listesi.
     */
    public static void enableFocusMarker(final TextBox editor, final int index, final Focusable[] focusList)
    {
        // CSS'i sayfaya enjekte et
        RESOURCES.css().ensureInjected();
        editor.addStyleName(RESOURCES.css().stdEditor());
        
        // Judge the focus
        editor.addFocusHandler(new FocusHandler() 
        {
            public void onFocus(FocusEvent event) 
            {
                editor.addStyleName(RESOURCES.css().containerFocused());
            }            
        });
    
        // Judge loss of focus
        editor.addBlurHandler(new BlurHandler() 
        {
            public void onBlur(BlurEvent event) 
            {
                editor.removeStyleName(RESOURCES.css().containerFocused());                
            }
        });

        // Handle <enter>
        editor.addKeyDownHandler(new KeyDownHandler() 
        {
            public void onKeyDown(KeyDownEvent event) 
            {
                if (event.isControlKeyDown() == false)
                {
                    if (event.getNativeKeyCode() == KeyCodes.KEY_ENTER)
                    {
                        event.preventDefault();
                        event.stopPropagation();

                        // Enter'a basilinca bir sonraki nesneye odak gider. En sonda basilinca en basa 
                        Focusable newWidget = focusList[(index + 1) % focusList.length];
                        newWidget.setFocus(true);
                    }
                }
            }
        });
    }
    
    /**
     * Kullanilan CSS icin kaynak sinifi.
     */
    public static interface Resource extends ClientBundle
    {
        @CssResource.NotStrict
        @Source("editor.css")
        public Css css();
        
        public static interface Css extends CssResource
        {
            public String stdEditor();
            public String containerFocused();
        }
    }
}
