/*
 * Exposes the views of the fragment_language_setting layout as final typed fields and provides
 * factories that inflate or bind that layout. The constructor only copies the eight views its
 * subclass passes in, and several take new names: lyAdContainer becomes adLayout, lyTitleBar
 * becomes titleBarLayout, nativeView becomes nativeAdView and viewGradient becomes gradientView.
 * The factory chains end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

public abstract class FragmentLanguageSettingBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout adContainer;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnBack;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView btnOk;

  /**
   * Distinct from adContainer above: this is the RelativeLayout passed as lyAdContainer, while
   * adContainer is a FrameLayout.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout adLayout;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout titleBarLayout;

  /**
   * The binding only stores this reference and does nothing else with it.
   */
  @androidx.annotation.NonNull
  public final com.litetools.ad.view.NativeViewMulti nativeAdView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final android.view.View gradientView;

  protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout adContainer,
      android.widget.ImageView btnBack, com.quaronia.accurate.weather.widget.CustomTextView btnOk,
      android.widget.RelativeLayout lyAdContainer, android.widget.RelativeLayout lyTitleBar,
      com.litetools.ad.view.NativeViewMulti nativeView,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View viewGradient) {
    // _localFieldCount goes straight to the superclass; the remaining parameters just fill the
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.adLayout = lyAdContainer;
    this.titleBarLayout = lyTitleBar;
    this.nativeAdView = nativeView;
    this.recyclerView = recyclerView;
    this.gradientView = viewGradient;
  }

  @androidx.annotation.NonNull
  public static FragmentLanguageSettingBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentLanguageSettingBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's rules: a non-null root with attachToRoot false supplies only layout
    // params, and true also adds the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentLanguageSettingBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FragmentLanguageSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weather.channel.accurate.widget.R.layout.fragment_language_setting, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentLanguageSettingBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding created for fragment_language_setting is this type or a
    // subclass.
    return (FragmentLanguageSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weather.channel.accurate.widget.R.layout.fragment_language_setting, null, false, component);
  }

  public static FragmentLanguageSettingBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an already inflated view tree rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSettingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentLanguageSettingBinding)bind(component, view, com.weather.channel.accurate.widget.R.layout.fragment_language_setting);
  }
}
