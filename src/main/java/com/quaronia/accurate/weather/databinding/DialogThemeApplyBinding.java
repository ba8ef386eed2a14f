/*
 * Abstract binding for the theme-apply dialog layout, exposing its apply button and preview image
 * as public final fields. Every static bind or inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_notification_theme_apply, and the overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass calls the
 * protected constructor with the views it has found.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.channel.accurate.widget.R;

public abstract class DialogThemeApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final RatioImageView imgPreview;

  protected DialogThemeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, RatioImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.imgPreview = imgPreview;
  }

  public static DialogThemeApplyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeApplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's layout resolves to a binding of this type.
    return (DialogThemeApplyBinding)bind(bindingComponent, view, R.layout.dialog_notification_theme_apply);
  }

  @NonNull
  public static DialogThemeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; with a null root nothing is
    // attached.
    return (DialogThemeApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root view.
    return (DialogThemeApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, null, false, bindingComponent);
  }
}
