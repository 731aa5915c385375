/*
 * Shows short toasts with the application context from Utils: on the main thread the toast is
 * shown at once, on any other thread it is posted to a Handler bound to the main looper.
 */
package com.melmevio.lib_common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司工具。可在任意线程调用，吐司总在主线程显示。
 */
public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
            return;
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showShort(final int resId) {
        // The string is looked up on the caller's thread; only the showing is moved to the main
        // thread.
        showShort(Utils.getContext().getString(resId));
    }
}
