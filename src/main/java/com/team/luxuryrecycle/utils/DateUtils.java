package com.team.luxuryrecycle.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Today as yyyy-MM-dd, the stamp a stored gold price is compared with.
     */
    public static String getCurrentDay() {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
