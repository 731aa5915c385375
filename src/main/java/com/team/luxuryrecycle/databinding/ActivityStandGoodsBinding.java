/*
 * Declares the stand-goods screen's binding: the RecyclerView found by id, fixed at construction,
 * and a bindable StandGoodsViewModel slot whose getter returns what setViewModel last stored.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.ui.moneyStore.standGooods.StandGoodsViewModel;

/**
 * Binding base for R.layout.activity_stand_goods; exposes the candidate list.
 */
public abstract class ActivityStandGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSg;

  @Bindable
  protected StandGoodsViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding.
   */
  protected ActivityStandGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSg = rvSg;
  }

  /**
   * Implementations store the model and schedule a rebind that rereads its onFinishCommand.
   */
  public abstract void setViewModel(@Nullable StandGoodsViewModel viewModel);

  @Nullable
  public StandGoodsViewModel getViewModel() {
    return mViewModel;
  }
}
