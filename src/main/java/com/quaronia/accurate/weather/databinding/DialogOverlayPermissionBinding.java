/*
 * Typed view holder for the dialog_overlay_permission layout. It exposes the dialog's four text
 * views and one image as final fields, and offers static factories that either inflate the layout
 * or bind a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates, so every path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id. The class is abstract, so the instance returned is
 * one of the runtime's concrete subclasses.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public abstract class DialogOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView packageIcon;

  protected DialogOverlayPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView contentText, TextView headerText, TextView okButton,
      ImageView packageIcon) {
    // The base class records the component, the root view and the subclass's observed field count
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.headerText = headerText;
    this.okButton = okButton;
    this.packageIcon = packageIcon;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the dialog views are
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_overlay_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_overlay_permission, null, false, component);
  }

  public static DialogOverlayPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this abstract type.
    return (DialogOverlayPermissionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_overlay_permission);
  }
}
