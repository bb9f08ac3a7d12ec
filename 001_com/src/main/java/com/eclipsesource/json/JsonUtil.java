package com.eclipsesource.json;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Text forms of values that JSON has no type for.
 */
public class JsonUtil {
    /**
     * ISO-8601 date and time in the default time zone, for example "2024-03-01T09:05:00".
     */
    public static String toDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
    }
}
