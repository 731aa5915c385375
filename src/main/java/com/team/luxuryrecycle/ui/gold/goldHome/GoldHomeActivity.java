/*
 * Builds the gold section's text-only tab bar and swaps its fragment on each selection. The three
 * fragments are created once and the same instances are reused on every switch. The view model
 * comes from the app's view model factory.
 */
package com.team.luxuryrecycle.ui.gold.goldHome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.databinding.ActivityGoldHomeBinding;
import com.team.luxuryrecycle.entity.TabEntity;
import com.team.luxuryrecycle.ui.gold.identify.GoldIndentifyFragment;
import com.team.luxuryrecycle.ui.gold.order.GoldOrderFragment;
import com.team.luxuryrecycle.ui.gold.recycle.GoldRecycleFragment;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.melmevio.lib_common.widget.flycoTabLayout.listener.CustomTabEntity;
import com.melmevio.lib_common.widget.flycoTabLayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Gold section whose tabs swap recycle, identify and order fragments into gh_container. tabTitles
 * and fragments must stay in the same order.
 */
public class GoldHomeActivity extends BaseActivity<ActivityGoldHomeBinding, GoldHomeViewModel> {
    private String[] tabTitles = new String[]{"回收", "鉴定", "订单"};
    private CommonTabLayout mTabLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean isRefresh;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gold_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GoldHomeViewModel initViewModel() {
        // GoldHomeViewModel needs a repository in its constructor, so it has to come from the
        // factory rather than a no-arg default.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(GoldHomeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // Fragments must exist first, because initTab immediately shows fragments.get(0).
        initFragment();
        initView();
    }

    private void initView() {
        initTab();
    }

    private void initFragment() {
        fragments.add(new GoldRecycleFragment());
        fragments.add(new GoldIndentifyFragment());
        fragments.add(new GoldOrderFragment());
    }

    private void initTab() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Zero icon ids give text-only tabs.
            mTabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        mTabLayout = binding.ghTab;
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setCurrentTab(0);
        // The select listener is registered only afterwards, so the first fragment is put into
        // gh_container here directly.
        getSupportFragmentManager().beginTransaction().replace(R.id.gh_container, fragments.get(0)).commit();
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Clears any message badge on the chosen tab.
                mTabLayout.hideMsg(position);
                // replace removes whatever fragment the container held and adds the chosen
                // instance again.
                getSupportFragmentManager().beginTransaction().replace(R.id.gh_container, fragments.get(position)).commit();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

}
