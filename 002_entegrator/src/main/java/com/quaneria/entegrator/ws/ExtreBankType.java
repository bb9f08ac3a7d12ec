/*
 * Banks a query can target through WsReqExtreQuery.type; the XML carries the constant name.
 */
package com.quaneria.entegrator.ws;

public enum ExtreBankType {
	ISBANK, QNB, GARANTI, ZIRAAT, TEB, KUVEYTTURK, VAKIFBANK, VAKIFKATILIM, AKBANK, YAPIKREDI, EMLAKKATILIM, HALKBANK, SEKERBANK, ALBARAKA, TURKIYEFINANS, DENIZBANK, ZIRAATKATILIM, INGBANK, ODEA, ALTERNATIF,
}
