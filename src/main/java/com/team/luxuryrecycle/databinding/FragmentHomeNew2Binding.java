/*
 * Declares the typed views of the newer home layout and its HomeViewModel slot. A subclass finds
 * the banner, the two text views and the three images, then passes them to the constructor. The
 * final fields keep them for the fragment to read directly, while the model is set through
 * setViewModel and read back through getViewModel.
 */
package com.team.luxuryrecycle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmevio.lib_common.widget.NiceImageView;
import com.team.luxuryrecycle.ui.home.HomeViewModel;
import com.youth.banner.Banner;

/**
 * Binding base for R.layout.fragment_home_new2; exposes the banner, the share entry, the
 * share-rule icon, the activity image, the shops entry and the draw label.
 */
public abstract class FragmentHomeNew2Binding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor and never changes
   * afterwards.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final TextView homeShare;

  @NonNull
  public final NiceImageView ivActive;

  @NonNull
  public final ImageView ivShareRule;

  @NonNull
  public final NiceImageView ivShops;

  @NonNull
  public final TextView tvChoujiang;

  /**
   * The subclass stores the model here, and getViewModel reads it back.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views must be passed in the order of the parameters. Each goes straight into the field of
   * the same name.
   */
  protected FragmentHomeNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerHome,
      TextView homeShare,
      NiceImageView ivActive,
      ImageView ivShareRule,
      NiceImageView ivShops,
      TextView tvChoujiang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.homeShare = homeShare;
    this.ivActive = ivActive;
    this.ivShareRule = ivShareRule;
    this.ivShops = ivShops;
    this.tvChoujiang = tvChoujiang;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns the last model set, or null before setViewModel is called.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
