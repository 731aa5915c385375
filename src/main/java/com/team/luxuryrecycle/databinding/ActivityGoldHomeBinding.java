/*
 * Declares the typed binding for the gold home layout: the tab bar and the fragment container as
 * public fields, plus a bindable view-model slot. The generated subclass finds the views, passes
 * them to this constructor and implements setViewModel. getViewModel returns the last model set,
 * or null before any.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.team.luxuryrecycle.ui.gold.goldHome.GoldHomeViewModel;

/**
 * Binding base for R.layout.activity_gold_home; exposes the tab bar and the fragment container.
 */
public abstract class ActivityGoldHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ghContainer;

  @NonNull
  public final CommonTabLayout ghTab;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected GoldHomeViewModel mViewModel;

  protected ActivityGoldHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ghContainer,
      CommonTabLayout ghTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ghContainer = ghContainer;
    this.ghTab = ghTab;
  }

  public abstract void setViewModel(@Nullable GoldHomeViewModel viewModel);

  @Nullable
  public GoldHomeViewModel getViewModel() {
    return mViewModel;
  }
}
