/*
 * Declares typed view references for the activity_appwidget_classic_config layout and the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind; both take
 * this layout id and produce a concrete subclass, which is cast back to this abstract type. That
 * subclass fills the fields by passing the views it found into the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class AppWidgetClassicConfigBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so a binding's views never change after
   * creation.
   */
  @NonNull
  public final ImageView bgPreview;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final AppCompatSeekBar seekBarAlpha;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvAlphaPercent;

  @NonNull
  public final CustomTextView tvAlphaTitle;

  /**
   * Subclasses pass the views in this fixed order. Reordering the parameters would silently swap
   * views of the same type, such as the three ImageViews bgPreview, btnDone and imgPreview.
   */
  protected AppWidgetClassicConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPreview, ImageView btnDone, ConstraintLayout constraintLayout,
      Guideline guideLine, ImageView imgPreview, AppCompatSeekBar seekBarAlpha, Toolbar toolbar,
      CustomTextView tvAlphaPercent, CustomTextView tvAlphaTitle) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given, with no null check here despite the @NonNull annotations.
    this.bgPreview = bgPreview;
    this.btnDone = btnDone;
    this.constraintLayout = constraintLayout;
    this.guideLine = guideLine;
    this.imgPreview = imgPreview;
    this.seekBarAlpha = seekBarAlpha;
    this.toolbar = toolbar;
    this.tvAlphaPercent = tvAlphaPercent;
    this.tvAlphaTitle = tvAlphaTitle;
  }

  @NonNull
  public static AppWidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(), so both one-argument and
    // four-argument forms inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false, the root gets no parent layout params and is
    // returned unattached.
    return (AppWidgetClassicConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_classic_config, null, false, component);
  }

  @NonNull
  public static AppWidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the two-argument form only in passing the caller's parent and attach choice
    // through to the layout inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AppWidgetClassicConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_classic_config, parent, attachToParent, component);
  }

  /**
   * The view is expected to be the root of the layout whose id is passed below.
   */
  public static AppWidgetClassicConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppWidgetClassicConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here, not the view's class, decides which binding type is built.
    return (AppWidgetClassicConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_appwidget_classic_config);
  }
}
