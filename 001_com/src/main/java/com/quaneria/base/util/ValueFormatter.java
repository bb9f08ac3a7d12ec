package com.quaneria.base.util;

import com.quaneria.base.string.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Display text of values; null prints as empty text.
 */
public class ValueFormatter {
    /**
     * The first argument that is not empty, or null when all are.
     */
    public static String selectAny(String... values) {
        for (String value : values) {
            if (!StringUtil.isEmpty(value))
                return value;
        }
        return null;
    }

    /**
     * Day, month, year and time to the second, for example "01/03/2024 09:05:00".
     */
    public static String formatTimestamp(Date value) {
        return value != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(value) : "";
    }

    /**
     * The amount with two decimals, for example "-1250.50".
     */
    public static String formatCurrency(BigDecimal value) {
        return value != null ? value.setScale(2, RoundingMode.HALF_UP).toPlainString() : "";
    }
}
