/*
 * Holds one bank account's statement data for XML exchange: identifiers, branch, currency, three
 * balances, an error message and its transaction lines. JAXB binds the public fields directly, so
 * each field name is also its XML element name.
 */
package com.quaneria.entegrator.ws;

import com.quaneria.base.util.ValueFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = ExtreWebService.NS)
public class BankExtreAccount {

	public BankExtreAccountType Type;
	/**
	 * Written as xs:date, which drops the time of day, while LastTxTime keeps the default
	 * date-time form.
	 */
	@XmlSchemaType( name = "date" )
	public java.util.Date OpeningDate;
	public java.util.Date LastTxTime;
	public String AccountGuid;
	public String AccountKey;
	public String AccountNr;
	public String AccountTitle;
	public String IBAN;
	public String CustomerNr;
	public String BranchCode;
	public String BranchName;
	public String Currency;
	public BigDecimal CurrentBalance;
	public BigDecimal OpeningBalance;
	public BigDecimal UsableBalance;
	public String ErrorMessage;
	
	public List<BankExtreAccountTx> TxLines = new ArrayList<BankExtreAccountTx>(2);

	@Override
	public String toString() {
		return ValueFormatter.selectAny( IBAN, AccountNr, AccountKey );
	}
}
