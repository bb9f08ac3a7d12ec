/*
 * Tests WsReqExtreAccountDataResponseBuilder and ExtrePrettyPrint. The builder pairs each
 * statement account with a requested account, and registers a new entry when nothing matches.
 * ExtrePrettyPrint writes a statement pack to System.out, which the test captures to compare the
 * exact text.
 */
package com.quaneria.entegrator.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.quaneria.entegrator.ws.BankExtreAccount;
import com.quaneria.entegrator.ws.BankExtreAccountPack;
import com.quaneria.entegrator.ws.BankExtreAccountTx;
import com.quaneria.entegrator.ws.WsReqExtreAccountData;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

class StatementResponseTest
{
	private static WsReqExtreAccountData requested(String guid, String iban, String accountNr)
	{
		WsReqExtreAccountData account = new WsReqExtreAccountData();
		account.accountGuid = guid;
		account.IBAN = iban;
		account.accountNr = accountNr;
		return account;
	}

	@Test
	void builderFindsRequestedAccountsAndRegistersUnknownOnes()
	{
		// One requested account is known by guid and IBAN, the other only by number, with a blank
		// IBAN.
		WsReqExtreAccountData byIban = requested("g1", "TR01", null);
		WsReqExtreAccountData byNumber = requested(null, " ", "1234-5");
		WsReqExtreAccountDataResponseBuilder builder = new WsReqExtreAccountDataResponseBuilder(List.of(byIban, byNumber));

		// TR01 matches by IBAN even though the number "other" differs. The statement gets the
		// requested guid and is the one kept in the first entry.
		BankExtreAccount first = builder.createOrGet("TR01", "other");
		assertEquals("g1", first.AccountGuid);
		assertSame(first, builder.getList().get(0).Extre);
		// With no IBAN, "1234-5" matches by number and the IBAN stays null.
		BankExtreAccount second = builder.createOrGet(null, "1234-5");
		assertSame(byNumber, builder.getList().get(1).Account);
		assertEquals(null, second.IBAN);

		// No requested account matches, so a third entry is added. Its number "777", or its IBAN
		// "TR99" alone, then finds the same statement.
		BankExtreAccount unknown = builder.createOrGet("TR99", "777");
		assertEquals(3, builder.getList().size());
		assertSame(unknown, builder.createOrGet(null, "777"));
		assertSame(unknown, builder.createOrGet("TR99", null));
		// The guid "g1" finds the first entry, even though the IBAN and number given belong to the
		// third.
		assertSame(first, builder.getAccount("g1", "TR99", "777").Extre);
		assertEquals("777", builder.getList().get(2).Account.accountNr);
	}

	@Test
	void printShowsEachAccountAndItsLines()
	{
		BankExtreAccountPack pack = new BankExtreAccountPack();
		BankExtreAccount first = new BankExtreAccount();
		first.IBAN = "TR01";
		BankExtreAccountTx line = new BankExtreAccountTx();
		line.TxTime = new GregorianCalendar(2024, 2, 1, 9, 5, 7).getTime();
		line.Description = "Rent";
		line.TxAmount = new BigDecimal("-1250.5");
		first.TxLines.add(line);
		first.TxLines.add(new BankExtreAccountTx());
		BankExtreAccount second = new BankExtreAccount();
		second.AccountNr = "1234-5";
		pack.accounts.add(first);
		pack.accounts.add(null);
		pack.accounts.add(second);

		// System.out is swapped for a buffer and restored in finally, even if printing throws.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try
		{
			ExtrePrettyPrint.print(pack);
			ExtrePrettyPrint.print(new BankExtreAccountPack());
		}
		finally
		{
			System.setOut(console);
		}
		// Each account prints a header with its IBAN, or its number when no IBAN is set. Each line
		// prints a tab, the timestamp, the description and the amount with two decimals. An empty
		// line prints an empty time, "null" and an empty amount. The null account prints nothing,
		// and an empty pack prints "<Empty>".
		assertEquals(String.join(System.lineSeparator(), "Account <TR01>", "\t01/03/2024 09:05:07\tRent\t-1250.50",
			"\t\tnull\t", "Account <1234-5>", "<Empty>", ""), printed.toString(StandardCharsets.UTF_8));
	}
}
