/*
 * Holds the form's entries in a public array and builds a JSON object whose "entries" array holds
 * each entry's JSON in array order. With a null or empty array, the result is an empty object.
 */
package com.quaneria.model.client.form;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.google.gwt.user.client.rpc.IsSerializable;

public class WebFormModel implements IsSerializable {
  public WebFormEntry[] Entries;
  public JsonObject toJson() {
    JsonObject result = new JsonObject();
    if (Entries != null && Entries.length > 0) {
      JsonArray entriesArray = new JsonArray();
      result.set("entries", entriesArray);
      for (int i=0;i< Entries.length; i++) {
        WebFormEntry entry = Entries[i];
        entriesArray.add(entry.toJson());      
      }
    }
    return result;
  }
  
}
