package com.quaneria.model.client.io;

/**
 * Base of the byte input streams of this package.
 */
public abstract class InputStream {
  /**
   * Returns the next byte, or -1 at the end of the stream.
   */
  public abstract int read() throws IOException;
}
