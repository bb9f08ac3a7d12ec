/*
 * Encodes primitives and strings as big-endian bytes on a wrapped OutputStream, splitting each
 * value into single-byte writes, most significant byte first. Position queries and changes are
 * passed straight to the wrapped stream. writeUTF needs that stream to support setPosition so it
 * can rewrite its length prefix.
 */
package com.quaneria.model.client.io;

public class DataOutputStream extends OutputStream implements DataOutput {

  private OutputStream m_Stream;

  public DataOutputStream(OutputStream os) {
    m_Stream = os;
  }
  @Override
  public void write(int b) throws IOException {
    m_Stream.write(b);
  }
  @Override
  public void writeBoolean(boolean v) throws IOException {
    m_Stream.write(v ? 1 : 0);
  }
  @Override
  public void writeByte(int v) throws IOException {
    m_Stream.write(v);
  }
  @Override
  public void writeBytes(String s) throws IOException {
    // Only the low byte of each char is kept, so characters above 0xFF lose their high bits.
    int len = s.length();
    for (int i = 0; i < len; i++)
      m_Stream.write((byte) s.charAt(i) & 0xff);
  }
  @Override
  public void writeChar(int v) throws IOException {
    m_Stream.write(v >> 8);
    m_Stream.write(v);
  }
  @Override
  public void writeChars(String s) throws IOException {
    throw new RuntimeException("writeChars NYI");
  }
  @Override
  public void writeInt(int v) throws IOException {
    // For example, 0x01020304 is written as the bytes 01, 02, 03, 04.
    m_Stream.write(v >>> 24);
    m_Stream.write(v >> 16);
    m_Stream.write(v >> 8);
    m_Stream.write(v);
  }
  @Override
  public void writeLong(long v) throws IOException {
    // The high 32 bits go first, which keeps the whole long in big-endian order.
    writeInt((int) (v >>> 32));
    writeInt((int) v);
  }
  @Override
  public void writeShort(int v) throws IOException {
    m_Stream.write(v >>> 8);
    m_Stream.write(v);
  }
  @Override
  public void writeUTF(String s) throws IOException {
    // the length prefix is written first and patched afterwards if multi-byte chars occurred
    int pos = getPosition();
    writeShort(s.length());
    int chars = 0;
    for(int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);          
        // Chars below 0x80 take one byte, below 0x800 two, and the rest three; for example, 0xE9
        // becomes C3 A9, adding 2 to chars.
        if(c < 0x80) {
          write(c);
          chars++;
        }
        else if(c < 2048) {
          write(0xc0 | 0x1f & c >> 6);
          write(0x80 | 0x3f & c);
          chars += 2;
        }
        else {
          write(0xe0 | 0xf & c >> 12);
          write(0x80 | 0x3f & c >> 6);
          write(0x80 | 0x3f & c);
          chars += 3;
        }
    }
    // chars counts encoded bytes, so it differs from the string length only if a 2- or 3-byte char
    // occurred. In that case the position goes back to overwrite the prefix and is then restored
    // to the end.
    if (s.length() != chars) {
      int lastPos = getPosition();
      setPosition(pos);
      writeShort(chars);
      setPosition(lastPos); 
    }
  }
  @Override
  public int getPosition() {
    return m_Stream.getPosition();
  }
  @Override
  public boolean setPosition(int position) {
    return m_Stream.setPosition(position);
  }



}
