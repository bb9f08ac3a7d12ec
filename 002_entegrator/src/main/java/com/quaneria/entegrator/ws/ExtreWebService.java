/*
 * Declares a SOAP endpoint: customer and tax holder creation, password changes and checks, and
 * statement queries that return a BankExtreAccountPack, plus a fault test.
 */
package com.quaneria.entegrator.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;

@javax.jws.WebService(targetNamespace = ExtreWebService.NS)
@javax.xml.ws.BindingType("http://www.w3.org/2003/05/soap/bindings/HTTP/")
public interface ExtreWebService {

	/**
	 * Every request and response root element here uses this namespace, so changing it changes the
	 * wire namespace for all of them.
	 */
	public final static String NS = "http://ws.orkestra.com.tr";

	@WebMethod
	public long createCustomer(@WebParam(name = "params") WsReqExtreCreateCustomer params) throws Exception;

	@WebMethod
	public long createTaxHolder(@WebParam(name = "params") WsReqExtreCreateTaxHolder params) throws Exception;

	@WebMethod
	public boolean changeCustomerPassword(@WebParam(name = "params") WsReqExtreChangePassword params) throws Exception;

	@WebMethod
	public boolean changeTaxHolderPassword(@WebParam(name = "params") WsReqExtreChangePassword params) throws Exception;

	@WebMethod
	public BankExtreAccountPack extreQuery(@WebParam(name = "params") WsReqExtreQuery params) throws Exception;

	@WebMethod
	public boolean checkTaxHolderPassword(@WebParam(name = "params") WsReqExtreQuery params) throws Exception;

	@WebMethod
	public boolean checkAccountPassword(@WebParam(name = "params") WsReqExtreQuery params) throws Exception;

	@WebMethod
	public boolean testFault(@WebParam(name = "message") String message) throws Exception;

}
