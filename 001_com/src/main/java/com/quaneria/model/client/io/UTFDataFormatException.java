/*
 * IOException subtype with a message constructor and a no-argument constructor.
 */
package com.quaneria.model.client.io;

public class UTFDataFormatException extends IOException {
  private static final long serialVersionUID = 1L;
  public UTFDataFormatException(String msg) {
    super(msg);
  }
  public UTFDataFormatException() {
  }
}
