/*
 * Typed view holder for the holder_ad_wall4 layout, exposing a NativeViewMulti view and a
 * CustomTextView button. Its static inflate and bind overloads mirror those of the other bindings
 * here. Each resolves to the holder_ad_wall4 layout id, using DataBindingUtil's default component
 * unless one is given.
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

public abstract class HolderAdWall4Binding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnRemoveAd;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Both views are stored as given; there are no variables, so the binding carries no state beyond
   * these references.
   */
  protected HolderAdWall4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnRemoveAd, NativeViewMulti nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveAd = btnRemoveAd;
    this.nativeView = nativeView;
  }

  @NonNull
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderAdWall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall4, null, false, component);
  }

  public static HolderAdWall4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAdWall4Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the existing binding for a holder_ad_wall4 view to this type.
    return (HolderAdWall4Binding)ViewDataBinding.bind(component, view, R.layout.holder_ad_wall4);
  }
}
