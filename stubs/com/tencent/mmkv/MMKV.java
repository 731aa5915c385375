// Stand-in for MMKV (com.tencent:mmkv), whose native library cannot load on a plain JVM: the calls
// this app makes, handed on to one Android SharedPreferences file so values last across restarts.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static final String FILE_NAME = "mmkv.default";

    private static Context appContext;
    private static final MMKV defaultInstance = new MMKV();

    private MMKV() {
    }

    /**
     * The file is looked up on each call, from the context of the last initialize(), so an
     * instance kept from before still reaches the current application's store.
     */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Returns the folder the store would live in, as the library does. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize(Context) has not been called");
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV clear() {
        prefs().edit().clear().commit();
        return this;
    }
}
