/*
 * Window helpers for edge-to-edge screens: one turns the status bar transparent with content drawn
 * beneath it, the other reads the system status bar height in pixels.
 */
package com.melmevio.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 透明状态栏：状态栏变为透明，内容布局延伸到状态栏之下
     */
    public static void setStatusBarImg(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar-background drawing enabled because
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏高度（像素），系统未提供时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
