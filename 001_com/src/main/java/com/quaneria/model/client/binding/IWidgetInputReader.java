/*
 * Validates and reads converted widget input; the binding uses it instead of the source value.
 */
package com.quaneria.model.client.binding;

import java.io.Serializable;

public interface IWidgetInputReader {

	IEntityValidationStatus validate();

	Serializable getConvertedValue();

	boolean isEmpty();

	void setFocus();

}
