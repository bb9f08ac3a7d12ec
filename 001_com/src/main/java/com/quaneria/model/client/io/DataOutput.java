/*
 * Declares byte, primitive and string write operations that match the method names of
 * java.io.DataOutput but throw this package's IOException.
 */
package com.quaneria.model.client.io;

public interface DataOutput {
  void write(byte[] b) throws IOException;

  void write(byte[] b, int off, int len) throws IOException;

  void write(int b) throws IOException;

  void writeBoolean(boolean v) throws IOException;

  void writeByte(int v) throws IOException;

  void writeBytes(String s) throws IOException;

  void writeChar(int v) throws IOException;

  void writeChars(String s) throws IOException;

  void writeInt(int v) throws IOException;

  void writeLong(long v) throws IOException;

  void writeShort(int v) throws IOException;

  void writeUTF(String str) throws IOException;

}
