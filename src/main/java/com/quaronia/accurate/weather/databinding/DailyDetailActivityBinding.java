/*
 * Declares the binding for the daily detail layout, holding its two frame layouts, and supplies
 * static entry points that either inflate that layout or attach to a view that already exists.
 * Each overload without a component argument fills in the default binding component and delegates
 * to the overload that takes one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public abstract class DailyDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout lyRoot;

  protected DailyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout lyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lyRoot = lyRoot;
  }

  @NonNull
  public static DailyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding registered for it. With
    // attachToRoot true, the new view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_daily_detail instead of inflating a new one.
   */
  public static DailyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyDetailActivityBinding)bind(component, view, R.layout.activity_daily_detail);
  }
}
