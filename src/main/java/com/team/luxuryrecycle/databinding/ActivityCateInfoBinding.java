/*
 * Typed binding for layout activity_cate_info: it exposes the RecyclerView with id rv_choose_at
 * and holds the CateInfoViewModel that the layout reads. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_cate_info, and the
 * concrete setViewModel stores the model and schedules a rebind.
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
import com.team.luxuryrecycle.ui.moneyStore.cateInfo.CateInfoViewModel;

public abstract class ActivityCateInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChooseAt;

  /**
   * Null until setViewModel is called; a null model gives the title bar a null command.
   */
  @Bindable
  protected CateInfoViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields this binding watches; the implementation passes
   * 0.
   */
  protected ActivityCateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChooseAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChooseAt = rvChooseAt;
  }

  public abstract void setViewModel(@Nullable CateInfoViewModel viewModel);

  @Nullable
  public CateInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false still lets root supply layout params while leaving the caller to add the
    // view.
    return ViewDataBinding.<ActivityCateInfoBinding>inflateInternal(inflater, R.layout.activity_cate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCateInfoBinding>inflateInternal(inflater, R.layout.activity_cate_info, null, false, component);
  }

  public static ActivityCateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result, so the view must come from
    // activity_cate_info.
    return (ActivityCateInfoBinding)bind(component, view, R.layout.activity_cate_info);
  }
}
