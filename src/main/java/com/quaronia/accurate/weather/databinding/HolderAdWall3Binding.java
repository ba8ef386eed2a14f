/*
 * Binds the holder_ad_wall3 layout and exposes two of its views: the CustomTextView btnRemoveAd
 * and a NativeViewMulti from the ad library. The static factories inflate that layout or wrap a
 * root of it that already exists, and all of them reach the base class with the holder_ad_wall3
 * id. The variants without a component argument use DataBindingUtil's default one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class HolderAdWall3Binding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnRemoveAd;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Both views are stored after the base constructor returns and stay fixed for the life of the
   * binding. This class declares no bindable variable, so there are no setters and content goes
   * onto the views directly.
   */
  protected HolderAdWall3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnRemoveAd, NativeViewMulti nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveAd = btnRemoveAd;
    this.nativeView = nativeView;
  }

  @NonNull
  public static HolderAdWall3Binding inflateViewRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderAdWall3Binding inflateViewRootComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall3, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAdWall3Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderAdWall3Binding inflateViewComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned detached. A list holder
    // built this way gets its layout params when its parent adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall3, null, false, component);
  }

  public static HolderAdWall3Binding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAdWall3Binding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    return (HolderAdWall3Binding)bind(component, view, R.layout.holder_ad_wall3);
  }
}
