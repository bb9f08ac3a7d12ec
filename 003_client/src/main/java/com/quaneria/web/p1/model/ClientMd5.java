package com.quaneria.web.p1.model;

import java.nio.charset.StandardCharsets;

/**
 * Istemci tarafinda MD5 (RFC 1321) hesaplar; tarayicida MessageDigest olmadigi icin.
 */
public class ClientMd5
{
    private static final int[] SHIFTS = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
    private static final int[] SINES = new int[64];

    static
    {
        for (int i = 0; i < 64; i++)
            SINES[i] = (int)(long)(Math.abs(Math.sin(i + 1)) * 4294967296.0);
    }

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
        long bits = (long)data.length * 8;
        for (int i = 0; i < 8; i++)
            msg[msg.length - 8 + i] = (byte)(bits >>> (8 * i));

        int[] h = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476};
        int[] x = new int[16];
        for (int block = 0; block < msg.length; block += 64)
        {
            for (int i = 0; i < 16; i++)
                x[i] = (msg[block + i * 4] & 0xff) | (msg[block + i * 4 + 1] & 0xff) << 8
                    | (msg[block + i * 4 + 2] & 0xff) << 16 | (msg[block + i * 4 + 3] & 0xff) << 24;

            int a = h[0], b = h[1], c = h[2], d = h[3];
            for (int i = 0; i < 64; i++)
            {
                int f, g;
                if (i < 16) { f = (b & c) | (~b & d); g = i; }
                else if (i < 32) { f = (d & b) | (~d & c); g = (5 * i + 1) % 16; }
                else if (i < 48) { f = b ^ c ^ d; g = (3 * i + 5) % 16; }
                else { f = c ^ (b | ~d); g = (7 * i) % 16; }

                int sum = a + f + SINES[i] + x[g];
                a = d;
                d = c;
                c = b;
                b = b + Integer.rotateLeft(sum, SHIFTS[(i / 16) * 4 + i % 4]);
            }
            h[0] += a;
            h[1] += b;
            h[2] += c;
            h[3] += d;
        }

        StringBuilder sb = new StringBuilder(32);
        for (int i = 0; i < 16; i++)
        {
            int v = (h[i / 4] >>> (8 * (i % 4))) & 0xff;
            sb.append(Character.forDigit(v >> 4, 16)).append(Character.forDigit(v & 0xf, 16));
        }
        return sb.toString();
    }
}
