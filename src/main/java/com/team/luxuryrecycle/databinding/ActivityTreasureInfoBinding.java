/*
 * Holds typed handles to the views of the activity_treasure_info layout and to the view model that
 * the layout binds to. It also offers static factories that either inflate a new view tree or bind
 * one that already exists. Every factory passes the same layout id to the data binding library,
 * which builds the concrete subclass; that subclass's constructor fills these fields, so callers
 * only ever hold this abstract type.
 */
package com.team.luxuryrecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.moneyStore.treasureInfo.TreasureInfoViewModel;

public abstract class ActivityTreasureInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGramTi;

  @NonNull
  public final LinearLayout llMaterTi;

  @NonNull
  public final RadioButton rb1Ti;

  @NonNull
  public final RadioButton rb2Ti;

  @NonNull
  public final RadioButton rb3Ti;

  @NonNull
  public final RadioButton rb4Ti;

  @NonNull
  public final RadioButton rbGold;

  @NonNull
  public final RadioButton rbSilver;

  @NonNull
  public final RadioGroup rgGs;

  @NonNull
  public final RadioGroup rgTi;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final RecyclerView rvPicTi;

  @NonNull
  public final TextView tvMaterTi;

  /**
   * Marked bindable so that property-change notifications can be raised for this variable.
   * getViewModel reads it, and the subclass's setViewModel writes it.
   */
  @Bindable
  protected TreasureInfoViewModel mViewModel;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount tells the base class
   * how many observable slots it must track with change listeners.
   */
  protected ActivityTreasureInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGramTi, LinearLayout llMaterTi, RadioButton rb1Ti, RadioButton rb2Ti,
      RadioButton rb3Ti, RadioButton rb4Ti, RadioButton rbGold, RadioButton rbSilver,
      RadioGroup rgGs, RadioGroup rgTi, RecyclerView rvGold, RecyclerView rvPicTi,
      TextView tvMaterTi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGramTi = flGramTi;
    this.llMaterTi = llMaterTi;
    this.rb1Ti = rb1Ti;
    this.rb2Ti = rb2Ti;
    this.rb3Ti = rb3Ti;
    this.rb4Ti = rb4Ti;
    this.rbGold = rbGold;
    this.rbSilver = rbSilver;
    this.rgGs = rgGs;
    this.rgTi = rgTi;
    this.rvGold = rvGold;
    this.rvPicTi = rvPicTi;
    this.tvMaterTi = tvMaterTi;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TreasureInfoViewModel viewModel);

  @Nullable
  public TreasureInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTreasureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. Unless attachToRoot is true, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTreasureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTreasureInfoBinding>inflateInternal(inflater, R.layout.activity_treasure_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTreasureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // attaches it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTreasureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTreasureInfoBinding>inflateInternal(inflater, R.layout.activity_treasure_info, null, false, component);
  }

  public static ActivityTreasureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTreasureInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_treasure_info. The
    // cast assumes the view really came from that layout.
    return (ActivityTreasureInfoBinding)bind(component, view, R.layout.activity_treasure_info);
  }
}
