package com.quaneria.model.client.beans;

import com.eclipsesource.json.JsonUtil;
import com.eclipsesource.json.JsonValue;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.quaneria.base.math.BigMath;
import com.quaneria.bui.model.IValueVariant;

import java.math.BigDecimal;
import java.util.Date;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepClassMembers;

/**
 * The ValueVariant encapsulates a value of any java type in a single wrapper,
 * so getters and setters can exchange values through one property type.
 */
@Keep
@KeepClassMembers
@KeepClassMemberNames
public class ValueVariant implements IsSerializable,IValueVariant {
	/**
	 * A default edition property, all its properties has a normal behaviour.
	 */
	public static final byte EDIT_NORMAL = 0;
	/**
	 * The field is required.
	 */
	public static final byte EDIT_REQUIRED = 1;
	/**
	 * The field is readonly.
	 */
	public static final byte EDIT_READONLY = 2;
	/**
	 * The field is hidden.
	 */
	public static final byte EDIT_HIDDEN = 3;

	private transient Object m_Value;

	public ValueVariant() {
	}

	public ValueVariant(Object value) {
		m_Value = value;
	}

	public Object getValue() {
		return m_Value;
	}

	public void setValue(Object value) {
		m_Value = value;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ValueVariant && EntityBeanUtils.checkEquals(m_Value, ((ValueVariant) obj).m_Value);
	}

	@Override
	public int hashCode() {
		return m_Value != null ? m_Value.hashCode() : 0;
	}

	@Override
	public String toString() {
		return m_Value != null ? m_Value.toString() : "null";
	}

	/**
	 * Checks run in this order. BigDecimal goes through double, so digits beyond double precision
	 * are lost.
	 */
	public JsonValue toJson() {
		if (m_Value instanceof Long) {
			return JsonValue.valueOf(((Long) m_Value).longValue());
		}
		if (m_Value instanceof Integer) {
			return JsonValue.valueOf(((Integer) m_Value).intValue());
		}
		if (m_Value instanceof BigDecimal) {
			return JsonValue.valueOf(BigMath.toDouble((BigDecimal) m_Value));
		}

		if (m_Value instanceof Double) {
			return JsonValue.valueOf(((Double) m_Value).doubleValue());
		}
		if (m_Value instanceof Boolean) {
			return JsonValue.valueOf(((Boolean) m_Value).booleanValue());
		}
		if (m_Value instanceof String) {
			return JsonValue.valueOf((String) m_Value);
		}
		if (m_Value instanceof Date) {
			return JsonValue.valueOf(JsonUtil.toDateTime((Date) m_Value));
		}
		// Any other type, including Float and null, is written as a string; null becomes the text
		// "null", not JSON null.
		return JsonValue.valueOf(toString());
	}
}
