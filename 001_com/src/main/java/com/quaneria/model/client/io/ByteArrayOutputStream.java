/*
 * Collects written bytes in a growable array. m_Count is both the number of valid bytes and the
 * write position, so setPosition can move writing back over earlier bytes.
 */
package com.quaneria.model.client.io;

public class ByteArrayOutputStream extends OutputStream {
  private int m_Count;
  private byte[] m_Buffer;
  
  public ByteArrayOutputStream() {
    this(16);
  }
  public ByteArrayOutputStream(int initialSize) {
    m_Buffer = new byte[initialSize];
  }
  @Override
  public void write(int b) {
    if (m_Buffer.length == m_Count) {
      // grow by half, but always by at least one byte
      byte[] newBuf = new byte[Math.max(m_Buffer.length * 3 / 2, m_Count + 1)];
      System.arraycopy(m_Buffer, 0, newBuf, 0, m_Count);
      m_Buffer = newBuf;
    }
    m_Buffer[m_Count++] = (byte)b;
  }
  public byte[] toByteArray() {
    byte[] result = new byte[m_Count];
    System.arraycopy(m_Buffer, 0, result, 0, m_Count);
    return result;
  }
  public int size() {
    return m_Count;
  }
  protected int getCount() {
    return m_Count;
  }
  protected byte[] getBuffer() {
    return m_Buffer;
  }
  @Override
  public int getPosition() {
    return m_Count;
  }
  @Override
  public boolean setPosition(int position) {
    // Any position up to the capacity is accepted. Moving back and then forward again keeps the
    // bytes in between, which writeUTF in DataOutputStream needs to patch its length prefix.
    if (position <=  m_Buffer.length) {
      m_Count = position;
      return true;
    }
    return false;
  }


}
