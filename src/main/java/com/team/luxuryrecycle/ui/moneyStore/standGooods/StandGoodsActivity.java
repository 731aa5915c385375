/*
 * Lets the user match a picture to a standard product. initData takes the image path and category
 * id from the intent, turns the path into a multipart part and uploads it, and the returned
 * candidates fill a two-column grid. Checking a candidate's box posts that bean on RxBus and
 * closes the screen. A footer button instead posts a placeholder bean for the category and opens
 * TreasureInfoActivity.
 */
package com.team.luxuryrecycle.ui.moneyStore.standGooods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityStandGoodsBinding;
import com.team.luxuryrecycle.entity.StandGoodsCateBrandBean;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.bus.RxBus;
import com.melmevio.lib_common.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * @description: 标准商品介绍
 */
public class StandGoodsActivity extends BaseActivity<ActivityStandGoodsBinding, StandGoodsViewModel> {

    private StandGoodsAdapter adapter;
    private RecyclerView mRv;
    private List<StandGoodsCateBrandBean> mData = new ArrayList<>();
    /**
     * Read from the intent; only the footer's placeholder bean uses it.
     */
    private String cateId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_stand_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public StandGoodsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(StandGoodsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter that the observer updates is built before the upload starts, so it exists
        // before any result can come back.
        initRv();
        cateId = getIntent().getStringExtra(VariableHandle.CATE_ID);
        String imgPath = getIntent().getStringExtra(VariableHandle.IMG_PATH);
        // part is null when the path is empty or no file is found for it, and it is passed on as
        // it is.
        MultipartBody.Part part = viewModel.getRequestFileBody(imgPath);
        viewModel.uploadImg(part);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.standGoodsEvent.observe(this, new Observer<List<StandGoodsCateBrandBean>>() {
            @Override
            public void onChanged(List<StandGoodsCateBrandBean> standGoodsCateBrandBeans) {
                // Each result replaces the whole list rather than adding to it, since one upload
                // returns one full set of candidates.
                mData.clear();
                mData.addAll(standGoodsCateBrandBeans);
                adapter.replaceData(mData);
            }
        });
    }

    private void initRv() {
        mRv = binding.rvSg;
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRv.setLayoutManager(manager);
        adapter = new StandGoodsAdapter(R.layout.item_stand_goods2, mData, new StandGoodsAdapter.OnCheckedPosListener() {
            @Override
            public void onCheckedPos(int position) {
                // The range check drops NO_POSITION (-1), which getAdapterPosition gives for a
                // holder that is no longer bound, and any index past the list.
                if (position >= 0 && position < mData.size()) {
                    RxBus.getDefault().post(adapter.getData().get(position));
                    // Closing right after posting returns the user to the previous screen with the
                    // choice.
                    finish();
                }
            }
        });
        // The footer sits after the last item and is not part of mData.
        adapter.addFooterView(getFooterView());
        mRv.setAdapter(adapter);
    }

    private View getFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_stand_goods2, null, false);
        view.findViewById(R.id.btn_fsg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder sets brand and model to -1 and names the goods as unmatched, so
                // the next screen still gets a bean when no candidate fits. Unlike a checked
                // candidate, this screen stays open.
                StandGoodsCateBrandBean bean = new StandGoodsCateBrandBean();
                bean.setCateId(cateId);
                bean.setBrandId("-1");
                bean.setGoodsSn("-1");
                bean.setGoodsName("未匹配到");
                RxBus.getDefault().post(bean);
                startActivity(TreasureInfoActivity.class);
            }
        });
        return view;
    }
}
