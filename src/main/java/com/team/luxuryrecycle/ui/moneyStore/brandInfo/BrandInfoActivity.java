/*
 * Reads the category id from the launching intent, asks BrandInfoViewModel for that category's
 * brands and shows the rows it publishes in a three-column grid drawn by BrandInfoAdapter. The
 * activity owns mData, the list handed to the adapter. The view model's transInfoEvent refills
 * that list in place, and both the span lookup and the click handler index it by adapter position.
 * Tapping a brand row opens GetGoodsByCateAndBrandActivity with the brand id and the category id.
 */
package com.team.luxuryrecycle.ui.moneyStore.brandInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityBrandInfoBinding;
import com.team.luxuryrecycle.entity.BrandInfoBean;
import com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand.GetGoodsByCateAndBrandActivity;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the brands of one category in a 3-column grid, each group preceded by a full-width
 * title row.
 */
public class BrandInfoActivity extends BaseActivity<ActivityBrandInfoBinding, BrandInfoViewModel> {

    private RecyclerView mRv;
    /**
     * Starts empty so the adapter can be built before any data arrives; only the transInfoEvent
     * observer changes its contents afterwards.
     */
    private List<BrandInfoBean.BrandInfo> mData = new ArrayList<>();
    private BrandInfoAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_brand_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BrandInfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(BrandInfoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 收到品牌信息后刷新列表
        viewModel.uc.transInfoEvent.observe(this, new Observer<List<BrandInfoBean.BrandInfo>>() {
            @Override
            public void onChanged(List<BrandInfoBean.BrandInfo> brandInfos) {
                // Clearing first makes each event replace the whole list rather than append to it,
                // so a repeated result does not duplicate rows; notifyDataSetChanged then redraws
                // every row, because any position may have shifted.
                mData.clear();
                mData.addAll(brandInfos);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // cateId is null if the intent lacks the extra; it is stored on the view model before the
        // request because noMatchCommand and the click handler both read it from there.
        String cateId = getIntent().getStringExtra(VariableHandle.CATE_ID);
        viewModel.cateId = cateId;
        // initRv must run before getBrandInfo: the observer calls adapter.notifyDataSetChanged, so
        // the adapter has to exist by the time the result event fires.
        initRv();
        viewModel.getBrandInfo();
    }

    private void initRv() {

        mRv = binding.rvBi;
        mRv.setLayoutManager(new GridLayoutManager(BrandInfoActivity.this, 3));
        adapter = new BrandInfoAdapter(mData);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // The grid has 3 spans, so a row reporting 3 fills a whole line and a row
                // reporting 1 takes a third; for example, a row of 3 followed by five rows of 1
                // lays out as one full line, then 3 cells, then 2.
                return mData.get(position).getSpanSize();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose getN is null or empty ignore the tap, so only rows carrying that
                // value open the goods list; the brand id is taken from getU and the category id
                // from the view model.
                if (!TextUtils.isEmpty(mData.get(position).getN())){
                    Bundle bundle = new Bundle();
                    bundle.putString(VariableHandle.BRAND_ID, String.valueOf(mData.get(position).getU()));
                    bundle.putString(VariableHandle.CATE_ID, viewModel.cateId);
                    startActivity(GetGoodsByCateAndBrandActivity.class,bundle);
                }
            }
        });
        mRv.setAdapter(adapter);
    }
}
