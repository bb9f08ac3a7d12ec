/*
 * Parameters shared by extreQuery and both password checks: bank type, start date, credentials,
 * four account parameters and account mappings.
 */
package com.quaneria.entegrator.ws;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = ExtreWebService.NS)
@XmlAccessorType(XmlAccessType.FIELD)
public class WsReqExtreQuery {
	public ExtreBankType type;
	public Date fromDate;
	public String authMethod;
	public String serviceUserName;
	public String servicePassword;
	public String accountUserName;
	public String accountPassword;
	public String accountParam1;
	public String accountParam2;
	public String accountParam3;
	public String accountParam4;
	/**
	 * Boxed, so an omitted value stays null rather than false.
	 */
	public Boolean queryMaxRange;
	/**
	 * Not initialized here; stays null unless set or filled from XML.
	 */
	public List<WsReqExtreAccountData> mappings;	
}
