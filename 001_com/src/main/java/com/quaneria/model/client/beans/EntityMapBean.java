/*
 * Entity bean that keeps its properties in a map from property name to ValueVariant instead of in
 * fields, so any name can be read or written at run time. Writes made through invokeSet store the
 * value and fire a property change only when the old and new values differ. Comparison, copying,
 * display and JSON output all walk that same map. The separate id field takes precedence over an
 * "id" map entry when the id is built.
 */
package com.quaneria.model.client.beans;

import com.eclipsesource.json.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EntityMapBean extends EntityBean<EntityMapBean> {
	private Long m_Id;
	private HashMap<String, ValueVariant> m_Map;

	public EntityMapBean() {
		m_Map = new HashMap<String, ValueVariant>();
	}

	@Override
	public boolean contentEquals(EntityBeanBase<?> obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof EntityMapBean) {
			EntityMapBean other = (EntityMapBean) obj;
			return m_Map.equals(other.m_Map);
		}
		return false;
	}

	@Override
	public boolean contentAssign(EntityBeanBase<?> obj, EntityBeanBase.EntityBeanCopyStyle style) {
		// The map is cleared before the type check, so assigning from a bean that is not a map
		// bean leaves this bean empty and returns false.
		m_Map.clear();
		if (obj instanceof EntityMapBean) {
			EntityMapBean other = (EntityMapBean) obj;

			// This is a shallow copy: both beans then hold the same ValueVariant instances.
			m_Map.putAll(other.m_Map);
			return true;
		}
		return false;
	}

	@Override
	public Object invokeGet(String name) {
		return getValue(name);
	}

	@Override
	public void invokeSet(String name, Object value) {
		// The old value is read before the put so that the event can carry it. Setting an equal
		// value still stores a new wrapper but fires nothing.
		Object oldValue = getValue(name);
		m_Map.put(name, new ValueVariant(value));
		if (!checkEquals(oldValue, value)) {
			firePropertyChange(name, oldValue, value);
		}
	}

	private Object getValue(String name) {
		ValueVariant item = m_Map.get(name);
		return item != null ? item.getValue() : null;
	}

	@Override
	public Serializable buildId() {
		// When the field is unset, the "id" map entry is used instead; a non-Serializable value
		// there fails the cast with ClassCastException.
		return (Serializable) (m_Id != null ? m_Id : invokeGet("id"));
	}

	@Override
	public EntityMapBean createInstance() {
		return new EntityMapBean();
	}

	public Long getId() {
		return m_Id;
	}

	public void setId(Long id) {
		m_Id = id;
	}

	@Override
	public String toDisplayString(ToStringBuilder builder) {
		builder.append("Id=").append(m_Id);
		if (!m_Map.isEmpty()) {
			Iterator<String> it = m_Map.keySet().iterator();

			while (it.hasNext()) {
				String pn = it.next();
				builder.append("\n @").append(pn);
				builder.append(" = ");
				ValueVariant value = m_Map.get(pn);
				if (value != null) {
					builder.append(value.toString());
				}
			}
		}
		return builder.toString();
	}

	public JsonObject toJson() {
		JsonObject result = new JsonObject();
		if (m_Id != null) {
			result.set("id", m_Id.longValue());
		}
		if (m_Map != null && !m_Map.isEmpty()) {

			Iterator<Map.Entry<String, ValueVariant>> it = m_Map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, ValueVariant> entry = it.next();
				ValueVariant value = entry.getValue();
				result.set(entry.getKey(), (value != null ? value.toJson() : null));
			}
			return result;
		}

		return result;
	}
}
