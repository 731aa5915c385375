/*
 * Carries a log tag taken from the simple class name, a canDoubleClick flag starting false, and a
 * last-View slot.
 */
package com.melmevio.lib_common.aop;

import android.view.View;

/**
 * 多次点击异常控制 
 */
public class AspectClick {
    final String TAG = AspectClick.class.getSimpleName();

    private boolean canDoubleClick = false;

    private View mLastView;
}
