/*
 * Declares the binding for the activity_get_goods_by_cate_and_brand layout. It exposes the
 * RecyclerView rvCb and holds a GetGoodsByCateAndBrandViewModel for the concrete subclass to bind.
 * The inflate overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which ask ViewDataBinding to build the binding from the layout id.
 * bind does the same for a view that has already been inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.moneyStore.getGoodsByCateAndBrand.GetGoodsByCateAndBrandViewModel;

public abstract class ActivityGetGoodsByCateAndBrandBinding extends ViewDataBinding {
  /**
   * Public, so callers can reach the list directly; the subclass's executeBindings sets nothing on
   * it.
   */
  @NonNull
  public final RecyclerView rvCb;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty. It is null until a
   * model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected GetGoodsByCateAndBrandViewModel mViewModel;

  protected ActivityGetGoodsByCateAndBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCb = rvCb;
  }

  public abstract void setViewModel(@Nullable GetGoodsByCateAndBrandViewModel viewModel);

  @Nullable
  public GetGoodsByCateAndBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGetGoodsByCateAndBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetGoodsByCateAndBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetGoodsByCateAndBrandBinding>inflateInternal(inflater, R.layout.activity_get_goods_by_cate_and_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetGoodsByCateAndBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetGoodsByCateAndBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityGetGoodsByCateAndBrandBinding>inflateInternal(inflater, R.layout.activity_get_goods_by_cate_and_brand, null, false, component);
  }

  public static ActivityGetGoodsByCateAndBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetGoodsByCateAndBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGetGoodsByCateAndBrandBinding)bind(component, view, R.layout.activity_get_goods_by_cate_and_brand);
  }
}
