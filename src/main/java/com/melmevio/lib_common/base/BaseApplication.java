package com.melmevio.lib_common.base;

import android.app.Application;

import com.melmevio.lib_common.utils.Utils;

/**
 * Base Application class. TOKEN is the one token field of the app: the app's Application class
 * extends this one, so its TOKEN is this field.
 */
public class BaseApplication extends Application {
    /**
     * Sent as the "token" header on every request; empty while logged out.
     */
    public static String TOKEN = "";

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else here runs, so getInstance returns this from then on.
        sInstance = this;
        Utils.init(this);
    }

    public static BaseApplication getInstance() {
        // Null until onCreate has run.
        return sInstance;
    }
}
