/*
 * Shows a two-column grid of goods categories built from a JSON array in a string resource and
 * parsed with Gson, with title rows and category cells drawn by CateInfoAdapter2. mData is the
 * list given to the adapter, and the span lookup and click handler also index it by position.
 * Tapping an open category cell starts TreasureInfoActivity with its category id and image
 * resource name. Once the grid is set up, initData also asks CateInfoViewModel to fetch categories
 * from the server.
 */
package com.team.luxuryrecycle.ui.moneyStore.cateInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityCateInfo2Binding;
import com.team.luxuryrecycle.entity.NewCateInfoBean;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoActivity;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CateInfoActivity extends BaseActivity<ActivityCateInfo2Binding,CateInfoViewModel> {

    private RecyclerView mRv;
    private List<NewCateInfoBean> mData = new ArrayList<>();
    private CateInfoAdapter2 adapter;
    private String cateInfoJson;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_cate_info2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CateInfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(CateInfoViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // initRv fills mData synchronously from the resource, so the grid already has content
        // before getData's network request starts.
        initRv();
        viewModel.getData();
    }

    private void initRv() {
        // 分类列表取自本地字符串资源中的json
        cateInfoJson = getString(R.string.ms_cate_info_json);
        Gson gson = new Gson();
        // The resource must hold a JSON array of NewCateInfoBean objects; malformed text makes
        // Gson throw here, during initData. Parsing happens before the adapter is built, so the
        // first layout already sees every row.
        mData.addAll(gson.fromJson(cateInfoJson,new TypeToken<ArrayList<NewCateInfoBean>>(){}.getType()));
        mRv = binding.rvCi;
        mRv.setLayoutManager(new GridLayoutManager(CateInfoActivity.this, 2));
        adapter = new CateInfoAdapter2(CateInfoActivity.this,mData);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // With 2 spans, a row reporting 2 takes the full width and a row reporting 1 takes
                // half of it.
                return mData.get(position).getSpanSize();
            }
        });
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only cells with a non-empty second title and openFlag 1 respond; the adapter
                // uses the same flag to draw a cell as opened, so cells shown as unopened do
                // nothing when tapped. The image name goes under IMG_RES_NAME for the next screen.
                if (!TextUtils.isEmpty(mData.get(position). getSecondTitle()) && mData.get(position).getOpenFlag() == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString(VariableHandle.CATE_ID, mData.get(position).getCateId());
                    bundle.putString(VariableHandle.IMG_RES_NAME, mData.get(position).getImgUrl());
                    startActivity(TreasureInfoActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
