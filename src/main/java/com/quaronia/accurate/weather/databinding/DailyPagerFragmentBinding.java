/*
 * Gives typed, non-null references to the eleven views of the fragment_daily_pager layout, among
 * them an app bar with toolbar, a TabLayout, a ViewPager, an ad banner view and its FrameLayout
 * container. No variables are bound, so callers work with these views directly after building the
 * object. Instances come only from the static inflate and bind methods, which all resolve to
 * inflateInternal or bind with that one layout id. The overloads that lack a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class DailyPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnSubscription;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final FrameLayout lyBgBlur;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final CustomTextView tvUpgrade;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are matched to fields by argument position, not by name, so a subclass must pass them in
   * exactly this order; several share a type, and a swap would compile unnoticed.
   */
  protected DailyPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView adView, AppBarLayout appBarLayout,
      LinearLayout btnSubscription, ImageView imgBg, FrameLayout lyBgBlur, TabLayout tabLayout,
      Toolbar toolbar, View toolbarShadow, CustomTextView tvUpgrade, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable local fields it tracks; the
    // subclass calling this protected constructor supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.btnSubscription = btnSubscription;
    this.imgBg = imgBg;
    this.lyBgBlur = lyBgBlur;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvUpgrade = tvUpgrade;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DailyPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies the
    // layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_daily_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view's root layout params are dropped, so the caller must
    // give it params when adding it to a container.
    return ViewDataBinding.<DailyPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_daily_pager, null, false, component);
  }

  public static DailyPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding made for this layout id is a DailyPagerFragmentBinding
    // subtype.
    return (DailyPagerFragmentBinding)bind(component, view, R.layout.fragment_daily_pager);
  }
}
