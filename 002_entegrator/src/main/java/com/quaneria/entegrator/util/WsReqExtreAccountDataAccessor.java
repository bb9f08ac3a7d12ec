/*
 * Indexes a query's requested accounts by guid, IBAN and account number. Each account is paired
 * with a new BankExtreAccount that copies those identifiers, so bank data can be matched back to
 * its request. getAccount tries guid, then IBAN, then account number. getList keeps the request
 * order.
 */
package com.quaneria.entegrator.util;

import com.quaneria.base.string.StringUtil;
import com.quaneria.entegrator.ws.BankExtreAccount;
import com.quaneria.entegrator.ws.WsReqExtreAccountData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WsReqExtreAccountDataAccessor
{
	public static class ExtreAccountData
	{
		public WsReqExtreAccountData Account;
		public BankExtreAccount Extre;
	}
	
	protected Map<String, ExtreAccountData> m_GuidMap;
	protected Map<String, ExtreAccountData> m_IbanMap;
	protected Map<String, ExtreAccountData> m_AccNoMap;
	protected List<ExtreAccountData> m_List;
	
	public WsReqExtreAccountDataAccessor(List<WsReqExtreAccountData> accounts)
	{
		m_GuidMap = new HashMap<String, ExtreAccountData>(8);
		m_IbanMap = new HashMap<String, ExtreAccountData>(8);
		m_AccNoMap = new HashMap<String, ExtreAccountData>(8);
		m_List = new ArrayList<ExtreAccountData>(8);

		// The maps and list are created before this check, so an accessor built from null or no
		// accounts still returns empty results.
		if (accounts == null || accounts.isEmpty())
			return;
		
		for(WsReqExtreAccountData account : accounts)
		{
			BankExtreAccount extre = new BankExtreAccount();
			ExtreAccountData data = new ExtreAccountData();
			data.Account = account;
			
			if (!StringUtil.isEmpty(account.accountGuid))
			{
				extre.AccountGuid = account.accountGuid;
				// putIfAbsent keeps the first account for a duplicate key; later duplicates stay
				// in m_List but can't be found by that key.
				m_GuidMap.putIfAbsent(account.accountGuid, data);
			}
			
			if (!StringUtil.isEmpty(account.IBAN))
			{
				extre.IBAN = account.IBAN;
				m_IbanMap.putIfAbsent(account.IBAN, data);
			}
			
			if (!StringUtil.isEmpty(account.accountNr))
			{
				extre.AccountNr = account.accountNr;
				m_AccNoMap.putIfAbsent(account.accountNr, data);
			}
			
			data.Extre = extre;
			m_List.add(data);
		}
	}
	
	public ExtreAccountData getAccount(String guid, String iban, String accountNr)
	{
		// HashMap.get accepts null, so a null or unindexed key just misses and the search falls
		// through to the next identifier.
		ExtreAccountData result = m_GuidMap.get(guid);
		if (result != null)
			return result;
		
		result = m_IbanMap.get(iban);
		if (result != null)
			return result;
		
		result = m_AccNoMap.get(accountNr);
		
		return result;
	}
	
	public List<ExtreAccountData> getList()
	{
		return m_List;
	}
}
