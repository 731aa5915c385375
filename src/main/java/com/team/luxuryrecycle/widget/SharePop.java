/*
 * Shows a bottom sheet with a cancel entry and three share entries. Each share entry dismisses the
 * sheet and then calls the matching ShareAction callback, while cancel only dismisses. The click
 * listeners are attached in onCreate, after super.onCreate.
 */
package com.team.luxuryrecycle.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.team.luxuryrecycle.R;

import org.jetbrains.annotations.NotNull;

public class SharePop extends BottomPopupView {

    public interface ShareAction {
        void onWX();

        void onPYQ();

        void onCopyUrl();
    }

    private ShareAction shareAction = null;

    public SharePop(@NonNull Context context, @NotNull ShareAction shareAction) {
        super(context);
        this.shareAction = shareAction;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.share_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.share_wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes before the callback, so the share action runs while the sheet is
                // closing.
                dismiss();
                shareAction.onWX();
            }
        });

        findViewById(R.id.share_pyq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareAction.onPYQ();
            }
        });

        findViewById(R.id.share_url).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareAction.onCopyUrl();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share;
    }
}
