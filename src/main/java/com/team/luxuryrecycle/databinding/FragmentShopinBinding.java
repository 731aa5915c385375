/*
 * Abstract binding for the fragment_shopin layout. It holds final references to the ghBar title
 * bar and the img image view, plus the bindable ShopinViewModel in mVm. The static inflate and
 * bind factories route through the overloads that take an Object component, which hand
 * R.layout.fragment_shopin to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component fill in DataBindingUtil's default component, and setVm is left to
 * FragmentShopinBindingImpl.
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
import com.team.luxuryrecycle.ui.gold.shop.ShopinViewModel;

public abstract class FragmentShopinBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.team.luxuryrecycle.widget.LGTitleBar ghBar;

  @NonNull
  public final android.widget.ImageView img;

  /**
   * Only setVm in the subclass assigns this, and getVm returns it, so it is null before any model
   * is set.
   */
  @Bindable
  protected ShopinViewModel mVm;

  /**
   * _localFieldCount reaches ViewDataBinding as the number of observable slots; the subclass
   * passes 0 because it watches no observables.
   */
  protected FragmentShopinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.team.luxuryrecycle.widget.LGTitleBar ghBar, android.widget.ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ghBar = ghBar;
    this.img = img;
  }

  /**
   * Implementations must store the model in mVm, because getVm and executeBindings read it from
   * there.
   */
  public abstract void setVm(@Nullable ShopinViewModel vm);

  @Nullable
  public ShopinViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root view is not added to root and the caller must
    // attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentShopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentShopinBinding>inflateInternal(inflater, R.layout.fragment_shopin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShopinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which uses a null parent and false for attachToRoot, so the
    // root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentShopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentShopinBinding>inflateInternal(inflater, R.layout.fragment_shopin, null, false, bindingComponent);
  }

  public static FragmentShopinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * binding adapters.
   */
  @Deprecated
  public static FragmentShopinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_shopin.
    return (FragmentShopinBinding)bind(bindingComponent, view, R.layout.fragment_shopin);
  }
}
