/*
 * Abstract binding for the fragment_my layout: it keeps final references to the header image,
 * three RecyclerViews and the login text view, plus the bindable MyFragmentViewModel. The static
 * inflate and bind factories funnel into the overloads that take an Object component, which pass
 * R.layout.fragment_my to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component fill in DataBindingUtil's default component. FragmentMyBindingImpl supplies
 * setViewModel and the lookup of each view.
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

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.my.MyFragmentViewModel;

public abstract class FragmentMyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.melmevio.lib_common.widget.NiceImageView ivHeaderMy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecyclerMy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvServerMy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvToolsMy;

  @NonNull
  public final android.widget.TextView tvLoginMy;

  /**
   * Only the subclass's setViewModel assigns this, and getViewModel reads it back, so it is null
   * until a model is set.
   */
  @Bindable
  protected MyFragmentViewModel mViewModel;

  /**
   * Each view argument is assigned exactly once here. _localFieldCount goes to ViewDataBinding as
   * the number of observable slots; the subclass passes 2, for title and clickable.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmevio.lib_common.widget.NiceImageView ivHeaderMy,
      androidx.recyclerview.widget.RecyclerView rvRecyclerMy,
      androidx.recyclerview.widget.RecyclerView rvServerMy,
      androidx.recyclerview.widget.RecyclerView rvToolsMy, android.widget.TextView tvLoginMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderMy = ivHeaderMy;
    this.rvRecyclerMy = rvRecyclerMy;
    this.rvServerMy = rvServerMy;
    this.rvToolsMy = rvToolsMy;
    this.tvLoginMy = tvLoginMy;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel and executeBindings
   * read it from there.
   */
  public abstract void setViewModel(@Nullable MyFragmentViewModel viewModel);

  @Nullable
  public MyFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, the caller must
    // add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false,
    // so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, bindingComponent);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * binding adapters.
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_my; the layout id passed in ties the
    // lookup to that layout.
    return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
  }
}
