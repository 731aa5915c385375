/*
 * Declares the typed view and view-model slots for the winning-record screen. A subclass finds the
 * RecyclerView, passes it to the constructor and implements setViewModel. Other code reads the
 * list through rvWr and the view model through getViewModel.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.ui.home.winningRecord.WinningRecordViewModel;

/**
 * Binding base for R.layout.activity_winning_record; exposes the record list.
 */
public abstract class ActivityWinningRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it always refers to the list view from
   * the inflated layout.
   */
  @NonNull
  public final RecyclerView rvWr;

  @Bindable
  protected WinningRecordViewModel mViewModel;

  /**
   * The local field count is passed straight to the base class to size its observer slots. The
   * subclass passes 0.
   */
  protected ActivityWinningRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWr = rvWr;
  }

  public abstract void setViewModel(@Nullable WinningRecordViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public WinningRecordViewModel getViewModel() {
    return mViewModel;
  }
}
