/*
 * Typed binding for the dialog_radar_upgrade layout, holding its four CustomTextView children: two
 * buttons and two text views. The inflate methods use the default component unless a deprecated
 * overload supplies one, and they all reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_radar_upgrade. bindView wraps views that are already inflated, through
 * ViewDataBinding.bind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class DialogRadarUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView tvDailyForecast;

  @NonNull
  public final CustomTextView tvHourForecast;

  /**
   * The superclass receives the component, root and observed-field count. The four text views are
   * stored in parameter order, so a subclass must pass them in that order.
   */
  protected DialogRadarUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, CustomTextView tvDailyForecast,
      CustomTextView tvHourForecast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDailyForecast = tvDailyForecast;
    this.tvHourForecast = tvHourForecast;
  }

  @NonNull
  public static DialogRadarUpgradeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRadarUpgradeBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated root-and-component overload, with
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRadarUpgradeBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_radar_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRadarUpgradeBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so root layout parameters from the XML are not applied until the
    // view is attached, for example by a dialog.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_radar_upgrade, null, false, component);
  }

  /**
   * view must belong to a dialog_radar_upgrade layout. The object from bind is cast to this class.
   */
  public static DialogRadarUpgradeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRadarUpgradeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogRadarUpgradeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_radar_upgrade);
  }
}
