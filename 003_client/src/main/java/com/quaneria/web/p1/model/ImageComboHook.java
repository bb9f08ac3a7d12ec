/*
 * Shows an image beside each choice of a GWT ListBox by styling the option elements in the
 * underlying select. The list box is kept at construction, and attachImages styles the options
 * present when it is called.
 */
package com.quaneria.web.p1.model;

import com.google.gwt.dom.client.NodeList;
import com.google.gwt.dom.client.OptionElement;
import com.google.gwt.dom.client.SelectElement;
import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.ui.ListBox;

/**
 * Combo kutusunun her secenegi yaninda bir resim gosterir.
 */
public class ImageComboHook
{
    private ListBox m_Combo;

    public ImageComboHook(ListBox combo)
    {
        m_Combo = combo;
    }

    /**
     * Resimleri seceneklere sirasiyla baglar: ilk resim ilk secenege.
     * @param images Resim adresleri.
     */
    public void attachImages(String[] images)
    {
        NodeList<OptionElement> options = SelectElement.as(m_Combo.getElement()).getOptions();
        // The loop stops at the shorter of the options and images. Extra images are ignored, and
        // extra options get no image.
        for (int i = 0; i < options.getLength() && i < images.length; i++)
        {
            Style style = options.getItem(i).getStyle();
            style.setBackgroundImage("url(" + images[i] + ")");
            style.setProperty("backgroundRepeat", "no-repeat");
            // The image sits 2px from the left edge, and the 22px left padding keeps the option
            // text clear of it.
            style.setProperty("backgroundPosition", "2px center");
            style.setProperty("paddingLeft", "22px");
        }
    }
}
