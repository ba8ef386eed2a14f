/*
 * Holds typed references to the views of the view_covid_data_item layout, filled once through the
 * constructor and never reassigned. Callers get an instance from inflate, which builds the layout
 * and its binding together, or from bind, which wraps a view already inflated from that layout.
 * Each public overload supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes a component. As a result, every path ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id. The class is abstract; the concrete subclass decides how these
 * views are filled.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class CovidDataItemBinding extends ViewDataBinding {
  @NonNull
  public final View connectorDot;

  @NonNull
  public final View connectorLine;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlDeath;

  @NonNull
  public final RelativeLayout rlRecover;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvDeath;

  @NonNull
  public final CustomTextView tvLocal;

  @NonNull
  public final CustomTextView tvRecover;

  @NonNull
  public final CustomTextView tvTitleToday;

  @NonNull
  public final CustomTextView tvTitleTotal;

  @NonNull
  public final CustomTextView tvTodayConfirm;

  @NonNull
  public final CustomTextView tvTodayDeath;

  @NonNull
  public final CustomTextView tvTodayRecover;

  @NonNull
  public final CustomTextView tvTotalConfirm;

  @NonNull
  public final CustomTextView tvTotalDeath;

  @NonNull
  public final CustomTextView tvTotalRecover;

  /**
   * Eighteen views are passed in: two connector views, one LinearLayout, three RelativeLayouts and twelve
   * CustomTextViews. Among same-typed views, such as tvTodayDeath and tvTotalDeath, a wrong order
   * compiles and shows numbers in the wrong cell, so keep the order matching the fields.
   */
  protected CovidDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View connectorDot, View connectorLine, LinearLayout llItem, RelativeLayout rlConfirm, RelativeLayout rlDeath,
      RelativeLayout rlRecover, CustomTextView tvConfirm, CustomTextView tvDeath,
      CustomTextView tvLocal, CustomTextView tvRecover, CustomTextView tvTitleToday,
      CustomTextView tvTitleTotal, CustomTextView tvTodayConfirm, CustomTextView tvTodayDeath,
      CustomTextView tvTodayRecover, CustomTextView tvTotalConfirm, CustomTextView tvTotalDeath,
      CustomTextView tvTotalRecover) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks, and this
    // class only passes it on.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectorDot = connectorDot;
    this.connectorLine = connectorLine;
    this.llItem = llItem;
    this.rlConfirm = rlConfirm;
    this.rlDeath = rlDeath;
    this.rlRecover = rlRecover;
    this.tvConfirm = tvConfirm;
    this.tvDeath = tvDeath;
    this.tvLocal = tvLocal;
    this.tvRecover = tvRecover;
    this.tvTitleToday = tvTitleToday;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTodayConfirm = tvTodayConfirm;
    this.tvTodayDeath = tvTodayDeath;
    this.tvTodayRecover = tvTodayRecover;
    this.tvTotalConfirm = tvTotalConfirm;
    this.tvTotalDeath = tvTotalDeath;
    this.tvTotalRecover = tvTotalRecover;
  }

  @NonNull
  public static CovidDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, because the chain ends in inflateInternal with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params are applied to the inflated root even with
    // attachToRoot false, the usual choice for items a list or adapter adds itself. With
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_covid_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static CovidDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes that need one are not applied to the root view, so a
    // caller that adds it to a container may see default sizing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_covid_data_item, null, false, component);
  }

  public static CovidDataItemBinding bind(@NonNull View view) {
    // view should be the root of a hierarchy inflated from view_covid_data_item, because the
    // lookup below uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout, whose binding class extends this
    // type.
    return (CovidDataItemBinding)bind(component, view, R.layout.view_covid_data_item);
  }
}
