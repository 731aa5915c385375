/*
 * Shows a web page in a progress-bar WebView beneath a custom title bar. initData chooses the URL
 * from the launching intent, wires the title bar's left icon to back navigation, and lets page
 * titles replace the bar's text, then loads the page.
 */
package com.team.luxuryrecycle.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityWebBinding;
import com.team.luxuryrecycle.widget.LGTitleBar;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.utils.StatusBarUtil;
import com.melmevio.lib_common.widget.progressWebView.ProgressBarWebView;

public class LRWebActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {
    /**
     * Used when the intent carries no URL extra.
     */
    private String url = VariableHandle.SERVICE_AGREEMENT;
    private ProgressBarWebView mWeb;
    private LGTitleBar titleBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_web;
    }


    @Override
    public void initData() {
        super.initData();
        // With no "url" extra the default asset URL is kept.
        url = getIntent().hasExtra(VariableHandle.URL) ? getIntent().getStringExtra(VariableHandle.URL) : url;
        mWeb = binding.webAw;
        titleBar = binding.lbAw;
        // The title bar's left icon acts like the system Back button.
        titleBar.setOnECIFTitleBarClickListener(new LGTitleBar.OnLGTitleBarClickListener() {
            @Override
            public void onIvLeftClick() {
                onBackPressed();
            }
        });
        // The listener is set before loadUrl, so the first reported title is not missed.
        mWeb.setMyWebListener(new ProgressBarWebView.MyWebListener() {
            @Override
            public void getWebTitle(String title) {
                // Empty or null titles are skipped, so the title bar keeps its previous text.
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setTitleText(title);
                }

            }
        });
        mWeb.loadUrl(url);

    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
