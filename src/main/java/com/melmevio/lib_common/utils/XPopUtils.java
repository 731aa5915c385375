/*
 * Builds an XPopup loading popup with a message that cannot be dismissed by touching outside it.
 * The view is returned for the caller to show and dismiss.
 */
package com.melmevio.lib_common.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 弹窗
 */
public  class XPopUtils {
    public static LoadingPopupView showIndeterminateProgressDialog(Context context, String message) {
        return new XPopup.Builder(context).dismissOnTouchOutside(false).asLoading(message);
    }
}
