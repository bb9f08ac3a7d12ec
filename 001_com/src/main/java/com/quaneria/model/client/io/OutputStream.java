package com.quaneria.model.client.io;

/**
 * Base of the byte output streams of this package. The stream has a position that can be moved
 * back to rewrite bytes already written.
 */
public abstract class OutputStream {
  /**
   * Writes the low 8 bits of b.
   */
  public abstract void write(int b) throws IOException;

  public void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  /**
   * Writes len bytes from off, one at a time through write(int).
   */
  public void write(byte[] b, int off, int len) throws IOException {
    for (int i = off; i < off + len; i++)
      write(b[i]);
  }

  public abstract int getPosition();

  /**
   * @return false when the position cannot be taken.
   */
  public abstract boolean setPosition(int position);
}
