package com.melmevio.lib_common.utils;

import java.util.regex.Pattern;

/**
 * 正则工具
 */
public final class RegexUtils {
    /**
     * Mainland mobile number: 11 digits, "1" then 3 to 9, nothing before or after.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        // Null gives false; matches() needs the whole input to fit, so a "+86" prefix or any
        // spaces fail.
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
