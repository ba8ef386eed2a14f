/*
 * Typed binding for the fragment_daily_forecast layout. It exposes seven views: two containers, an
 * AdBannerView, an AVLoadingIndicatorView, a RecyclerView, a LinearLayout used as a button, and a
 * CustomTextView. Callers build it with one of the inflate methods, or attach it to existing views
 * with bindView. Each path resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_daily_forecast. The component defaults to
 * DataBindingUtil.getDefaultComponent() unless a deprecated overload supplies one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final LinearLayout btnSubscription;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvUpgrade;

  /**
   * The seven view arguments are assigned in parameter order. _localFieldCount is handed to
   * ViewDataBinding, which sizes its observer array from it.
   */
  protected FragmentDailyForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AdBannerView adView,
      LinearLayout btnSubscription, AVLoadingIndicatorView loadingView, LinearLayout lyBottom,
      RecyclerView recyclerView, CustomTextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.btnSubscription = btnSubscription;
    this.loadingView = loadingView;
    this.lyBottom = lyBottom;
    this.recyclerView = recyclerView;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static FragmentDailyForecastBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyForecastBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged to the deprecated
    // overload.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyForecastBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, as a fragment usually inflates, root only
    // supplies layout parameters and the container adds the view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_forecast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyForecastBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the layout's own root layout parameters are dropped at
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_forecast, null, false, component);
  }

  /**
   * view must be the root of a fragment_daily_forecast layout that is already inflated. The result
   * is cast to this type.
   */
  public static FragmentDailyForecastBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyForecastBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDailyForecastBinding)ViewDataBinding.bind(component, view, R.layout.fragment_daily_forecast);
  }
}
