/*
 * Request for createTaxHolder; it matches the customer request but adds customerReference, a
 * primitive long that reads as 0 when missing from the XML.
 */
package com.quaneria.entegrator.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = ExtreWebService.NS)
@XmlAccessorType(XmlAccessType.FIELD)
public class WsReqExtreCreateTaxHolder {
	public String manUserName;
	public String manPassword;
	public long customerReference;
	public String customerCode;
	public String customerDescription;
}
