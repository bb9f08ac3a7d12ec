/*
 * Serializable text paired with an integer tag and an optional value, and convertible to a JSON
 * object.
 */
package com.quaneria.model.client.beans;

import com.eclipsesource.json.JsonObject;
import com.google.gwt.user.client.rpc.IsSerializable;

public class TaggedString implements IsSerializable {
    public String Text;
    public Integer Tag;
    public String Value;

    
    public TaggedString() {		
	}
    
    public TaggedString(int t,String s)
	{
		this.Tag=t;
		this.Text=s;
	}

    
    
	public JsonObject toJson()
    {
        JsonObject result = new JsonObject();
        
        	// A null tag is written as 0, so the "tag" key is always present.
        	result.set("tag",Tag!=null?Tag.intValue():0);
        if (!isEmpty(this.Text))
            result.set("text", this.Text);
        if (!isEmpty(this.Value))
            result.set("value", this.Value);
        return result;
    }
	public static boolean isEmpty(String s) {
		if (s==null || s.length()==0) return true;
		// Strings made only of whitespace count as empty, so such a text or value is left out of
		// the JSON.
		if (s.trim().length()==0) return true;
		return false;
	}
    
}
