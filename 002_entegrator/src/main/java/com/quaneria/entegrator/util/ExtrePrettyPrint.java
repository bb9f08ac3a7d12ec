/*
 * Prints a BankExtreAccountPack to standard output: one line per account from its toString, then
 * each of its TxLines indented by a tab. A null or empty account list prints "<Empty>", a null
 * pack prints nothing, and null accounts are skipped.
 */
package com.quaneria.entegrator.util;

import com.quaneria.entegrator.ws.BankExtreAccount;
import com.quaneria.entegrator.ws.BankExtreAccountPack;
import com.quaneria.entegrator.ws.BankExtreAccountTx;

import java.util.List;

import org.eclipse.osgi.util.NLS;

public class ExtrePrettyPrint
{
	public static void print(BankExtreAccountPack pack)
	{
		if (pack == null)
			return;
		
		print(pack.accounts);
	}

	public static void print(List<BankExtreAccount> accounts)
	{
		if (accounts == null || accounts.isEmpty())
		{
			System.out.println("<Empty>");
			return;
		}
		
		for(int i=0; i < accounts.size(); ++i)
		{
			BankExtreAccount account = accounts.get(i);
			if (account == null)
				continue;
			
			System.out.println(NLS.bind("Account <{0}>", account.toString()));
			List<BankExtreAccountTx> lines = account.TxLines;
			if (lines == null || lines.isEmpty())
				continue;
			
			for(int l=0; l < lines.size(); ++l)
			{
				BankExtreAccountTx line = lines.get(l);
				System.out.println("\t" + line.toString());
			}
		}
	}
}
