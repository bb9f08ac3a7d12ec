/*
 * Describes one entry of a web form: type and edit-type codes, description, expression, variable,
 * current value, an optional enum list and an options map. WebFormModel turns each entry into JSON
 * through toJson. Options are written and read through an EntityMapBean that is created on first
 * use, and the typed option getters return null while no map exists.
 */
package com.quaneria.model.client.form;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.quaneria.model.client.beans.EntityMapBean;
import com.quaneria.model.client.beans.TaggedString;
import com.quaneria.model.client.beans.ValueVariant;

import java.io.Serializable;

public class WebFormEntry implements IsSerializable {
  private byte m_Type;
  private String m_Description;
  private String m_Expression;
  private String m_Variable;
  private ValueVariant m_Value;
  private byte m_EditType;
  private TaggedString[] m_EnumList;
  private EntityMapBean m_Options;
  public byte getType() {
    return m_Type;
  }
  public void setType(byte type) {
    m_Type = type;
  }
  public String getDescription() {
    return m_Description;
  }
  public void setDescription(String description) {
    m_Description = description;
  }
  public String getExpression() {
    return m_Expression;
  }
  public void setExpression(String expression) {
    m_Expression = expression;
  }
  public String getVariable() {
    return m_Variable;
  }
  public void setVariable(String variable) {
    m_Variable = variable;
  }
  public ValueVariant getValue() {
    return m_Value;
  }
  public void setValue(ValueVariant value) {
    m_Value = value;
  }
  public byte getEditType() {
    return m_EditType;
  }
  public void setEditType(byte editType) {
    m_EditType = editType;
  }
  public TaggedString[] getEnumList() {
    return m_EnumList;
  }
  public void setEnumList(TaggedString[] enumList) {
    m_EnumList = enumList;
  }
  public EntityMapBean getOptions() {
    return m_Options;
  }
  public void setOptions(EntityMapBean options) {
    m_Options = options;
  }
  /**
   * Creates the options map on first use, so this works even if setOptions was never called.
   */
  public void setOption(String name, Serializable value) {
    if (m_Options == null)
      m_Options = new EntityMapBean();
    m_Options.invokeSet(name, value);
  }
  /**
   * Returns null when there is no options map; otherwise returns whatever the map's lookup gives
   * for that name.
   */
  public String getOptionStr(String name) {
    if (m_Options != null)
      return m_Options.readString(name);
    return null;
  }
  public Integer getOptionInt(String name) {
    if (m_Options != null)
      return m_Options.readInteger(name);
    return null;
  }
  public JsonObject toJson() {
    JsonObject result = new JsonObject();
    // type and editType are always written, while description, expression and variable are left
    // out whenever TaggedString.isEmpty reports them empty.
    result.set("type", m_Type);
    if (!TaggedString.isEmpty( m_Description))
      result.set("description", m_Description);
    if (!TaggedString.isEmpty( m_Expression))
      result.set("expression", m_Expression);
    if (!TaggedString.isEmpty( m_Variable))
      result.set("variable", m_Variable);
    if (m_Value != null)
      result.set("value", m_Value.toJson());
    result.set("editType", m_EditType);
    // A null or zero-length enum list produces no "enum" key at all rather than an empty array.
    if (m_EnumList != null && m_EnumList.length > 0) {
      JsonArray enumArray = new JsonArray();
      result.set("enum", enumArray);
      for (TaggedString enumItem : m_EnumList)
        enumArray.add(enumItem.toJson());
    }
    if (m_Options != null)
      result.set("options",m_Options.toJson());
    return result;
  }
  /**
   * Null, empty and whitespace-only strings all count as empty; for example "  " trims to length 0
   * and returns true.
   */
  public static boolean isEmpty(String s) {
    if (s == null || s.length() == 0)
      return true;
    if (s.trim().length() == 0)
      return true;
    return false;
  }

}
