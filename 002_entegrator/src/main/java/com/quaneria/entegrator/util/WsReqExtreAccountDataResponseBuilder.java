/*
 * Extends the accessor to find, or add, the BankExtreAccount for an IBAN or account number seen in
 * a response.
 */
package com.quaneria.entegrator.util;

import com.quaneria.base.string.StringUtil;
import com.quaneria.entegrator.ws.BankExtreAccount;
import com.quaneria.entegrator.ws.WsReqExtreAccountData;

import java.util.List;

public class WsReqExtreAccountDataResponseBuilder
	extends WsReqExtreAccountDataAccessor
{
	public WsReqExtreAccountDataResponseBuilder(List<WsReqExtreAccountData> accounts)
	{
		super(accounts);
	}
	
	public BankExtreAccount createOrGet(String ibanNo, String accountNr)
	{
		// Guid is passed as null, so the lookup tries IBAN first, then account number.
		ExtreAccountData account = getAccount(null, ibanNo, accountNr);
		if (account == null)
		{
			// An unknown account is registered under its non-empty IBAN and number and appended to
			// the list, so a later call with the same identifiers returns the same object.
			WsReqExtreAccountData extreAcc = new WsReqExtreAccountData();
			extreAcc.IBAN = ibanNo;
			extreAcc.accountNr = accountNr;
			
			account = new ExtreAccountData();
			if (!StringUtil.isEmpty(ibanNo))
				m_IbanMap.putIfAbsent(ibanNo, account);
			if (!StringUtil.isEmpty(accountNr))
				m_AccNoMap.putIfAbsent(accountNr, account);
			

			BankExtreAccount extre = new BankExtreAccount();
			extre.IBAN = ibanNo;
			extre.AccountNr = accountNr;
			account.Account = extreAcc;
			account.Extre = extre;
			
			m_List.add(account);
		}
		
		BankExtreAccount result = account.Extre;
		// Covers entries whose Extre was set to null; entries built here or by the accessor
		// constructor always have one.
		if (result == null)
		{
			result = new BankExtreAccount();
			result.AccountNr = accountNr;
			result.IBAN = ibanNo;
			account.Extre = result;
		}

		return result;
	}
}
