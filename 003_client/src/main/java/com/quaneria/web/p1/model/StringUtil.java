package com.quaneria.web.p1.model;

public class StringUtil
{
    /**
     * Null, bos ya da yalnizca bosluklardan olusan metin bos sayilir.
     */
    public static boolean isEmpty(String s)
    {
        return s == null || s.trim().length() == 0;
    }
}
