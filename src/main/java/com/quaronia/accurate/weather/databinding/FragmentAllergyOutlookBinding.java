/*
 * Holds typed references to the views of the fragment_allergy_outlook layout and offers inflate
 * and bind factories for it. All nine view fields are final and are set once by the constructor,
 * from the views its subclass passes in parameter order. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts the
 * result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). No bindable properties are declared here.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

public abstract class FragmentAllergyOutlookBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Filled from the allergyChartView constructor parameter.
   */
  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.AllergyChartView allergyChart;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The five level fields come from tvAllergyIndexDescLevel1 through tvAllergyIndexDescLevel5 in
   * matching order, so level N always holds the Nth of those parameters.
   */
  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView allergyIndexDescLevel1;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView allergyIndexDescLevel2;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView allergyIndexDescLevel3;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView allergyIndexDescLevel4;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView allergyIndexDescLevel5;

  @androidx.annotation.NonNull
  public final com.quaronia.accurate.weather.widget.CustomTextView indexTitle;

  /**
   * _localFieldCount goes straight to the superclass; the rest only fill fields, with
   * allergyChartView landing in allergyChart and tvIndexTitle in indexTitle.
   */
  protected FragmentAllergyOutlookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout adContainer,
      com.quaronia.accurate.weather.widget.AllergyChartView allergyChartView,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.quaronia.accurate.weather.widget.CustomTextView tvAllergyIndexDescLevel1,
      com.quaronia.accurate.weather.widget.CustomTextView tvAllergyIndexDescLevel2,
      com.quaronia.accurate.weather.widget.CustomTextView tvAllergyIndexDescLevel3,
      com.quaronia.accurate.weather.widget.CustomTextView tvAllergyIndexDescLevel4,
      com.quaronia.accurate.weather.widget.CustomTextView tvAllergyIndexDescLevel5,
      com.quaronia.accurate.weather.widget.CustomTextView tvIndexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.allergyChart = allergyChartView;
    this.tabLayout = tabLayout;
    this.allergyIndexDescLevel1 = tvAllergyIndexDescLevel1;
    this.allergyIndexDescLevel2 = tvAllergyIndexDescLevel2;
    this.allergyIndexDescLevel3 = tvAllergyIndexDescLevel3;
    this.allergyIndexDescLevel4 = tvAllergyIndexDescLevel4;
    this.allergyIndexDescLevel5 = tvAllergyIndexDescLevel5;
    this.indexTitle = tvIndexTitle;
  }

  @androidx.annotation.NonNull
  public static FragmentAllergyOutlookBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAllergyOutlookBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the new view layout params from root without
    // adding it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAllergyOutlookBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast works only if the binding created for this layout id is this type or a subclass.
    return (FragmentAllergyOutlookBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weather.channel.accurate.widget.R.layout.fragment_allergy_outlook, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAllergyOutlookBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false, so no
    // parent supplies layout params.
    return (FragmentAllergyOutlookBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weather.channel.accurate.widget.R.layout.fragment_allergy_outlook, null, false, component);
  }

  public static FragmentAllergyOutlookBinding bind(@androidx.annotation.NonNull View view) {
    // Maps views in an existing hierarchy with this layout's id rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllergyOutlookBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Same cast rule as the inflate path: the binding built for fragment_allergy_outlook must be
    // of this type.
    return (FragmentAllergyOutlookBinding)bind(component, view, com.weather.channel.accurate.widget.R.layout.fragment_allergy_outlook);
  }
}
