/*
 * Account kinds stored in BankExtreAccount.Type; JAXB writes each by its constant name.
 */
package com.quaneria.entegrator.ws;

public enum BankExtreAccountType {
	MEVDUAT,
	VADELI,
	DIGER
}
