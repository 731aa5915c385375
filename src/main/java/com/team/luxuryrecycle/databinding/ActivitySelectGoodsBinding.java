/*
 * Declares the typed handle for the select goods layout. It exposes an ImageView, a
 * SwipeRecyclerView, a TextView and a LinearLayout as public fields, plus the bound
 * SelectGoodsViewModel. The inflate overloads inflate activity_select_goods, and the shorter ones
 * use the default binding component. bind wraps a view that was already inflated from that layout.
 * setViewModel is left to the concrete subclass, and getViewModel returns whatever it last stored.
 */
package com.team.luxuryrecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.gold.recycle.select.SelectGoodsViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySelectGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SwipeRecyclerView rvSg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final LinearLayout viewSgAddr;

  @Bindable
  protected SelectGoodsViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the layout. _localFieldCount tells the base
   * class how many observables the subclass may register.
   */
  protected ActivitySelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, SwipeRecyclerView rvSg, TextView tv1, LinearLayout viewSgAddr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.rvSg = rvSg;
    this.tv1 = tv1;
    this.viewSgAddr = viewSgAddr;
  }

  public abstract void setViewModel(@Nullable SelectGoodsViewModel viewModel);

  @Nullable
  public SelectGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument and four-argument calls end here; the layout id decides which XML is
    // inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_goods, null, false, component);
  }

  public static ActivitySelectGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_goods.
    return (ActivitySelectGoodsBinding)bind(component, view, R.layout.activity_select_goods);
  }
}
