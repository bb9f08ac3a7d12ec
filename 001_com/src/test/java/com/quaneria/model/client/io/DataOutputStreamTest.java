/*
 * Writes the same values through this package's DataOutputStream and through
 * java.io.DataOutputStream, and checks the bytes match. It then reads them back one at a time
 * through this package's ByteArrayInputStream.
 */
package com.quaneria.model.client.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DataOutputStreamTest {
    @Test
    void writesBigEndianValuesAndPatchesTheUtfLength() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(1);
        DataOutputStream out = new DataOutputStream(bytes);
        java.io.ByteArrayOutputStream expectedBytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream expected = new java.io.DataOutputStream(expectedBytes);

        out.writeShort(0x1234);
        expected.writeShort(0x1234);
        out.writeInt(-2);
        expected.writeInt(-2);
        out.writeLong(0x0102030405060708L);
        expected.writeLong(0x0102030405060708L);
        out.writeUTF("a\u00e9\u20ac");
        expected.writeUTF("a\u00e9\u20ac");
        out.writeUTF("plain");
        expected.writeUTF("plain");
        out.writeBoolean(true);
        expected.writeBoolean(true);
        // From offset 1 with length 2, only the bytes 8 and 7 are written.
        out.write(new byte[] {9, 8, 7}, 1, 2);
        expected.write(new byte[] {9, 8, 7}, 1, 2);

        byte[] data = bytes.toByteArray();
        assertArrayEquals(expectedBytes.toByteArray(), data);
        // The position equals the count of bytes written.
        assertEquals(data.length, out.getPosition());

        ByteArrayInputStream in = new ByteArrayInputStream(data);
        for (byte b : data)
            assertEquals(b & 0xFF, in.read());
        assertEquals(-1, in.read());
    }
}
