/*
 * Shows the goods of one category and brand in a three-column grid, one page of ten at a time.
 * initData reads the two ids from the intent, builds the adapter and asks for the first page;
 * later pages are asked for through the load-more footer, which calls loadMore. The view model
 * answers on goodsEvent, whose list is appended, or on goodsFailEvent, which rolls the page
 * counter back. Tapping a cell posts that bean on RxBus and opens TreasureInfoActivity.
 */
package com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityGetGoodsByCateAndBrandBinding;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GetGoodsByCateAndBrandActivity extends BaseActivity<ActivityGetGoodsByCateAndBrandBinding, GetGoodsByCateAndBrandViewModel> {

    private CateBrandAdapter adapter;
    private RecyclerView mRv;
    /**
     * Handed to the adapter at construction; item clicks look up the tapped bean in it by
     * position.
     */
    private List<StandGoodsCateBrandBean> mData = new ArrayList<>();
    private String cateId;
    private String brandId;
    /**
     * Last page asked for; it starts at 0, so the first loadMore asks for page 1.
     */
    private int pageNo = 0;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_get_goods_by_cate_and_brand;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GetGoodsByCateAndBrandViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GetGoodsByCateAndBrandViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.goodsEvent.observe(this, new Observer<List<StandGoodsCateBrandBean>>() {
            @Override
            public void onChanged(List<StandGoodsCateBrandBean> goodsCateBrandBeans) {
                // An empty or null page marks the list as ended, so the footer stops offering
                // more; any other page is appended and the footer goes back to idle. With 23
                // items, pages 1 to 3 bring 10, 10 and 3, and only page 4, empty, ends the list.
                if (goodsCateBrandBeans == null || goodsCateBrandBeans.size() == 0)
                    adapter.getLoadMoreModule().loadMoreEnd();
                else {
                    adapter.addData(goodsCateBrandBeans);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        // A failed page is not counted, and the footer offers it again.
        viewModel.uc.goodsFailEvent.observe(this, v -> {
            pageNo--;
            adapter.getLoadMoreModule().loadMoreFail();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The ids are read before loadMore, which passes them into the request; either is null
        // when its extra is absent.
        brandId = getIntent().getStringExtra(VariableHandle.BRAND_ID);
        cateId = getIntent().getStringExtra(VariableHandle.CATE_ID);
        initRv();
        loadMore();
    }

    private void initRv() {
        mRv = binding.rvCb;
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRv.setLayoutManager(manager);
        adapter = new CateBrandAdapter(R.layout.item_stand_goods, mData);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen bean reaches the next screen over RxBus rather than as an intent
                // extra, and is posted before that screen is started.
                RxBus.getDefault().post(mData.get(position));
                startActivity(TreasureInfoActivity.class);
            }
        });
        mRv.setAdapter(adapter);
        // Load-more is set up only once the adapter exists, since getLoadMoreModule is reached
        // through it.
        initLoadMore();
    }

    private void initLoadMore() {
        // Every footer-triggered load goes through loadMore, so the counter and the page asked for
        // stay in step.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        //是否自动加载更多
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        //当数据不满一屏的时候，是否继续自动加载更多
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void loadMore() {
        // Incremented before the request; a failed page takes it back, so a retry asks for it
        // again.
        pageNo++;
        viewModel.getStandGoodsByCateAndBrand(cateId, brandId, pageNo);
    }
}
