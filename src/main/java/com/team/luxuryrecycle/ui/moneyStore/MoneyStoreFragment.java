/*
 * Shows the user's stored items in a swipe-to-delete list under four category tabs. Data arrives
 * through the view model's msBenEvent, whose handler sets a badge count per tab and appends the
 * item list, filtered by the selected tab, through the adapter built on mData. isRefresh is set
 * when refreshList fires, and it makes the next arrival clear mData first, so a reload replaces
 * the list instead of appending. Switching tabs refilters the last loaded data held in msBean, and
 * a swipe deletion asks the view model to delete by id, which then leads to a reload.
 */
package com.team.luxuryrecycle.ui.moneyStore;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.FragmentMoneyStoryBinding;
import com.team.luxuryrecycle.entity.MoneyStoreBean;
import com.team.luxuryrecycle.entity.TabEntity;
import com.melmevio.lib_common.base.BaseFragment;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.melmevio.lib_common.widget.flycoTabLayout.listener.CustomTabEntity;
import com.melmevio.lib_common.widget.flycoTabLayout.listener.OnTabSelectListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MoneyStoreFragment extends BaseFragment<FragmentMoneyStoryBinding, MoneyStoryViewModel> {
    /**
     * Tab labels in display order. Index 0 is the all tab, and indexes 1 to 3 map to
     * TREASURE_CATE[index - 1] in setListData.
     */
    private String[] luxurySort = {"全部", "包包", "腕表", "首饰"};
    private List<MoneyStoreBean.glistBean> mData = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private MoneyStoreAdapter mAdapter;
    private SwipeRecyclerView mRv;
    private CommonTabLayout mTabLayout;
    /**
     * Selected tab index, 0 at start; setListData reads it on every data arrival and every tab
     * change.
     */
    private int tabPos = 0;
    /**
     * Set when refreshList fires and cleared on the next msBenEvent, so only that one arrival
     * clears the list before adding.
     */
    private boolean isRefresh;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_money_story;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MoneyStoryViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MoneyStoryViewModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.msBenEvent.observe(this, bean -> {
            if(isRefresh){
                isRefresh = false;
                mData.clear();
            }
            // Badges follow the tab order of luxurySort: the all, bags, watch and jewellery counts
            // go to indexes 0 to 3, and a count of zero or less hides that badge.
            if(bean.getCate().getAll()>0){
                mTabLayout.showMsg(0,bean.getCate().getAll());
            }else {
                mTabLayout.hideMsg(0);
            }
            if(bean.getCate().getBags()>0){
                mTabLayout.showMsg(1,bean.getCate().getBags());
            }else {
                mTabLayout.hideMsg(1);
            }
            if(bean.getCate().getWatch()>0){
                mTabLayout.showMsg(2,bean.getCate().getWatch());
            }else {
                mTabLayout.hideMsg(2);
            }
            if(bean.getCate().getJewe()>0){
                mTabLayout.showMsg(3,bean.getCate().getJewe());
            }else {
                mTabLayout.hideMsg(3);
            }
            setListData(bean.getGlist());
        });
        viewModel.uc.refreshList.observe(this, event -> {
            // A deletion or a successful add leads here. The flag is set before getData, so the
            // response it triggers replaces the list.
            isRefresh = true;
            viewModel.getData();
        });
        viewModel.uc.notifyRvDataChange.observe(this,aVoid ->{
            // Fired after a gold price update; it only rebinds the existing rows, and the adapter
            // recomputes their gold prices.
            mAdapter.notifyDataSetChanged();
        });
    }

    // Adds all items on the first tab, otherwise only those of the selected category
    private void setListData(List<MoneyStoreBean.glistBean> list){
        // Example: on tab 2 an item is kept only if its cate equals TREASURE_CATE[1], while tab 0
        // skips the filter. Items are appended, so a caller that wants to replace the list must
        // clear mData first, as onTabSelect and the refresh path do.
        if(tabPos != 0 ){
           List<MoneyStoreBean.glistBean> sameCateLi = new ArrayList<>();
           for (MoneyStoreBean.glistBean el :list){
               if(el.getCate().equals(VariableHandle.TREASURE_CATE[tabPos-1])){
                   sameCateLi.add(el) ;
               }
           }
            mAdapter.addData(sameCateLi);
        }else {
            mAdapter.addData(list);
        }
    }



    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        initTab();
        initRecyclerView();

    }

    private void initTab() {
        for (int i = 0; i < luxurySort.length; i++) {
            mTabEntities.add(new TabEntity(luxurySort[i], 0, 0));
        }
        mTabLayout = binding.ftbMs;
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setCurrentTab(tabPos);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Hides the all-tab badge and the chosen tab's badge on selection; the next data
                // arrival sets them again from its counts.
                mTabLayout.hideMsg(0);
                mTabLayout.hideMsg(position);
                tabPos = position;
                mData.clear();
                // Reuses the last response instead of refetching; before any response has arrived,
                // the list is simply left cleared.
                MoneyStoreBean storeBean = viewModel.msBean.get();
                if (storeBean == null) {
                    return;
                }
                setListData(storeBean.getGlist());
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initRecyclerView() {
        mRv = binding.rvMs;
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setSwipeMenuCreator(swipeMenuCreator);
        mRv.setOnItemMenuClickListener(mMenuClickListener);
        // The adapter is built with mData as its data list, and an empty-list layout is shown when
        // there are no rows.
        mAdapter = new MoneyStoreAdapter(R.layout.item_goods_info, mData);
        View empty = getLayoutInflater().inflate(R.layout.empty_xjk_list, null, false);
        mAdapter.setEmptyView(empty);
        mRv.setAdapter(mAdapter);
    }

    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Every row, whatever its view type, gets one right-side delete item 100dp wide and as
        // tall as the row.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackgroundColor(Color.RED)
                .setText("删除")
                .setTextColor(Color.BLACK)
                .setWidth(width)
                .setHeight(height);
        swipeRightMenu.addMenuItem(deleteItem);
    };

    private OnItemMenuClickListener mMenuClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        // The id is taken from the adapter item at the swiped position. The list reloads only
        // after the server confirms the delete.
        viewModel.deleteSutff(mAdapter.getItem(adapterPosition).getId());
    };
}
