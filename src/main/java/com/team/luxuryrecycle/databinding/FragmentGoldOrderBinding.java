/*
 * Declares the view-model slot for the gold-order fragment's layout, with no view fields. A
 * subclass implements setViewModel and binds the title bar. getViewModel returns what was last
 * set.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.ui.gold.order.GoldOrderViewModel;

/**
 * Binding base for R.layout.fragment_gold_order; no view has an id.
 */
public abstract class FragmentGoldOrderBinding extends ViewDataBinding {
  /**
   * The subclass assigns it in setViewModel and reads it during each binding pass.
   */
  @Bindable
  protected GoldOrderViewModel mViewModel;

  /**
   * Passes the local field count to the base class. No views are stored here.
   */
  protected FragmentGoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoldOrderViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public GoldOrderViewModel getViewModel() {
    return mViewModel;
  }
}
