/*
 * Reads a byte array one byte at a time from the start.
 */
package com.quaneria.model.client.io;

public class ByteArrayInputStream extends InputStream {
  private byte[] m_Data;
  private int m_Pos = 0;
  
  public ByteArrayInputStream(byte[] data) {
    m_Data = data;
  }
  @Override
  public int read() {
    // The 0xFF mask returns bytes as 0 to 255 and keeps -1 free to mark the end; for example, byte
    // -1 reads as 255.
    return m_Pos < m_Data.length ? m_Data[m_Pos++] & 0xFF : -1;
  }

}
