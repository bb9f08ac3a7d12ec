/*
 * Tests how AccountNumberParsed splits text into an account number and a suffix.
 */
package com.quaneria.entegrator.extre;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class AccountNumberParsedTest
{
	private static void assertParsed(String text, String accountNr, String suffix)
	{
		AccountNumberParsed parsed = new AccountNumberParsed(text);
		assertEquals(accountNr, parsed.AccountNr, text);
		assertEquals(suffix, parsed.Suffix, text);
	}

	@Test
	void splitsAtTheLastDash()
	{
		// The text is trimmed and split at the last dash. Trailing dashes are dropped first, so
		// "12-34-" gives "12" and "34". A dash at the start splits nothing, and blank or null text
		// gives null for both parts.
		assertParsed(" 12-34-5 ", "12-34", "5");
		assertParsed("12345---", "12345", null);
		assertParsed("12-34-", "12", "34");
		assertParsed("-12345", "-12345", null);
		assertParsed("   ", null, null);
		assertParsed(null, null, null);
	}
}
