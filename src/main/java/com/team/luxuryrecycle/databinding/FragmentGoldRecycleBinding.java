/*
 * Declares the view-model slot for the gold-recycle fragment's layout. It holds no view fields. A
 * subclass implements setViewModel and binds the title bar and button from the model. getViewModel
 * returns the stored model.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.ui.gold.recycle.GoldRecycleViewModel;

/**
 * Binding base for R.layout.fragment_gold_recycle; no view has an id.
 */
public abstract class FragmentGoldRecycleBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass in setViewModel and read on each binding pass.
   */
  @Bindable
  protected GoldRecycleViewModel mViewModel;

  /**
   * Forwards the local field count to the base class. Views are kept by the subclass.
   */
  protected FragmentGoldRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoldRecycleViewModel viewModel);

  /**
   * Returns the last model stored, or null if none has been set.
   */
  @Nullable
  public GoldRecycleViewModel getViewModel() {
    return mViewModel;
  }
}
