/*
 * Declares the typed view fields and the inflate and bind factories for the
 * dialog_location_confirm layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, and getHandler returns
 * the handler field as it stands, which may be null.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

/**
 * Abstract binding for dialog_location_confirm. The concrete subclass implements setCallback; the
 * four view fields are fixed at construction.
 */
public abstract class DialogLocationConfirmBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmActions handler;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout btnOkLayout;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView descView;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView titleView;

  /**
   * Parameter names differ from the fields they fill: line becomes divider, lyBtnOk becomes
   * btnOkLayout, tvDesc becomes descView and tvTitle becomes titleView.
   */
  protected DialogLocationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View line,
      android.widget.LinearLayout lyBtnOk, com.quaronia.accurate.weather.widget.CustomTextView tvDesc,
      com.quaronia.accurate.weather.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = line;
    this.btnOkLayout = lyBtnOk;
    this.descView = tvDesc;
    this.titleView = tvTitle;
  }

  public abstract void setCallback(
      @androidx.annotation.Nullable com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmActions Handler);

  @androidx.annotation.Nullable
  public com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmActions getHandler() {
    return handler;
  }

  @androidx.annotation.NonNull
  public static DialogLocationConfirmBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Adds the default component and lands in the two-argument overload below, which inflates with
    // no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogLocationConfirmBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // params; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogLocationConfirmBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DialogLocationConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weather.channel.accurate.widget.R.layout.dialog_location_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogLocationConfirmBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return (DialogLocationConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weather.channel.accurate.widget.R.layout.dialog_location_confirm, null, false, component);
  }

  public static DialogLocationConfirmBinding bind(@androidx.annotation.NonNull View view) {
    // Maps an existing view tree with this layout's id instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationConfirmBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DialogLocationConfirmBinding)bind(component, view, com.weather.channel.accurate.widget.R.layout.dialog_location_confirm);
  }
}
