/*
 * Thin wrappers over android.util.Log at info and error level; each message goes through
 * String.valueOf, so a null message logs as "null" instead of failing.
 */
package com.melmevio.lib_common.utils;

import android.util.Log;

/**
 * 日志工具，基于android.util.Log；不传tag时tag为"KLog"。
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
