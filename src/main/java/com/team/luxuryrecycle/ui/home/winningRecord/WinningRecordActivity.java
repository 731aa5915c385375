/*
 * Shows the history list of past draws. initData gives a vertical RecyclerView a
 * WinningRecordAdapter backed by mData, then asks the view model to load the history. The loaded
 * list comes back through the view model's histBeanEvent, and the observer set up in
 * initViewObservable appends it to the adapter.
 */
package com.team.luxuryrecycle.ui.home.winningRecord;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.databinding.ActivityWinningRecordBinding;
import com.team.luxuryrecycle.entity.ActMsgBean;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WinningRecordActivity extends BaseActivity<ActivityWinningRecordBinding,WinningRecordViewModel> {
    RecyclerView mRv;
    List<ActMsgBean.HistBean> mData=new ArrayList<>();
    WinningRecordAdapter adapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_winning_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WinningRecordViewModel initViewModel() {
        // The view model is built through the app factory, and ViewModelProviders keeps one
        // instance per activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WinningRecordViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.histBeanEvent.observe(this, new Observer<List<ActMsgBean.HistBean>>() {
            @Override
            public void onChanged(List<ActMsgBean.HistBean> histBeans) {
                // addData appends, so a second delivery adds its rows after the existing ones
                // rather than replacing them.
                adapter.addData(histBeans);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // initRv must run before getHist, because the event observer calls adapter.addData and
        // adapter stays null until initRv sets it.
        initRv();
        viewModel.getHist();
    }

    private void initRv(){
        mRv=binding.rvWr;
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter=new WinningRecordAdapter(R.layout.item_winning_record,mData);
        mRv.setAdapter(adapter);

    }
}
