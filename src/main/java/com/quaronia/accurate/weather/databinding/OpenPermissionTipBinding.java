/*
 * Holds references to the three views of activity_open_permission_tip: the ImageViews imgFinger
 * and switchCompat and the FrameLayout lyRoot. No variables are bound, so after inflate or bind
 * the caller drives these views directly. Each static factory ends in inflateInternal or bind with
 * that layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public abstract class OpenPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final FrameLayout lyRoot;

  /**
   * Declared as an ImageView, so only ImageView methods are available on it, whatever its name
   * suggests.
   */
  @NonNull
  public final ImageView switchCompat;

  protected OpenPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFinger, FrameLayout lyRoot, ImageView switchCompat) {
    // The base class is handed the root and the observed-field count before the three final view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFinger = imgFinger;
    this.lyRoot = lyRoot;
    this.switchCompat = switchCompat;
  }

  @NonNull
  public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout and default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenPermissionTipBinding>inflateInternal(inflater, R.layout.activity_open_permission_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and its root layout params are ignored.
    return ViewDataBinding.<OpenPermissionTipBinding>inflateInternal(inflater, R.layout.activity_open_permission_tip, null, false, component);
  }

  public static OpenPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one; the cast expects the binding
    // registered for this layout id.
    return (OpenPermissionTipBinding)bind(component, view, R.layout.activity_open_permission_tip);
  }
}
