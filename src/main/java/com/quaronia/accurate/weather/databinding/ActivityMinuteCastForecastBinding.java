/*
 * Typed binding for the activity_minute_cast_forecast layout, exposing its app bar, toolbar and
 * container as final fields. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads with
 * no component argument pass DataBindingUtil.getDefaultComponent(), and those that take a
 * component are deprecated. The class is abstract, so each returned object is a concrete subclass
 * built through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.channel.accurate.widget.R;

public abstract class ActivityMinuteCastForecastBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which allocates one observer slot per observed
   * variable. The three views are stored as given, in the order of the parameters.
   */
  protected ActivityMinuteCastForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMinuteCastForecastBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMinuteCastForecastBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinuteCastForecastBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_minute_cast_forecast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMinuteCastForecastBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the inflated views get no parent layout parameters until the
    // caller adds them somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_minute_cast_forecast, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_minute_cast_forecast layout. The result of bind
   * is cast to this type.
   */
  public static ActivityMinuteCastForecastBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinuteCastForecastBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMinuteCastForecastBinding)ViewDataBinding.bind(component, view, R.layout.activity_minute_cast_forecast);
  }
}
