/*
 * Declares the login screen's binding contract: a public agreement TextView fixed at construction,
 * and a bindable LoginViewModel slot whose getter simply returns what the setter last stored.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.team.luxuryrecycle.ui.login.LoginViewModel;

/**
 * Binding base for R.layout.activity_login; exposes the agreement line, whose links LoginActivity
 * adds itself, and holds the viewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProtocols;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Only stores the view; the local field count goes straight to ViewDataBinding, which sizes its
   * observable slots from it.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProtocols) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProtocols = tvProtocols;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
