/*
 * Declares the view-model slot for the gold-identify fragment's layout. It exposes no view fields.
 * The subclass implements setViewModel and binds the title bar from the model, and callers read
 * the model back through getViewModel.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.ui.gold.identify.GoldIdentifyViewModel;

/**
 * Binding base for R.layout.fragment_gold_identify; no view has an id.
 */
public abstract class FragmentGoldIdentifyBinding extends ViewDataBinding {
  /**
   * The subclass writes it in setViewModel and reads it when binding.
   */
  @Bindable
  protected GoldIdentifyViewModel mViewModel;

  /**
   * Only the local field count reaches the base class. No view field is needed here.
   */
  protected FragmentGoldIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoldIdentifyViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null before any call.
   */
  @Nullable
  public GoldIdentifyViewModel getViewModel() {
    return mViewModel;
  }
}
