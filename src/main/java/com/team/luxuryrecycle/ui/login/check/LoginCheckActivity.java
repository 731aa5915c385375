/*
 * Shows the SMS-code check screen. It inflates the layout with a status-bar image and binds a
 * LoginCheckViewModel, built by the app factory, under the viewModel binding variable. In initData
 * it passes the phone number from the launching intent into that view model, builds a coloured
 * "sent to" line when a number is present, and then asks the view model to request a code right
 * away.
 */
package com.team.luxuryrecycle.ui.login.check;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProviders;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityLoginCheckBinding;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.StatusBarUtil;

public class LoginCheckActivity extends BaseActivity<ActivityLoginCheckBinding, LoginCheckViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_login_check;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginCheckViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(LoginCheckViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The number comes from the intent extra keyed by VariableHandle.PHONE_NUM; it is stored
        // even when null or empty, so getSmsCode and login both read this same value.
        String phone = getIntent().getStringExtra(VariableHandle.PHONE_NUM);
        viewModel.phoneNum.set(phone);
        if(!TextUtils.isEmpty(phone)){
            String content = getString(R.string.login_send_already)+ phone;
            SpannableString spanStr =new SpannableString(content);
            // The colour starts at index 4, the length of the "已发送至" prefix, so only the number
            // gets the darker colour.
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#4E4E52")),4,content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewModel.sendPoneStr.set(spanStr);
        }
        // Runs on every initData, so opening the screen sends a code request without any tap.
        viewModel.getSmsCode();
    }
}
