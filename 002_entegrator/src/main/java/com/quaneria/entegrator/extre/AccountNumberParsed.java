/*
 * Splits an account number, after StringUtil.normalize, into a base number and a suffix after its
 * last dash, dropping trailing dashes first; for example "12345-7-" gives AccountNr "12345" and
 * Suffix "7".
 */
package com.quaneria.entegrator.extre;

import com.quaneria.base.string.StringUtil;

public class AccountNumberParsed
{
	public final String AccountNr;
	public final String Suffix;
	
	public AccountNumberParsed(String accountNr)
	{
		accountNr = StringUtil.normalize(accountNr);
		if (StringUtil.isEmpty(accountNr))
		{
			AccountNr = Suffix = null;
			return;
		}
		
		// strip trailing dashes, bounded to avoid runaway loops
		int retry = 0;
		while (accountNr.endsWith("-"))
		{
			if (retry++ < 100)
				accountNr = accountNr.substring(0, accountNr.length()-1);
			else
				break;
		}
		
		int index = accountNr.lastIndexOf('-');
		// index > 0 keeps a leading dash in the number, so "-7" stays whole with a null Suffix.
		if (index > 0)
		{
			AccountNr = accountNr.substring(0, index);
			Suffix = StringUtil.normalize(accountNr.substring(index+1));
		}
		else
		{
			AccountNr = accountNr;
			Suffix = null;
		}
		
	}
}
