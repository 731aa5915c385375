/*
 * A centred popup that shows a web page with cancel and confirm buttons. It is built on the XPopup
 * CenterPopupView. The page URL and listener are passed to the constructor. onCreate loads the URL
 * into the WebView once the layout is inflated. Confirm notifies the listener and then closes the
 * popup, while cancel only closes it.
 */
package com.team.luxuryrecycle.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.team.luxuryrecycle.R;

public class ProtocolPop extends CenterPopupView implements View.OnClickListener {


    private String url;                                     //资源路径

    private TextView tvCancel;                              //取消
    private TextView tvConfirm;                             //确定
    private WebView mWeb;                                   //网页

    private OnProtocolClickListener listener;

    /**
     * Leaves url and listener null, so the WebView is given a null URL and confirm only dismisses.
     */
    public ProtocolPop(@NonNull Context context) {
        super(context);
    }

    public ProtocolPop(@NonNull Context context, String url, OnProtocolClickListener listener) {
        super(context);
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel_pp);
        tvConfirm = findViewById(R.id.tv_confirm_pp);
        mWeb = findViewById(R.id.web_pp);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // The page loads when the popup is created, not each time it is shown.
        mWeb.loadUrl(url);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_protocol;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel does not notify the listener; the popup just closes.
            case R.id.tv_cancel_pp:
                dismiss();
                break;
            case R.id.tv_confirm_pp:
                if (listener != null) {
                    listener.onConfirmClick();
                }
                dismiss();
                break;
        }
    }


    public interface OnProtocolClickListener {
        void onConfirmClick();
    }

}
