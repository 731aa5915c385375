/*
 * Runs the first-launch guide: a two-page banner of images and captions, plus a button that leaves
 * the guide. initData builds the page list, hands it to GuideAdapter and starts the banner. The
 * button then picks the next screen from the stored login token and closes the guide.
 */
package com.team.luxuryrecycle.ui.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.LRApplication;
import com.team.luxuryrecycle.databinding.ActivityGuidBinding;
import com.team.luxuryrecycle.entity.GuideBean;
import com.team.luxuryrecycle.ui.MainActivity;
import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.utils.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<ActivityGuidBinding, BaseViewModel> {
    private Banner mBanner;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar style is applied here, before the layout resource is returned for
        // inflation.
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_guid;
    }


    @Override
    public void initData() {
        super.initData();
        // Each page pairs a caption, split into two lines by "\n", with a drawable resource.
        List<GuideBean> mGuideBeans = new ArrayList<>();
        mGuideBeans.add(new GuideBean("8号金库收集\n物品价格实时了解", R.drawable.banner1));
        mGuideBeans.add(new GuideBean("和朋友一起\n免费抽取新款名牌", R.drawable.banner2));
        // The banner must be configured before start() or it begins paging without an indicator
        // or adapter.
        mBanner = binding.bannerGuid;
        mBanner.setIndicator(new CircleIndicator(GuideActivity.this));
        // Indicator dots are spaced 16dp apart, converted to pixels for the current screen.
        mBanner.setIndicatorSpace(getResources().getDimensionPixelSize(R.dimen.dp_16));
        mBanner.setAdapter(new GuideAdapter(mGuideBeans));
        mBanner.start();

        binding.btnGuid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否登录
                if (TextUtils.isEmpty(LRApplication.TOKEN)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                // Closing the guide keeps Back from returning to it from either destination.
                finish();
            }
        });


    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
