/*
 * Exposes the views of the item_earthquake_info layout as final fields: a details LinearLayout and
 * six CustomTextViews. An instance comes from inflate, which creates the views, or from bind,
 * which attaches to an existing view tree of that layout. The non-deprecated overloads add the
 * default component and delegate, so each call reaches ViewDataBinding with the
 * item_earthquake_info layout id. No variables are declared here, so callers write text into the
 * fields directly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class EarthquakeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyDetails;

  @NonNull
  public final CustomTextView tvDepth;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvMag;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  protected EarthquakeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyDetails, CustomTextView tvDepth, CustomTextView tvDesc,
      CustomTextView tvLocation, CustomTextView tvMag, CustomTextView tvTime,
      CustomTextView tvTitle) {
    // Six views share the CustomTextView type, so a swapped argument compiles but puts text in the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDetails = lyDetails;
    this.tvDepth = tvDepth;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvMag = tvMag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EarthquakeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root, via inflateInternal with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarthquakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the new view even if attachToRoot is false.
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_earthquake_info, root, attachToRoot, component);
  }

  @NonNull
  public static EarthquakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarthquakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_earthquake_info, null, false, component);
  }

  public static EarthquakeInfoBinding bind(@NonNull View view) {
    // The view must come from item_earthquake_info, since the lookup uses that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarthquakeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the lookup for this layout id returns a subclass of this type.
    return (EarthquakeInfoBinding)bind(component, view, R.layout.item_earthquake_info);
  }
}
