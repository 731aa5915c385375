/*
 * Declares the view-model slot for the home fragment's layout. It exposes no views. The subclass
 * implements setViewModel, and getViewModel returns the stored model.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.ui.home.HomeViewModel;

/**
 * Binding base for R.layout.fragment_home, a plain layout with no view the code uses.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel. No view reads it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Passes only the local field count to the base class.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns the model last set, or null before any call.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
