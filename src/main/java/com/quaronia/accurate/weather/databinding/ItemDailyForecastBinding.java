/*
 * Binds the item_daily_forecast layout to two @Bindable variables, a DailyForecastBean and a
 * TimeZone, and exposes its five views: one AnimatedImageView and four CustomTextViews. A caller
 * inflates or binds through the static factories, then calls setDailyForecast and setTimeZone,
 * whose bodies come from a concrete subclass. The getters return the protected fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class ItemDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView imgAnimatedIcon;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvTempMaxMin;

  @NonNull
  public final CustomTextView tvWeatherDesc;

  @NonNull
  public final CustomTextView tvWeek;

  /**
   * Null until assigned; getDailyForecast returns this same reference unchanged.
   */
  @Bindable
  protected DailyForecastBean mDailyForecast;

  /**
   * A variable separate from the bean, with its own getter. getTimeZone returns null until this
   * field is assigned, whatever the state of mDailyForecast.
   */
  @Bindable
  protected TimeZone mTimeZone;

  /**
   * Five view parameters, four of them CustomTextViews in a row. Their order must match the fields
   * exactly, because a swap such as tvDate with tvWeek compiles and binds the wrong text view.
   */
  protected ItemDailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView imgAnimatedIcon, CustomTextView tvDate, CustomTextView tvTempMaxMin,
      CustomTextView tvWeatherDesc, CustomTextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAnimatedIcon = imgAnimatedIcon;
    this.tvDate = tvDate;
    this.tvTempMaxMin = tvTempMaxMin;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ItemDailyForecastBinding inflateViewRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyForecastBinding inflateViewRootComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyForecastBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyForecastBinding inflateViewComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    // A null parent and attachToRoot false return the item detached, so a list parent can supply
    // layout params when it adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast, null, false, component);
  }

  public static ItemDailyForecastBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyForecastBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDailyForecastBinding)bind(component, view, R.layout.item_daily_forecast);
  }

  /**
   * No body here; a concrete subclass implements it, and null is allowed.
   */
  public abstract void setDailyForecast(@Nullable DailyForecastBean dailyForecast);

  @Nullable
  public DailyForecastBean getDailyForecast() {
    return mDailyForecast;
  }

  /**
   * Also implemented by a subclass; null is allowed, and getTimeZone reads back the mTimeZone
   * field.
   */
  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }
}
