package com.quaneria.base.string;

/**
 * Text helpers.
 */
public class StringUtil {
    /**
     * Null, empty or whitespace-only text is empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Trims the text; empty text gives null.
     */
    public static String normalize(String s) {
        if (s == null)
            return null;
        s = s.trim();
        return s.length() > 0 ? s : null;
    }
}
