/*
 * Computes MD5 by hand on the client, returning lowercase hex of the UTF-8 bytes. md5 pads the
 * data into 64-byte blocks and runs the 64 rounds of each block over four chaining words. It then
 * writes those words out as bytes, so every step uses only int arithmetic and shifts.
 */
package com.quaneria.web.p1.model;

import java.nio.charset.StandardCharsets;

/**
 * Istemci tarafinda MD5 (RFC 1321) hesaplar; tarayicida MessageDigest olmadigi icin.
 */
public class ClientMd5
{
    private static final int[] SHIFTS = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
    // The standard MD5 constants, floor(abs(sin(i + 1)) * 2^32)
    private static final int[] SINES = {
        0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee,
        0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
        0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be,
        0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
        0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa,
        0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
        0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed,
        0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
        0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c,
        0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
        0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05,
        0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
        0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039,
        0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
        0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1,
        0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391
    };

    /**
     * Metnin UTF-8 baytlarinin MD5 degerini kucuk harfli hex olarak dondurur.
     */
    public static String md5(String text)
    {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        // Veri, 0x80 ve sifirlarla 64 baytin katina tamamlanir; son 8 bayt bit uzunlugudur
        byte[] msg = new byte[((data.length + 8) / 64 + 1) * 64];
        System.arraycopy(data, 0, msg, 0, data.length);
        msg[data.length] = (byte)0x80;
        // The bit count is taken as a long, so inputs above 268,435,455 bytes do not overflow
        // before being stored.
        long bits = (long)data.length * 8;
        // The bit length goes into the last 8 bytes, least significant byte first.
        for (int i = 0; i < 8; i++)
            msg[msg.length - 8 + i] = (byte)(bits >>> (8 * i));

        int[] h = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476};
        int[] x = new int[16];
        for (int block = 0; block < msg.length; block += 64)
        {
            // Each block is read as 16 little-endian 32-bit words, and the & 0xff masks stop sign
            // extension of negative bytes.
            for (int i = 0; i < 16; i++)
                x[i] = (msg[block + i * 4] & 0xff) | (msg[block + i * 4 + 1] & 0xff) << 8
                    | (msg[block + i * 4 + 2] & 0xff) << 16 | (msg[block + i * 4 + 3] & 0xff) << 24;

            int a = h[0], b = h[1], c = h[2], d = h[3];
            for (int i = 0; i < 64; i++)
            {
                int f, g;
                // Each group of 16 rounds has its own mixing function and word order. For example,
                // i = 17 reads word (85 + 1) % 16 = 6, and i = 33 reads word (99 + 5) % 16 = 8.
                if (i < 16) { f = (b & c) | (~b & d); g = i; }
                else if (i < 32) { f = (d & b) | (~d & c); g = (5 * i + 1) % 16; }
                else if (i < 48) { f = b ^ c ^ d; g = (3 * i + 5) % 16; }
                else { f = c ^ (b | ~d); g = (7 * i) % 16; }

                // Shifts, not Integer.rotateLeft: in the browser an int sum is not cut to 32 bits,
                // and only the shift operators do that
                int sum = a + f + SINES[i] + x[g];
                // The shift amount depends on the round group and on i % 4. For example, i = 17
                // picks SHIFTS[1 * 4 + 1] = SHIFTS[5] = 9.
                int shift = SHIFTS[(i / 16) * 4 + i % 4];
                // The four registers rotate each round, and only b takes the new mixed value.
                a = d;
                d = c;
                c = b;
                b = b + (sum << shift | sum >>> (32 - shift));
            }
            // The block result is added into the chaining words, so every following block starts
            // from the state so far.
            h[0] += a;
            h[1] += b;
            h[2] += c;
            h[3] += d;
        }

        StringBuilder sb = new StringBuilder(32);
        for (int i = 0; i < 16; i++)
        {
            // The words are emitted h[0] first, with each word's bytes taken low byte first,
            // giving 16 bytes.
            int v = (h[i / 4] >>> (8 * (i % 4))) & 0xff;
            // Character.forDigit with radix 16 gives lowercase digits, so each byte becomes two
            // lowercase hex characters.
            sb.append(Character.forDigit(v >> 4, 16)).append(Character.forDigit(v & 0xf, 16));
        }
        return sb.toString();
    }
}
