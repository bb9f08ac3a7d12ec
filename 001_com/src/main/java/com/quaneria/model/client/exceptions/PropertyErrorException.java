/*
 * Message exception that also names the properties the error concerns. A single property is stored
 * as a one-element array, and the no-argument constructor leaves the list null.
 */
package com.quaneria.model.client.exceptions;

public class PropertyErrorException extends MessageException {
  private static final long serialVersionUID = 1L;
  private String[] m_Properties;

  public PropertyErrorException() {
  }

  public PropertyErrorException(String property, String msg) {
    super(msg);
    m_Properties = new String[] { property };
  }

  public PropertyErrorException(String[] properties, String msg) {
    super(msg);
    m_Properties = properties;
  }

  public String[] getProperties() {
    return m_Properties;
  }
}
