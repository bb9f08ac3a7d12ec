package com.quaneria.web.p1.model;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.MetaElement;
import com.google.gwt.dom.client.NodeList;

/**
 * Host sayfasindaki &lt;meta name="..." content="..."&gt; kayitlarini okur.
 */
public class MetaDictionary
{
    /**
     * Verilen isimdeki meta kaydinin icerigini dondurur.
     * @param name Meta kaydinin ismi.
     * @return Icerik, kayit yoksa null.
     */
    public String getString(String name)
    {
        NodeList<Element> metas = Document.get().getElementsByTagName("meta");
        for (int i = 0; i < metas.getLength(); i++)
        {
            MetaElement meta = MetaElement.as(metas.getItem(i));
            if (name.equals(meta.getName()))
                return meta.getContent();
        }

        return null;
    }
}
