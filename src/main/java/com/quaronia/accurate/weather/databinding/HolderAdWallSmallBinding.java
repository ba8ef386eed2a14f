/*
 * Typed binding for the holder_ad_wall_small layout. It holds two FrameLayouts, a RelativeLayout,
 * a LinearLayout and a NativeViewMulti. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated component versions. Those call
 * ViewDataBinding.inflateInternal with R.layout.holder_ad_wall_small, while bindView goes through
 * ViewDataBinding.bind for views inflated elsewhere.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.weather.channel.accurate.widget.R;

public abstract class HolderAdWallSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout lyHolder;

  @NonNull
  public final FrameLayout lyRoot1;

  @NonNull
  public final LinearLayout lyRoot2;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The five views are stored in parameter order, so a subclass must pass them in that order.
   * _localFieldCount sets how many observed variables ViewDataBinding tracks.
   */
  protected HolderAdWallSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RelativeLayout lyHolder, FrameLayout lyRoot1, LinearLayout lyRoot2,
      NativeViewMulti nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.lyHolder = lyHolder;
    this.lyRoot1 = lyRoot1;
    this.lyRoot2 = lyRoot2;
    this.nativeView = nativeView;
  }

  @NonNull
  public static HolderAdWallSmallBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderAdWallSmallBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, the inflated tree takes root's
    // layout parameters but is not added to root.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderAdWallSmallBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderAdWallSmallBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout's root layout parameters are not applied at inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall_small, null, false, component);
  }

  /**
   * view must be the root of an inflated holder_ad_wall_small layout. The result is cast to this
   * type.
   */
  public static HolderAdWallSmallBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAdWallSmallBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HolderAdWallSmallBinding)ViewDataBinding.bind(component, view, R.layout.holder_ad_wall_small);
  }
}
