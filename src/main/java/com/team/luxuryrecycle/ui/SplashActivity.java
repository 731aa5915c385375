/*
 * Launch screen that starts the gold price fetch and then decides where to go. With the agreement
 * accepted, the first launch goes to the guide, no token goes to login, and otherwise to the main
 * screen. Without acceptance, a protocol popup is shown: confirm records acceptance and routes the
 * same way, and cancel exits the app. Navigation is delayed through gotoPage, and onDestroy drops
 * anything still pending.
 */
package com.team.luxuryrecycle.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivitySplashBinding;
import com.team.luxuryrecycle.helper.GoldPriceHelper;
import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.team.luxuryrecycle.ui.splash.GuideActivity;
import com.team.luxuryrecycle.widget.ProtocolPop2;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.utils.SPUtils;
import com.melmevio.lib_common.utils.StatusBarUtil;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {
    /**
     * Created on the main thread, so the delayed navigation runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        boolean isFirst = SPUtils.getInstance().getBoolean(VariableHandle.IS_FIRST, true);
        boolean isAgreement = SPUtils.getInstance().getBoolean(VariableHandle.IS_AGREEMENT, false);
        // Started before routing so the price can arrive during the splash delay.
        GoldPriceHelper.getInstance().getGoldPrice();
        if (isAgreement) {
            if (isFirst) {
                // Cleared before leaving so the guide appears only on the first launch.
                SPUtils.getInstance().put(VariableHandle.IS_FIRST, false);
                gotoPage(GuideActivity.class);
            } else if (TextUtils.isEmpty(LRApplication.TOKEN)) {
                gotoPage(LoginActivity.class);
            } else {
                gotoPage(MainActivity.class);
            }
        } else {
            ProtocolPop2 protocolPop = new ProtocolPop2(this, new ProtocolPop2.OnProtocolClickListener() {
                @Override
                public void onConfirmClick() {
                    // Acceptance is saved before routing so the popup is skipped next time;
                    // isFirst is the value read when the splash opened.
                    SPUtils.getInstance().put(VariableHandle.IS_AGREEMENT, true);
                    if (isFirst) {
                        SPUtils.getInstance().put(VariableHandle.IS_FIRST, false);
                        gotoPage(GuideActivity.class);
                    } else if (TextUtils.isEmpty(LRApplication.TOKEN)) {
                        gotoPage(LoginActivity.class);
                    } else {
                        gotoPage(MainActivity.class);
                    }
                }

                @Override
                public void onCancelClick() {
                    AppManager.getAppManager().AppExit();
                }
            });
            new XPopup.Builder(this).asCustom(protocolPop).show();

        }
    }

    /**
     * Waits 2000 ms, then opens the target and finishes the splash so back does not return to it;
     * a splash closed before then opens nothing.
     */
    private void gotoPage(Class jump) {
        handler.postDelayed(() -> {
            startActivity(jump);
            finish();
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token clears every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
