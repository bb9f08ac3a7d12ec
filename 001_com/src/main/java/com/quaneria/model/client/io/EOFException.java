/*
 * IOException subtype for end of stream, with only the default constructor.
 */
package com.quaneria.model.client.io;

public class EOFException extends IOException {
  private static final long serialVersionUID = 1L;

}
