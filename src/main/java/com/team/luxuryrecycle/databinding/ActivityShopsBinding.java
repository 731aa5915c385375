/*
 * Declares the shops screen's binding: the RecyclerView found by id, fixed at construction, and a
 * bindable ShopsViewModel named vm whose getter returns what setVm last stored.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.ui.gold.shop.ShopsViewModel;

/**
 * Binding base for R.layout.activity_shops; exposes the shop list. The variable is vm (id 1),
 * as ShopsActivity.initVariableId gives.
 */
public abstract class ActivityShopsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMap;

  @Bindable
  protected ShopsViewModel mVm;

  protected ActivityShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMap = rvMap;
  }

  /**
   * Implementations store vm and schedule a rebind; vm is the only variable this layout accepts.
   */
  public abstract void setVm(@Nullable ShopsViewModel vm);

  @Nullable
  public ShopsViewModel getVm() {
    return mVm;
  }
}
