/*
 * Read-only view of one query's inputs for a service implementation: user, credentials, accounts,
 * start date, range flag and keyed extra parameters.
 */
package com.quaneria.entegrator.extre;

import com.quaneria.entegrator.service.objects.ServiceTaxHolder;
import com.quaneria.entegrator.ws.WsReqExtreAccountData;

import java.util.Date;
import java.util.List;

public interface IExtreQueryContext
{
	ServiceTaxHolder getUser();
	IExtreAccountAuthorization getAuthParams();
	List<WsReqExtreAccountData> getAccounts();
	Date getFromDate();
	boolean getQueryMaxRange();
	
	Object getParameter(String key);
}
