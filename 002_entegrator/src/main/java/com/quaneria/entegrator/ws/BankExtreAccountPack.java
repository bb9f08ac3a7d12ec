/*
 * Wraps the accounts returned by one statement query together with two query timestamps; the list
 * starts empty, with room for one account.
 */
package com.quaneria.entegrator.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = ExtreWebService.NS)
public class BankExtreAccountPack {

	public java.util.Date localQueryTime;
	public java.util.Date remoteQueryTime;
	
	public List<BankExtreAccount> accounts = new ArrayList<BankExtreAccount>(1); 
	
}
