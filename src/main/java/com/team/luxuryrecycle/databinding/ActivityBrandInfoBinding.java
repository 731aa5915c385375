/*
 * Typed binding for layout activity_brand_info: it exposes the RecyclerView with id rv_bi and
 * holds the BrandInfoViewModel that the layout reads. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_brand_info, and the concrete
 * setViewModel stores the model and schedules a rebind.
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
import com.team.luxuryrecycle.ui.moneyStore.brandInfo.BrandInfoViewModel;

public abstract class ActivityBrandInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBi;

  /**
   * Null until setViewModel is called; a null model makes the bound views receive null commands.
   */
  @Bindable
  protected BrandInfoViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields this binding watches; the implementation passes
   * 0.
   */
  protected ActivityBrandInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBi = rvBi;
  }

  public abstract void setViewModel(@Nullable BrandInfoViewModel viewModel);

  @Nullable
  public BrandInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false still lets root supply layout params while leaving the caller to add the
    // view.
    return ViewDataBinding.<ActivityBrandInfoBinding>inflateInternal(inflater, R.layout.activity_brand_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandInfoBinding>inflateInternal(inflater, R.layout.activity_brand_info, null, false, component);
  }

  public static ActivityBrandInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result, so the view must come from
    // activity_brand_info.
    return (ActivityBrandInfoBinding)bind(component, view, R.layout.activity_brand_info);
  }
}
