/*
 * Typed view holder for the fragment_setting layout, with a banner ad area, eight RelativeLayout
 * containers, and CustomTextView titles, values and a version label. Unlike the view-only bindings
 * in this package, it declares one bindable variable: a SettingFragment.SettingListener held in
 * mSettingItem. That variable is read through getSettingItem and written through an abstract
 * setter that the runtime's concrete subclass implements. Inflate and bind overloads without a
 * component fall back to DataBindingUtil's default component and end in calls with the
 * fragment_setting layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.ui.setting.SettingFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * The class is abstract because setSettingItem has no body here.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final RelativeLayout lyDateFormat;

  @NonNull
  public final RelativeLayout lyLocation;

  @NonNull
  public final RelativeLayout lyPressureUnit;

  @NonNull
  public final RelativeLayout lyTempUnit;

  @NonNull
  public final RelativeLayout lyTimeFormat;

  @NonNull
  public final RelativeLayout lyVisibilityUnit;

  @NonNull
  public final RelativeLayout lyWindRain;

  @NonNull
  public final RelativeLayout lyWindUnit;

  @NonNull
  public final CustomTextView tvDateFormat;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvLocationName;

  @NonNull
  public final CustomTextView tvPressureUnit;

  @NonNull
  public final CustomTextView tvRainUnit;

  @NonNull
  public final CustomTextView tvTempUnit;

  @NonNull
  public final CustomTextView tvTimeFormat;

  @NonNull
  public final CustomTextView tvTitleDateFormat;

  @NonNull
  public final CustomTextView tvTitlePressureUnit;

  @NonNull
  public final CustomTextView tvTitleRainUnit;

  @NonNull
  public final CustomTextView tvTitleTempUnit;

  @NonNull
  public final CustomTextView tvTitleTimeFormat;

  @NonNull
  public final CustomTextView tvTitleVisibilityUnit;

  @NonNull
  public final CustomTextView tvTitleWindUnit;

  @NonNull
  public final CustomTextView tvVersion;

  @NonNull
  public final CustomTextView tvVisibilityUnit;

  @NonNull
  public final CustomTextView tvWindUnit;

  @Bindable
  protected SettingFragment.SettingListener mSettingItem;

  /**
   * View parameters arrive in field declaration order. Neighbours of the same type, such as the
   * many CustomTextView ones, can be swapped without a compile error, so the order must match the
   * layout mapping exactly.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView adView, RelativeLayout lyDateFormat,
      RelativeLayout lyLocation, RelativeLayout lyPressureUnit, RelativeLayout lyTempUnit,
      RelativeLayout lyTimeFormat, RelativeLayout lyVisibilityUnit, RelativeLayout lyWindRain,
      RelativeLayout lyWindUnit, CustomTextView tvDateFormat, CustomTextView tvLocation,
      CustomTextView tvLocationName, CustomTextView tvPressureUnit, CustomTextView tvRainUnit,
      CustomTextView tvTempUnit, CustomTextView tvTimeFormat, CustomTextView tvTitleDateFormat,
      CustomTextView tvTitlePressureUnit, CustomTextView tvTitleRainUnit,
      CustomTextView tvTitleTempUnit, CustomTextView tvTitleTimeFormat,
      CustomTextView tvTitleVisibilityUnit, CustomTextView tvTitleWindUnit,
      CustomTextView tvVersion, CustomTextView tvVisibilityUnit, CustomTextView tvWindUnit) {
    // Base state is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.lyDateFormat = lyDateFormat;
    this.lyLocation = lyLocation;
    this.lyPressureUnit = lyPressureUnit;
    this.lyTempUnit = lyTempUnit;
    this.lyTimeFormat = lyTimeFormat;
    this.lyVisibilityUnit = lyVisibilityUnit;
    this.lyWindRain = lyWindRain;
    this.lyWindUnit = lyWindUnit;
    this.tvDateFormat = tvDateFormat;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvPressureUnit = tvPressureUnit;
    this.tvRainUnit = tvRainUnit;
    this.tvTempUnit = tvTempUnit;
    this.tvTimeFormat = tvTimeFormat;
    this.tvTitleDateFormat = tvTitleDateFormat;
    this.tvTitlePressureUnit = tvTitlePressureUnit;
    this.tvTitleRainUnit = tvTitleRainUnit;
    this.tvTitleTempUnit = tvTitleTempUnit;
    this.tvTitleTimeFormat = tvTitleTimeFormat;
    this.tvTitleVisibilityUnit = tvTitleVisibilityUnit;
    this.tvTitleWindUnit = tvTitleWindUnit;
    this.tvVersion = tvVersion;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWindUnit = tvWindUnit;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached by both the three-argument and four-argument inflate calls that name a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout parameters from a container are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for the view; the view must have been inflated from
    // fragment_setting.
    return (FragmentSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setting);
  }

  /**
   * Returns the listener last stored in mSettingItem, or null if none has been stored.
   */
  @Nullable
  public SettingFragment.SettingListener getSettingItem() {
    return this.mSettingItem;
  }

  /**
   * Implemented by the concrete binding; this class only holds the field and its getter.
   */
  public abstract void setSettingItem(@Nullable SettingFragment.SettingListener settingItem);
}
