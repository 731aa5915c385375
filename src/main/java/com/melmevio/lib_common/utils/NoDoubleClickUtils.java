/*
 * A single shared timestamp flags any call made within 500 ms of the previous one as a repeat
 * click.
 */
package com.melmevio.lib_common.utils;

/**
 * 防止用户多次点击造成多次响应
 */
public class NoDoubleClickUtils {

    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    /**
     * 判断是否为重复点击
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = false;
        // For example, calls at 1000 and 1400 ms give 400 ≤ 500, so the second counts as a double
        // click.
        if (currentTime - lastClickTime <= SPACE_TIME) {
            isDoubleClick = true;
        }
        // The timestamp updates even on rejected clicks, so steady rapid taps stay rejected.
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
