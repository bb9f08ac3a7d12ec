/*
 * Contract for a bank service that returns a BankExtreAccountPack for a query context, from the
 * server or in test mode, and checks an account password.
 */
package com.quaneria.entegrator.extre;

import com.quaneria.entegrator.ws.BankExtreAccountPack;

public interface IBankExtreService
{
	BankExtreAccountPack readExtreFromServer(IExtreQueryContext context)
		throws Exception;
	
	BankExtreAccountPack readExtreForTest(IExtreQueryContext context)
		throws Exception;
	
	boolean checkAccountPassword(ExtreQueryContext context)
		throws Exception;
}
