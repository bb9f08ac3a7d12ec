/*
 * Carries one statement transaction line as JAXB-bound public fields, with a field-by-field copy
 * and a tab-separated text form.
 */
package com.quaneria.entegrator.ws;

import com.quaneria.base.util.ValueFormatter;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = ExtreWebService.NS)
public class BankExtreAccountTx {
	public String LineKey;
	public java.util.Date TxTime;
	public BigDecimal TxAmount;
	public BigDecimal TxRate;
	public BigDecimal CurrentBalance;
	public String  Currency;
	public String Description;
	public String Source;
	public String TxCode;
	public String TxVKN;
	public String TxIBAN;
	public String TxName;
	public String TxId;
	public String OrderNo;
	
	/**
	 * Shallow copy: Strings and BigDecimals are immutable, but the copy shares the same mutable
	 * Date in TxTime, so changing that Date through one object changes both.
	 */
	public BankExtreAccountTx copy() {
		BankExtreAccountTx result = new BankExtreAccountTx();
		result.LineKey = LineKey;
		result.TxTime = TxTime;
		result.TxAmount = TxAmount;
		result.TxRate = TxRate;
		result.CurrentBalance = CurrentBalance;
		result.Currency = Currency;
		result.Description = Description;
		result.Source = Source;
		result.TxCode = TxCode;
		result.TxVKN = TxVKN;
		result.TxIBAN = TxIBAN;
		result.TxName = TxName;
		result.TxId = TxId;
		result.OrderNo = OrderNo;
		return result;
	}
	
	@Override
	public String toString() {		
		// Joins timestamp, Description and formatted amount with tabs; a null Description appends
		// the text "null". 256 is only the starting buffer size.
		StringBuilder sb = new StringBuilder(256);
		sb.append(ValueFormatter.formatTimestamp(TxTime));
		sb.append('\t').append(Description);
		sb.append('\t').append(ValueFormatter.formatCurrency(TxAmount));
		return sb.toString();
	}
}
