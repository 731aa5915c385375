/*
 * Fragment that shows the fragment_gold_identify layout with a GoldIdentifyViewModel. The view
 * model comes from the app's view model factory and is scoped to this fragment. The base fragment
 * uses these three overrides to set the layout and attach the view model under the viewModel
 * binding id.
 */
package com.team.luxuryrecycle.ui.gold.identify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.databinding.FragmentGoldIdentifyBinding;
import com.melmevio.lib_common.base.BaseFragment;

public class GoldIndentifyFragment extends BaseFragment<FragmentGoldIdentifyBinding, GoldIdentifyViewModel> {
    @Override
    public GoldIdentifyViewModel initViewModel() {
        // getActivity() must be non-null here, so this only works while the fragment is attached
        // to an activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(GoldIdentifyViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gold_identify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
