/*
 * GWT localizable constants that supply a short date-time pattern and search placeholder text.
 */
package com.quaneria.model.client.beans;

import com.google.gwt.i18n.client.Constants;

public interface StdLangConstants extends Constants {
	@DefaultStringValue("dd/MM/yyyy HH:mm")
	String formatDateTimeShort();

	@DefaultStringValue("Ara")
	String searchPlaceHolder();
}
