/*
 * Gives subclasses lookups on org.json objects that return null instead of throwing: a missing key
 * or wrong type gives null, and unparsable dates give null. Empty number text reads as zero. Two
 * static helpers map a currency code to its ISO form and join description parts with '*'.
 */
package com.quaneria.entegrator.extre;

import com.quaneria.base.math.BigMath;
import com.quaneria.base.string.StringUtil;
import com.quaneria.base.util.DataConverter;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class XmlParserOverJson
{
	public static final String TRY = "TRY";

	protected Date parseDate(DateFormat format, String text)
	{
		if (StringUtil.isEmpty(text))
			return null;
		
		// Any parse failure gives null instead of propagating to the caller.
		try
		{
			return format.parse(text);
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	protected Date parseTime(DateFormat format, String text)
	{
		if (StringUtil.isEmpty(text))
			return null;
		
		try
		{
			return format.parse(text);
		}
		catch(Exception e)
		{
			return null;
		}

	}
	
	protected JSONArray getAsJSONArray(JSONObject source, String property)
	{
		if (source == null || property == null)
			return null;
		
		// A single object is wrapped in a one-element array so callers can always iterate; values
		// of any other type, or a missing property, give null.
		Object value = source.opt(property);
		
		// A single object is wrapped in a new one-element array; any other value type, or a
		// missing property, gives null.
		if (value instanceof JSONArray)
			return (JSONArray)value;
		else if (value instanceof JSONObject)
		{
			JSONArray result = new JSONArray();
			result.put(value);
			return result;
		}
		else
			return null;
	}

	protected JSONObject getAsJSONObject(JSONObject source, String property)
	{
		if (source == null || property == null)
			return null;

		try
		{
		
			// get throws on a missing key; the catch turns that into null, as it does for a value
			// that isn't an object.
			Object value = source.get(property);
			
			if (!(value instanceof JSONObject))
				return null;
			
			return (JSONObject)value;
			
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	protected String getAsString(JSONObject source, String property)
	{
		if (source == null || property == null)
			return null;

		try
		{
		
			// A missing key throws and is caught as null; any other value is converted by
			// DataConverter.toString.
			Object value = source.get(property);
			
			if (value == null)
				return null;
			
			return DataConverter.toString(value);
			
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	protected BigDecimal parseNumber(String value)
	{
		// Null or empty text gives BigDecimal.ZERO rather than null; other text goes to
		// BigMath.bd.
		if (StringUtil.isEmpty(value))
			return BigDecimal.ZERO;
		return BigMath.bd(value);
	}
	
	public static String mapCurrencyToIsoCode(String cc)
	{
		// Upper-cases the code and maps TL to TRY: "tl" gives TRY, "usd" gives USD, and null or
		// empty gives TRY.
		if (!StringUtil.isEmpty(cc))
		{
			cc = cc.toUpperCase();
			if ("TL".equals(cc))
				return TRY;
			else
				return cc;
		}
		else
			return TRY;
	}
	
	public static String buildDescription(String... segments)
	{
		if (segments == null || segments.length == 0)
			return null;
		
		// A single segment is returned as is, even when it is empty or null.
		if (segments.length == 1)
			return segments[0];
		
		StringBuilder sb = new StringBuilder(1024);
		
		for(int i=0; i < segments.length; ++i)
		{
			String segment = segments[i];
			
			if (StringUtil.isEmpty(segment))
				continue;
			
			// '*' goes only between non-empty segments: ("A", "", "B") gives "A*B", and all-empty
			// segments give null.
			if (sb.length() > 0)
				sb.append("*");
			
			sb.append(segment);
		}

		if (sb.length() > 0)
			return sb.toString();
		else
			return null;
	}

}
