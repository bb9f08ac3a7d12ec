/*
 * PropertyErrorException subtype offering only the array-of-properties constructor and the
 * no-argument one.
 */
package com.quaneria.model.client.exceptions;

public class UniquePropertyException extends PropertyErrorException {
  private static final long serialVersionUID = 1L;

  public UniquePropertyException() {
  }

  public UniquePropertyException(String[] properties, String msg) {
    super(properties, msg);
  }
}
