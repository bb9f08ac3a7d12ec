/*
 * Request for both password-change operations; reference is a primitive long, so it reads as 0
 * when absent from the XML.
 */
package com.quaneria.entegrator.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = ExtreWebService.NS)
@XmlAccessorType(XmlAccessType.FIELD)
public class WsReqExtreChangePassword {
	public String manUserName;
	public String manPassword;
	public long reference;
	public String newPassword;
}
