/*
 * Exposes the sixteen views of holder_weather_detail as final, non-null fields: seven ImageViews,
 * eight CustomTextViews and the LinearLayout lyDetail. Six of the icons share a suffix with a text
 * view, for cloud cover, dew point, humidity, precipitation, UV and visibility. No variables are
 * bound, so callers fill these views themselves after building the binding. Every inflate and bind
 * overload targets the holder_weather_detail layout id and uses
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class WeatherDetailHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCloudCover;

  @NonNull
  public final ImageView iconDewPoint;

  @NonNull
  public final ImageView iconHumidity;

  @NonNull
  public final ImageView iconPrecipitation;

  @NonNull
  public final ImageView iconUv;

  @NonNull
  public final ImageView iconVisibility;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final CustomTextView tvCloudCover;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDewPoint;

  @NonNull
  public final CustomTextView tvHumidity;

  @NonNull
  public final CustomTextView tvPrecipitation;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUv;

  @NonNull
  public final CustomTextView tvVisibility;

  /**
   * Sixteen views arrive positionally, seven of them ImageViews and eight CustomTextViews.
   * Swapping two arguments of the same type would compile and silently put the wrong view in a
   * field.
   */
  protected WeatherDetailHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCloudCover, ImageView iconDewPoint, ImageView iconHumidity,
      ImageView iconPrecipitation, ImageView iconUv, ImageView iconVisibility, ImageView imgGo,
      LinearLayout lyDetail, CustomTextView tvCloudCover, CustomTextView tvDetail,
      CustomTextView tvDewPoint, CustomTextView tvHumidity, CustomTextView tvPrecipitation,
      CustomTextView tvTitle, CustomTextView tvUv, CustomTextView tvVisibility) {
    // The base class must get the root and the observed-field count before any field is assigned,
    // because super must run first in a Java constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCloudCover = iconCloudCover;
    this.iconDewPoint = iconDewPoint;
    this.iconHumidity = iconHumidity;
    this.iconPrecipitation = iconPrecipitation;
    this.iconUv = iconUv;
    this.iconVisibility = iconVisibility;
    this.imgGo = imgGo;
    this.lyDetail = lyDetail;
    this.tvCloudCover = tvCloudCover;
    this.tvDetail = tvDetail;
    this.tvDewPoint = tvDewPoint;
    this.tvHumidity = tvHumidity;
    this.tvPrecipitation = tvPrecipitation;
    this.tvTitle = tvTitle;
    this.tvUv = tvUv;
    this.tvVisibility = tvVisibility;
  }

  @NonNull
  public static WeatherDetailHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, so the result has no parent and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_weather_detail and returns the binding linked to its root view.
    return ViewDataBinding.<WeatherDetailHolderBinding>inflateInternal(inflater, R.layout.holder_weather_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeatherDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the layout are
    // ignored.
    return ViewDataBinding.<WeatherDetailHolderBinding>inflateInternal(inflater, R.layout.holder_weather_detail, null, false, component);
  }

  public static WeatherDetailHolderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDetailHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a
    // WeatherDetailHolderBinding subtype.
    return (WeatherDetailHolderBinding)bind(component, view, R.layout.holder_weather_detail);
  }
}
