/*
 * Declares the typed handle for the main activity layout, exposing its CommonTabLayout and
 * ViewPager2 and holding a BaseViewModel. The static inflate overloads inflate activity_main
 * through ViewDataBinding.inflateInternal, and the shorter ones supply the default binding
 * component. bind wraps a view that was already inflated from that layout. Subclasses decide what
 * setViewModel does with the stored model.
 */
package com.team.luxuryrecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.team.luxuryrecycle.R;
import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout ftbMain;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Read back by getViewModel; it stays null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding can watch.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout ftbMain, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbMain = ftbMain;
    this.vpMain = vpMain;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
