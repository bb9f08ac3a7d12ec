package com.quaneria.model.client.beans;

public interface ToStringBuilder {

	/**
	 * @param text
	 * @return this for chaining
	 */
	ToStringBuilder append(String text);

	/**
	 * @param value
	 * @return this for chaining
	 */
	ToStringBuilder append(Object value);


}
