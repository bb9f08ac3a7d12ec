package com.quaneria.base.math;

import java.math.BigDecimal;

/**
 * BigDecimal helpers.
 */
public class BigMath {
    public static double toDouble(BigDecimal value) {
        return value.doubleValue();
    }

    /**
     * Text such as "1250.50" to a BigDecimal; surrounding blanks are ignored.
     */
    public static BigDecimal bd(String text) {
        return new BigDecimal(text.trim());
    }
}
