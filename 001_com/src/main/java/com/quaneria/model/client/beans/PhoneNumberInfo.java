/*
 * Holds a phone number split into country, area, local and extension parts and formats it as
 * readable text.
 */
package com.quaneria.model.client.beans;

import java.io.Serializable;

public class PhoneNumberInfo implements Serializable {
	public byte Type;
	public int Country;
	public String Area;
	public String Local;
	public String Extension;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A Country of 0 or below prints no country code.
		if (Country > 0) {
			builder.append("+").append(Country).append(" ");
		}
		if (Area != null && Area.length()>0) {
			// With no country prefix the area gets a leading 0: Area "30" and Local "123" give
			// "0(30) 123", while Country 49 gives "+49 (30) 123".
			if (builder.length() == 0) {
				builder.append("0");
			}
			builder.append("(").append(Area).append(") ");
		}

		if (Local != null && Local.length()>0) {
			builder.append(Local);
		}

		if (Extension != null && Extension.length()>0) {
			builder.append("/").append(Extension);
		}

		return builder.toString();
	}

}
