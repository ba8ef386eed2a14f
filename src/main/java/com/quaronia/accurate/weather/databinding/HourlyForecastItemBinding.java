/*
 * Binds the item2_hourly_forest layout to seventeen typed view references and to two bindable
 * inputs, an HourlyForecastModel and a TimeZone. Callers build it with the static inflate or bind
 * methods, then set both inputs through the abstract setters. The getters return the protected
 * fields as they stand. Every factory uses the same layout id, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class HourlyForecastItemBinding extends ViewDataBinding {
  /**
   * The constructor fills this from its dividerLineWindGust parameter, tvDetailA from tvA and
   * tvTemperature from tvTemp. Argument position, not parameter name, decides which view lands in
   * each field.
   */
  @NonNull
  public final View dividerWindGust;

  @NonNull
  public final ImageView iconCloudCover;

  @NonNull
  public final ImageView iconFeelLike;

  @NonNull
  public final ImageView iconPrecipitation;

  @NonNull
  public final ImageView iconWind;

  @NonNull
  public final ImageView iconWindGust;

  @NonNull
  public final AnimatedImageView imgAnimatedIcon;

  @NonNull
  public final RelativeLayout lyWindGust;

  @NonNull
  public final CustomTextView tvDetailA;

  @NonNull
  public final CustomTextView tvCloudCover;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvFeelLike;

  @NonNull
  public final CustomTextView tvRain;

  @NonNull
  public final CustomTextView tvTemperature;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvWind;

  @NonNull
  public final CustomTextView tvWindGust;

  @Bindable
  protected HourlyForecastModel mHourlyForecast;

  @Bindable
  protected TimeZone mTimeZone;

  /**
   * Seventeen views arrive positionally, nine of them CustomTextViews; swapping two of those would
   * compile and put the wrong text view in a field.
   */
  protected HourlyForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLineWindGust, ImageView iconCloudCover, ImageView iconFeelLike,
      ImageView iconPrecipitation, ImageView iconWind, ImageView iconWindGust,
      AnimatedImageView imgAnimatedIcon, RelativeLayout lyWindGust, CustomTextView tvA,
      CustomTextView tvCloudCover, CustomTextView tvDescription, CustomTextView tvFeelLike,
      CustomTextView tvRain, CustomTextView tvTemp, CustomTextView tvTime, CustomTextView tvWind,
      CustomTextView tvWindGust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerWindGust = dividerLineWindGust;
    this.iconCloudCover = iconCloudCover;
    this.iconFeelLike = iconFeelLike;
    this.iconPrecipitation = iconPrecipitation;
    this.iconWind = iconWind;
    this.iconWindGust = iconWindGust;
    this.imgAnimatedIcon = imgAnimatedIcon;
    this.lyWindGust = lyWindGust;
    this.tvDetailA = tvA;
    this.tvCloudCover = tvCloudCover;
    this.tvDescription = tvDescription;
    this.tvFeelLike = tvFeelLike;
    this.tvRain = tvRain;
    this.tvTemperature = tvTemp;
    this.tvTime = tvTime;
    this.tvWind = tvWind;
    this.tvWindGust = tvWindGust;
  }

  /**
   * Abstract, so storing the model and any rebinding are up to the subclass; the annotation allows
   * null.
   */
  public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);

  @Nullable
  public HourlyForecastModel getHourlyForecast() {
    // Returns the field unchanged, so null unless it has been assigned.
    return mHourlyForecast;
  }

  /**
   * The zone is set apart from the model, so the two setters can be called in either order before
   * the next rebind.
   */
  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  @NonNull
  public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is inferred from the return type here, where the other bindings spell it
    // out; the behaviour is the same.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item2_hourly_forest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view whose root layout params are ignored because no parent is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item2_hourly_forest, null, false, component);
  }

  public static HourlyForecastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyForecastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item2_hourly_forest instead of inflating a new one.
    return (HourlyForecastItemBinding)bind(component, view, R.layout.item2_hourly_forest);
  }
}
