package com.melmevio.lib_common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Common utilities. init must be called once, from the Application, before the other methods.
 */
public final class Utils {

    /**
     * The application context, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        // Only the application context is kept, never the Activity passed in, so the static field
        // holds nothing that dies before the process.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        // Every method here that needs a context fails this way if init has not run.
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * The current app's version name, or "" when the package cannot be read.
     */
    public static String getAppVersionName() {
        try {
            String versionName = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none; callers always get a non-null
            // string.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The id of the drawable resource of that name, 0 when there is none by that name.
     */
    public static int getResId(String name) {
        // The lookup is by name in this app's package; it returns 0 when no drawable has that
        // name.
        return getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }
}
