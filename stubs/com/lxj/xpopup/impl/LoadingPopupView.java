// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView: a centred popup with a spinning
// progress bar, built in code (no layout).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        addView(new ProgressBar(getContext()));
    }
}
