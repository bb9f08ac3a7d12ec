package com.quaneria.web.p2.uibase;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.VerticalPanel;

/**
 * Baslik, mesaj ve kendisini kapatan bir dugmeden olusan dialog.
 */
public class SimpleDialog extends DialogBox
{
    private Label m_Message = new Label();

    public SimpleDialog()
    {
        super(false, true);
        setGlassEnabled(true);

        VerticalPanel panel = new VerticalPanel();
        panel.setSpacing(6);
        panel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);
        // Mesajdaki satir sonlari gorunsun
        m_Message.getElement().getStyle().setProperty("whiteSpace", "pre-line");
        panel.add(m_Message);
        panel.add(new Button("OK", new ClickHandler()
        {
            public void onClick(ClickEvent event)
            {
                hide();
            }
        }));
        setWidget(panel);
    }

    /**
     * Dialogu hata mesaji icin hazirlar.
     * @param title Dialog basligi.
     * @param message Gosterilecek mesaj.
     */
    public void error(String title, String message)
    {
        setText(title);
        m_Message.setText(message);
        addStyleName("error");
    }

    /**
     * Dialogu sayfanin ortasinda gosterir.
     */
    public void showCenter()
    {
        center();
    }
}
