package com.quaneria.model.client.beans;

/**
 * Shared string constants for the GWT client.
 */
public interface IQuaneriaGWTConstants {
	/**
	 * <code>public static final String <b>VAR_PROGRESSID</b>="progressid"</code>
	 */
	String VAR_PROGRESSID = "progressid";
	String VAR_PREFIX = ":var";
}
