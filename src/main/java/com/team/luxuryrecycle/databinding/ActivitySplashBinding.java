package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmevio.lib_common.base.BaseViewModel;

/**
 * Binding base for R.layout.activity_splash; no view has an id, and the viewModel variable is
 * read by no expression.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Only stored: setting it marks nothing dirty and schedules no rebind.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }
}
