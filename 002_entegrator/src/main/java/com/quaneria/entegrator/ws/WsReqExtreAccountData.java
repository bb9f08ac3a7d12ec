/*
 * One account entry in WsReqExtreQuery.mappings, identified by account guid, customer number,
 * account number and IBAN.
 */
package com.quaneria.entegrator.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = ExtreWebService.NS)
@XmlAccessorType(XmlAccessType.FIELD)
public class WsReqExtreAccountData {
	public String accountGuid;
	public String customerNr;
	public String accountNr;
	public String IBAN;
}
