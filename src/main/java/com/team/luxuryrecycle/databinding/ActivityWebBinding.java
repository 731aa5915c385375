/*
 * Declares the web screen's binding: a title bar and a progress web view found by id and fixed at
 * construction, plus a bindable BaseViewModel slot whose getter returns what setViewModel last
 * stored.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.widget.progressWebView.ProgressBarWebView;
import com.team.luxuryrecycle.widget.LGTitleBar;

/**
 * Binding base for R.layout.activity_web; exposes the title bar and the web view, which
 * LRWebActivity wires itself.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LGTitleBar lbAw;

  @NonNull
  public final ProgressBarWebView webAw;

  /**
   * Typed as the base view model, so any BaseViewModel subclass can be set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Both views are only stored; the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LGTitleBar lbAw,
      ProgressBarWebView webAw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbAw = lbAw;
    this.webAw = webAw;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }
}
