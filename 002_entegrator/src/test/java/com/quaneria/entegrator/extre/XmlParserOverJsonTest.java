/*
 * Tests the JSON helpers that a bank parser inherits from XmlParserOverJson. They take arrays,
 * objects and text out of JSON, parse numbers and dates, map currency names to codes and join
 * description parts. BankParser adds nothing, so every result here comes from the inherited code.
 */
package com.quaneria.entegrator.extre;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class XmlParserOverJsonTest
{
	/** A bank's parser reads its JSON through the helpers it inherits. */
	private static class BankParser extends XmlParserOverJson
	{
	}

	private final BankParser m_Parser = new BankParser();

	@Test
	void readsBankJson()
	{
		JSONObject json = new JSONObject("{\"lines\":{\"amount\":\"-1250.50\"},\"list\":[{},{}],\"no\":12345678901,"
			+ "\"rate\":1.5E3,\"ok\":true,\"name\":\"Ada\",\"empty\":null}");

		// A single object under "lines" comes back as a one-element array. A text value or a
		// missing key gives null.
		assertEquals(1, m_Parser.getAsJSONArray(json, "lines").length());
		assertEquals(2, m_Parser.getAsJSONArray(json, "list").length());
		assertNull(m_Parser.getAsJSONArray(json, "name"));
		assertNull(m_Parser.getAsJSONArray(json, "missing"));
		assertEquals("-1250.50", m_Parser.getAsJSONObject(json, "lines").getString("amount"));
		// Asking for an object where there is an array gives null.
		assertNull(m_Parser.getAsJSONObject(json, "list"));
		assertNull(m_Parser.getAsJSONObject(json, "missing"));

		// Numbers come back as plain digits, so 1.5E3 reads "1500". A JSON null or a missing key
		// gives null.
		assertEquals("12345678901", m_Parser.getAsString(json, "no"));
		assertEquals("1500", m_Parser.getAsString(json, "rate"));
		assertEquals("true", m_Parser.getAsString(json, "ok"));
		assertEquals("Ada", m_Parser.getAsString(json, "name"));
		assertNull(m_Parser.getAsString(json, "empty"));
		assertNull(m_Parser.getAsString(json, "missing"));

		// The text is trimmed before parsing, and blank text gives BigDecimal.ZERO.
		assertEquals(new BigDecimal("-1250.50"), m_Parser.parseNumber(" -1250.50 "));
		assertEquals(BigDecimal.ZERO, m_Parser.parseNumber(" "));
	}

	@Test
	void parsesDatesAndNamesCurrenciesAndDescriptions()
	{
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
		// Months count from 0, so month 2 is March. Text that does not parse, or empty text, gives
		// null.
		assertEquals(new GregorianCalendar(2024, 2, 1).getTime(), m_Parser.parseDate(format, "01.03.2024"));
		assertNull(m_Parser.parseDate(format, "March"));
		assertNull(m_Parser.parseTime(new SimpleDateFormat("HH:mm"), ""));
		assertNull(m_Parser.parseTime(new SimpleDateFormat("HH:mm"), "noon"));

		// "tl" and null both map to "TRY", and "usd" comes back as "USD".
		assertEquals("TRY", XmlParserOverJson.mapCurrencyToIsoCode("tl"));
		assertEquals("TRY", XmlParserOverJson.mapCurrencyToIsoCode(null));
		assertEquals("USD", XmlParserOverJson.mapCurrencyToIsoCode("usd"));

		// Non-blank parts are joined with "*", skipping blank and null ones. A lone "" gives "",
		// but "" with null, or no parts at all, gives null.
		assertEquals("a*b", XmlParserOverJson.buildDescription("a", " ", null, "b"));
		assertEquals("", XmlParserOverJson.buildDescription(""));
		assertNull(XmlParserOverJson.buildDescription("", null));
		assertNull(XmlParserOverJson.buildDescription());
	}
}
