package com.quaneria.base.util;

import java.math.BigDecimal;

/**
 * Conversions between values and text.
 */
public class DataConverter {
    /**
     * The text of a string, number or boolean value. A BigDecimal is written without exponent.
     * A JSON null, which equals null, gives null.
     */
    public static String toString(Object value) {
        if (value == null || value.equals(null))
            return null;
        if (value instanceof BigDecimal)
            return ((BigDecimal) value).toPlainString();
        return value.toString();
    }
}
