/*
 * Activity that shows activity_select_goods with a SelectGoodsViewModel, which comes from the
 * app's view model factory and is scoped to this activity. The base activity calls these overrides
 * to set the layout and attach the view model under the viewModel binding id.
 */
package com.team.luxuryrecycle.ui.gold.recycle.select;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.databinding.ActivitySelectGoodsBinding;
import com.melmevio.lib_common.base.BaseActivity;

public class SelectGoodsActivity extends BaseActivity<ActivitySelectGoodsBinding, SelectGoodsViewModel> {
    @Override
    public SelectGoodsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SelectGoodsViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
