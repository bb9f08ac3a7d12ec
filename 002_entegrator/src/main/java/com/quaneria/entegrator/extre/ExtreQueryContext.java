/*
 * Carries the inputs of one query: credentials, requested accounts, start date, a max-range flag
 * and the integrating user. The public fields are set directly after construction, and because the
 * class is itself a HashMap it also holds free-form keyed values that getParameter reads back.
 */
package com.quaneria.entegrator.extre;

import com.quaneria.entegrator.service.objects.ServiceTaxHolder;
import com.quaneria.entegrator.ws.WsReqExtreAccountData;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ExtreQueryContext
	extends HashMap<String, Object>
	implements IExtreQueryContext
{
	private static final long serialVersionUID = 1L;

	public IExtreAccountAuthorization AuthParams;
	public List<WsReqExtreAccountData> Accounts;
	public Date FromDate;
	
	public boolean QueryMaxRange;
	
	private ServiceTaxHolder m_User;
	
	public ExtreQueryContext(ServiceTaxHolder integUser)
	{
		m_User = integUser;
	}
	
	@Override
	public IExtreAccountAuthorization getAuthParams()
	{
		return AuthParams;
	}
	@Override
	public List<WsReqExtreAccountData> getAccounts()
	{
		return Accounts;
	}
	@Override
	public Date getFromDate()
	{
		return FromDate;
	}
	@Override
	public boolean getQueryMaxRange()
	{
		return QueryMaxRange;
	}
	@Override
	public ServiceTaxHolder getUser()
	{
		return m_User;
	}
	/**
	 * Looks up a value put into this map; an absent key gives null.
	 */
	@Override
	public Object getParameter(String key)
	{
		return get(key);
	}
}
