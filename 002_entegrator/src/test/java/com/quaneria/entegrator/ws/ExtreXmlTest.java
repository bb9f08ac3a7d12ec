/*
 * Checks that the web-service request and statement classes survive a JAXB round trip: each test
 * builds an object, marshals it through write, asserts on pieces of the XML text, and then reads
 * it back through read and compares the fields. The query test covers an enum, a Boolean and a
 * list of account mappings, and the statement test covers nested accounts, transaction lines,
 * dates and BigDecimal amounts.
 */
package com.quaneria.entegrator.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ExtreXmlTest
{
	/**
	 * A fresh JAXBContext is built from the runtime class of the value on every call, so any
	 * annotated root type can be passed without further setup.
	 */
	private static <T> String write(T value) throws Exception
	{
		StringWriter xml = new StringWriter();
		JAXBContext.newInstance(value.getClass()).createMarshaller().marshal(value, xml);
		return xml.toString();
	}

	/**
	 * The unmarshalled object is cast to the requested type, so XML whose root maps to another
	 * class fails with a ClassCastException instead of returning a wrong type.
	 */
	private static <T> T read(Class<T> type, String xml) throws Exception
	{
		return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StringReader(xml)));
	}

	@Test
	void queryTravelsWithItsMappings() throws Exception
	{
		WsReqExtreQuery query = new WsReqExtreQuery();
		query.type = ExtreBankType.GARANTI;
		query.accountUserName = "user";
		query.queryMaxRange = true;
		WsReqExtreAccountData mapping = new WsReqExtreAccountData();
		mapping.IBAN = "TR01";
		query.mappings = List.of(mapping);

		String xml = write(query);
		// The root element must sit in the ExtreWebService.NS namespace, under the ns2 prefix that
		// the marshaller chooses.
		assertTrue(xml.contains("<ns2:wsReqExtreQuery xmlns:ns2=\"" + ExtreWebService.NS + "\">"), xml);
		// The fields are expected as unprefixed child elements, and each list item is expected as
		// its own mappings element.
		assertTrue(xml.contains("<type>GARANTI</type>") && xml.contains("<mappings><IBAN>TR01</IBAN></mappings>"), xml);

		WsReqExtreQuery back = read(WsReqExtreQuery.class, xml);
		assertEquals(ExtreBankType.GARANTI, back.type);
		assertEquals("user", back.accountUserName);
		assertEquals(Boolean.TRUE, back.queryMaxRange);
		assertEquals("TR01", back.mappings.get(0).IBAN);
	}

	@Test
	void statementPackTravelsWithItsAccountsAndLines() throws Exception
	{
		BankExtreAccountPack pack = new BankExtreAccountPack();
		BankExtreAccount account = new BankExtreAccount();
		account.Type = BankExtreAccountType.VADELI;
		account.IBAN = "TR01";
		// GregorianCalendar months start at zero, so 2 is March, and the value is 1 March 2024 at
		// 09:05 local time.
		account.OpeningDate = new GregorianCalendar(2024, 2, 1, 9, 5).getTime();
		account.CurrentBalance = new BigDecimal("10.50");
		BankExtreAccountTx line = new BankExtreAccountTx();
		line.TxTime = new Date(1709283907000L);
		line.TxAmount = new BigDecimal("-2.25");
		line.Description = "Rent";
		account.TxLines.add(line);
		pack.accounts.add(account);

		String xml = write(pack);
		// A regex is used here instead of contains, because other namespace declarations may come
		// before xmlns:ns2 on the root tag.
		assertTrue(xml.matches("(?s).*<ns2:bankExtreAccountPack [^>]*xmlns:ns2=\"" + ExtreWebService.NS + "\".*"), xml);
		// Only the date part is expected, followed by an optional zone suffix, so the 09:05 time
		// of day is not written.
		assertTrue(xml.matches("(?s).*<OpeningDate>2024-03-01(Z|[+-]\\d\\d:\\d\\d)?</OpeningDate>.*"), xml);
		assertTrue(xml.contains("<IBAN>TR01</IBAN>") && xml.contains("<TxLines><TxTime>"), xml);

		BankExtreAccount back = read(BankExtreAccountPack.class, xml).accounts.get(0);
		assertEquals(BankExtreAccountType.VADELI, back.Type);
		// Because only the date was written, the value read back is local midnight of 1 March and
		// not the 09:05 that went in.
		assertEquals(new GregorianCalendar(2024, 2, 1).getTime(), back.OpeningDate);
		assertEquals(new BigDecimal("10.50"), back.CurrentBalance);
		// Unlike OpeningDate, TxTime must come back as the same instant, down to the millisecond.
		assertEquals(line.TxTime, back.TxLines.get(0).TxTime);
		assertEquals("Rent", back.TxLines.get(0).Description);
		assertEquals(new BigDecimal("-2.25"), back.TxLines.get(0).TxAmount);
	}
}
