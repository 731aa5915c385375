/*
 * Main screen that pages three fragments in a ViewPager2 driven by a bottom tab bar. initData
 * fills the fragment list, builds the pager adapter from it, then sets up the tabs and starts an
 * app version check. The middle tab has no title and shows an enlarged icon only. onResume
 * refetches the gold price once the loaded one carries an older date, and back must be pressed
 * twice within two seconds to exit.
 */
package com.team.luxuryrecycle.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.databinding.ActivityMainBinding;
import com.team.luxuryrecycle.entity.TabEntity;
import com.team.luxuryrecycle.helper.GoldPriceHelper;
import com.team.luxuryrecycle.ui.home.HomeFragment;
import com.team.luxuryrecycle.ui.moneyStore.MoneyStoreFragment;
import com.team.luxuryrecycle.ui.my.MyFragment;
import com.team.luxuryrecycle.utils.DateUtils;
import com.team.luxuryrecycle.utils.update.UpdateHelper;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.utils.StatusBarUtil;
import com.melmevio.lib_common.utils.ToastUtils;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.melmevio.lib_common.widget.flycoTabLayout.listener.CustomTabEntity;
import com.melmevio.lib_common.widget.flycoTabLayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    private CommonTabLayout mTab;
    private ViewPager2 mVp;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * tabText, normalIcon and selectIcon are parallel by index and match the fragment order built
     * in initFragment.
     */
    private String[] tabText = new String[]{"首页", "小金库", "我的"};
    private int[] normalIcon = new int[]{R.drawable.icon_home_normal, R.drawable.icon_gold_normal, R.drawable.icon_mine_normal};
    private int[] selectIcon = new int[]{R.drawable.icon_home_selected, R.drawable.icon_gold_selected, R.drawable.icon_mine_selected};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // Fragments must exist before initVp, because the adapter receives the list as it stands.
        initFragment();
        initVp();
        initTab();
        UpdateHelper.getInstance().qryUpdatedAppVersionInfo();
    }


    //fragment
    private List<Fragment> fragments = new ArrayList<>();

    private void initFragment() {
        fragments.add(new HomeFragment());
        fragments.add(new MoneyStoreFragment());
        fragments.add(new MyFragment());
    }

    private void initVp() {
        mVp = binding.vpMain;
        // A limit of 3 covers every other page of the three, so all pages stay loaded and
        // switching tabs does not rebuild them.
        mVp.setOffscreenPageLimit(3);
        // Swiping is off, so only the tab bar changes pages.
        mVp.setUserInputEnabled(false);//是否允许用户滑动界面选中

        mVp.setAdapter(new MainVpAdapter(this, fragments));
    }

    private void initTab() {
        initTabEntities();
        mTab = binding.ftbMain;
        mTab.setTabData(tabEntities);
        // Tab 1 is built with an empty title in initTabEntities; here its title view is hidden and
        // its icon resized to dp_44 by dp_39.
        mTab.getTitleView(1).setVisibility(View.GONE);
        View imageView = mTab.getIconView(1);
        // The cast assumes the icon sits in a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_44);
        layoutParams.height = (int) getResources().getDimension(R.dimen.dp_39);
        imageView.setLayoutParams(layoutParams);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page without a scroll animation.
                mVp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initTabEntities() {
        tabEntities.add(new TabEntity(tabText[0], selectIcon[0], normalIcon[0]));
        tabEntities.add(new TabEntity("", selectIcon[1], normalIcon[1]));
        tabEntities.add(new TabEntity(tabText[2], selectIcon[2], normalIcon[2]));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String currentDay = DateUtils.getCurrentDay();
        // The null check means this never performs a first fetch; it only refreshes a price whose
        // date is not today, such as after the app stays open past midnight.
        if (GoldPriceHelper.getInstance().goldPrice != null &&
                !GoldPriceHelper.getInstance().goldPrice.getDate().equals(currentDay)) {
            GoldPriceHelper.getInstance().getGoldPrice();
        }
    }

    //再按一次退出程序时间戳
    private long mLastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        long systemTm = System.currentTimeMillis();
        // Example: a first press at t shows the toast; a second at t+1500 ms exits, while one at
        // t+2500 ms shows the toast again and restarts the window.
        if (systemTm - mLastBackPressTime > 2000) {
            mLastBackPressTime = systemTm;
            ToastUtils.showShort("再按一次退出程序");
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

}
