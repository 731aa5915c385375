/*
 * Declares the typed handle for the login check layout, with four public view fields, the bound
 * LoginCheckViewModel and static factories. The inflate overloads inflate activity_login_check,
 * and the shorter ones supply the default binding component. bind wraps a view that was already
 * inflated from that layout. setViewModel is left to the concrete subclass, and getViewModel
 * returns whatever that subclass last stored.
 */
package com.team.luxuryrecycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.ui.login.check.LoginCheckViewModel;

public abstract class ActivityLoginCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCheckNum;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSendAlready;

  @Bindable
  protected LoginCheckViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments arrive already resolved from the layout.
   */
  protected ActivityLoginCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etCheckNum, TextView tvResend, TextView tvSendAlready) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCheckNum = etCheckNum;
    this.tvResend = tvResend;
    this.tvSendAlready = tvSendAlready;
  }

  public abstract void setViewModel(@Nullable LoginCheckViewModel viewModel);

  @Nullable
  public LoginCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_check, null, false, component);
  }

  public static ActivityLoginCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view. The cast assumes the view came
    // from activity_login_check.
    return (ActivityLoginCheckBinding)bind(component, view, R.layout.activity_login_check);
  }
}
