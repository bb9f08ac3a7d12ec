/*
 * Checked exception thrown by this package's stream methods, with an optional message.
 */
package com.quaneria.model.client.io;

public class IOException extends Exception {
  private static final long serialVersionUID = 1L;

  public IOException() {
  }

  public IOException(String s) {
    super(s);
  }

}
