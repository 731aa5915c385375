/*
 * Declares the typed binding for the guide screen layout: the banner and its button as public
 * fields, plus the view-model slot. The generated subclass finds the views, passes them to this
 * constructor and implements setViewModel. getViewModel returns the last model set, or null.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmevio.lib_common.base.BaseViewModel;
import com.youth.banner.Banner;

/**
 * Binding base for R.layout.activity_guid; exposes the guide banner and its button.
 */
public abstract class ActivityGuidBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerGuid;

  @NonNull
  public final Button btnGuid;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityGuidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerGuid,
      Button btnGuid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuid = bannerGuid;
    this.btnGuid = btnGuid;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }
}
