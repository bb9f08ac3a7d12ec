/*
 * Request for createCustomer, carrying manUserName and manPassword as credentials plus a customer
 * code and description, all bound as XML fields.
 */
package com.quaneria.entegrator.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = ExtreWebService.NS)
@XmlAccessorType(XmlAccessType.FIELD)
public class WsReqExtreCreateCustomer {
	public String manUserName;
	public String manPassword;
	public String customerCode;
	public String customerDescription;
}
