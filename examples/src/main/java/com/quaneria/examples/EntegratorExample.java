/*
 * Builds a sample statement response for two requested accounts, one named by IBAN and one by
 * account number. Statement lines are added to the accounts that builder.createOrGet returns, and
 * the builder's entries are gathered into a BankExtreAccountPack. The pack is then printed with
 * ExtrePrettyPrint and marshalled to standard output as indented XML.
 */
package com.quaneria.examples;

import com.quaneria.entegrator.util.ExtrePrettyPrint;
import com.quaneria.entegrator.util.WsReqExtreAccountDataResponseBuilder;
import com.quaneria.entegrator.ws.BankExtreAccount;
import com.quaneria.entegrator.ws.BankExtreAccountPack;
import com.quaneria.entegrator.ws.BankExtreAccountTx;
import com.quaneria.entegrator.ws.WsReqExtreAccountData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * 002_entegrator as a bank integration uses it: the response for two requested accounts, printed
 * and written as XML.
 */
public class EntegratorExample
{
	public static void main(String[] args) throws Exception
	{
		WsReqExtreAccountData byIban = new WsReqExtreAccountData();
		byIban.IBAN = "TR330006100519786457841326";
		WsReqExtreAccountData byNumber = new WsReqExtreAccountData();
		byNumber.accountNr = "1234567-1";
		// Each createOrGet call below is given either the IBAN with a null number or a null IBAN
		// with the number, matching how each of these two requests identifies its account.
		WsReqExtreAccountDataResponseBuilder builder = new WsReqExtreAccountDataResponseBuilder(List.of(byIban, byNumber));

		// Lines as the bank sends them, each matched to its requested account
		addLine(builder.createOrGet("TR330006100519786457841326", null), "Salary", "15250.00");
		addLine(builder.createOrGet("TR330006100519786457841326", null), "Rent", "-7500.5");
		addLine(builder.createOrGet(null, "1234567-1"), "Card payment", "-310.25");

		BankExtreAccountPack pack = new BankExtreAccountPack();
		// The pack is stamped with the time it was built.
		pack.localQueryTime = new Date();
		// Only the Extre account of each builder entry goes into the pack.
		for (WsReqExtreAccountDataResponseBuilder.ExtreAccountData data : builder.getList())
			pack.accounts.add(data.Extre);

		ExtrePrettyPrint.print(pack);

		Marshaller marshaller = JAXBContext.newInstance(BankExtreAccountPack.class).createMarshaller();
		// Indented output makes the XML on standard output readable, and it does not change the
		// content.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(pack, System.out);
	}

	private static void addLine(BankExtreAccount account, String description, String amount)
	{
		BankExtreAccountTx line = new BankExtreAccountTx();
		line.TxTime = new Date();
		line.Description = description;
		// A BigDecimal built from a string keeps the scale as written, so "-7500.5" stays at one
		// decimal place.
		line.TxAmount = new BigDecimal(amount);
		account.TxLines.add(line);
	}
}
