/*
 * Lazily creates one shared instance over the private "spUtils" preferences file and offers
 * boolean reads and writes; Utils.init must have run first, because the constructor calls
 * Utils.getContext, which throws otherwise.
 */
package com.melmevio.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具, on the file "spUtils" of the application.
 */
public final class SPUtils {
    private static final String SP_NAME = "spUtils";
    private static volatile SPUtils INSTANCE;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (SPUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SPUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void put(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getBoolean already sees the value.
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
