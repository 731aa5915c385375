/*
 * Declares the binding type for the fragment_money_story layout. It holds the root LinearLayout,
 * the CommonTabLayout and the SwipeRecyclerView, which are the views with IDs, plus the
 * MoneyStoryViewModel. Its static factories either inflate that layout or attach to an existing
 * view. Each one without a component argument adds DataBindingUtil's default component and
 * forwards to a deprecated overload that does the work.
 */
package com.team.luxuryrecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.moneyStore.MoneyStoryViewModel;
import com.melmevio.lib_common.widget.flycoTabLayout.CommonTabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentMoneyStoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMs;

  @NonNull
  public final CommonTabLayout ftbMs;

  @NonNull
  public final SwipeRecyclerView rvMs;

  /**
   * FragmentMoneyStoryBindingImpl assigns this in setViewModel just before flagging a rebind;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected MoneyStoryViewModel mViewModel;

  /**
   * FragmentMoneyStoryBindingImpl passes 0 for _localFieldCount because it observes no fields, and
   * passes the root view as clMs.
   */
  protected FragmentMoneyStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMs, CommonTabLayout ftbMs, SwipeRecyclerView rvMs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMs = clMs;
    this.ftbMs = ftbMs;
    this.rvMs = rvMs;
  }

  public abstract void setViewModel(@Nullable MoneyStoryViewModel viewModel);

  @Nullable
  public MoneyStoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoneyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_money_story under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentMoneyStoryBinding>inflateInternal(inflater, R.layout.fragment_money_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view.
    return ViewDataBinding.<FragmentMoneyStoryBinding>inflateInternal(inflater, R.layout.fragment_money_story, null, false, component);
  }

  public static FragmentMoneyStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_money_story.
    return (FragmentMoneyStoryBinding)bind(component, view, R.layout.fragment_money_story);
  }
}
