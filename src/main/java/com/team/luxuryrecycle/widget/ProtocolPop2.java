/*
 * Shows a centered popup with agreement text, two tappable ranges and cancel and confirm buttons.
 * Each range opens LRWebActivity with a URL extra. onCreate turns off dismissal by back press and
 * by touching outside, so only the buttons close the popup, and then initView builds the spans
 * from the text already in the layout. Each button notifies the optional listener and then
 * dismisses.
 */
package com.team.luxuryrecycle.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.ui.web.LRWebActivity;

public class ProtocolPop2 extends CenterPopupView implements View.OnClickListener {

    private TextView tvCancel, tvConfirm, tvContent;

    /**
     * Stays null when the one-argument constructor is used; onClick checks for that before every
     * callback.
     */
    private OnProtocolClickListener listener;

    public interface OnProtocolClickListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public ProtocolPop2(@NonNull Context context) {
        super(context);
    }

    public ProtocolPop2(@NonNull Context context, OnProtocolClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The chained assignment sets both dismiss flags to false in one statement.
        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = false;
        initView();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel_pp2);
        tvConfirm = findViewById(R.id.tv_confirm_pp2);
        tvContent = findViewById(R.id.tv_content_pp2);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Span ranges are counted back from the end of the layout text, so they depend on its
        // fixed trailing wording. For length 100 the first span covers indices 57 to 62 and the
        // second 64 to 70, leaving index 63 unspanned between them. Text shorter than 43
        // characters gives a negative start, and setSpan then throws IndexOutOfBoundsException.
        CharSequence text = tvContent.getText();
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // SERVICE_AGREEMENT goes under the VariableHandle.URL key; the second span sends
                // PRIVACY_POLICY under the same key.
                bundle.putString(VariableHandle.URL, VariableHandle.SERVICE_AGREEMENT);
                Intent intent = new Intent(getContext(), LRWebActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 保持原文字样式，不加链接下划线和颜色
            }
        }, text.length() - 43, text.length() - 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString(VariableHandle.URL, VariableHandle.PRIVACY_POLICY);
                Intent intent = new Intent(getContext(), LRWebActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 保持原文字样式，不加链接下划线和颜色
            }
        }, text.length() - 36, text.length() - 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvContent.setText(spannable);

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan
        // onClick handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so callbacks fire while the popup is still showing;
        // clicks from other view ids are ignored.
        switch (v.getId()) {
            case R.id.tv_cancel_pp2:
                if (null != listener) listener.onCancelClick();
                dismiss();
                break;
            case R.id.tv_confirm_pp2:
                if (null != listener) listener.onConfirmClick();
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_protocol2;
    }
}
