/*
 * GWT message reporting an invalid symbol, which is shown in single quotes.
 */
package com.quaneria.model.client.beans;

import com.google.gwt.i18n.client.Messages;

public interface StdLangMessages extends Messages {
	@DefaultMessage("''{0}'' is not a valid symbol.")
	String invalidSymbol(String symbol);

}
