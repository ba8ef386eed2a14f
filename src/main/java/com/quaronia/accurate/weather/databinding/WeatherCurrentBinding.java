/*
 * Binds the holder_weather_current layout's views as final fields and carries one bindable
 * variable, a CurrentConditionModel. The view references are set once in the constructor. The
 * model is read through getCurrentCondition and written through setCurrentCondition, which the
 * concrete subclass implements. Instances come from inflate, which creates the hierarchy, or from
 * bind, which wraps an existing one. The public overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, so each path reaches
 * ViewDataBinding with the holder_weather_current layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

public abstract class WeatherCurrentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStyle;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgGoAlert;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final ImageView ivMinuteCastArrow;

  @NonNull
  public final RelativeLayout lyAlert;

  @NonNull
  public final LinearLayout lyAlertDetail;

  @NonNull
  public final LinearLayout lyMinuteCast;

  @NonNull
  public final ConstraintLayout lyTemp;

  @NonNull
  public final LinearLayout lyTempMaxMin;

  @NonNull
  public final TopCityTextView tvAlert;

  @NonNull
  public final CustomTextView tvAlertDetail;

  @NonNull
  public final CustomTextView tvMaxTemp;

  @NonNull
  public final CustomTextView tvMinTemp;

  @NonNull
  public final CustomTextView tvMinuteCast;

  @NonNull
  public final CustomTextView tvReelTemp;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView tvTempUnit;

  @NonNull
  public final CustomTextView tvWeatherDesc;

  @Bindable
  protected CurrentConditionModel currentCondition;

  protected WeatherCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStyle, ImageView imgAlert, ImageView imgGoAlert, ImageView imgWeatherIcon,
      ImageView ivMinuteCastArrow, RelativeLayout lyAlert, LinearLayout lyAlertDetail,
      LinearLayout lyMinuteCast, ConstraintLayout lyTemp, LinearLayout lyTempMaxMin,
      TopCityTextView tvAlert, CustomTextView tvAlertDetail, CustomTextView tvMaxTemp,
      CustomTextView tvMinTemp, CustomTextView tvMinuteCast, CustomTextView tvReelTemp,
      CustomTextView tvTemp, CustomTextView tvTempUnit, CustomTextView tvWeatherDesc) {
    // Argument order must follow the fields. There are five ImageViews, three LinearLayouts and
    // seven CustomTextViews, so swapping, say, tvMaxTemp and tvMinTemp compiles but shows each
    // value in the other's view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStyle = btnStyle;
    this.imgAlert = imgAlert;
    this.imgGoAlert = imgGoAlert;
    this.imgWeatherIcon = imgWeatherIcon;
    this.ivMinuteCastArrow = ivMinuteCastArrow;
    this.lyAlert = lyAlert;
    this.lyAlertDetail = lyAlertDetail;
    this.lyMinuteCast = lyMinuteCast;
    this.lyTemp = lyTemp;
    this.lyTempMaxMin = lyTempMaxMin;
    this.tvAlert = tvAlert;
    this.tvAlertDetail = tvAlertDetail;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMinuteCast = tvMinuteCast;
    this.tvReelTemp = tvReelTemp;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  /**
   * The subclass implements this; null is allowed, so layout expressions that read the model have
   * to cope with its absence.
   */
  public abstract void setCurrentCondition(@Nullable CurrentConditionModel currentCondition);

  @Nullable
  public CurrentConditionModel getCurrentCondition() {
    // Returns the stored field as is, which is null before any model has been set.
    return currentCondition;
  }

  @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back without a parent, because this chain passes a null root to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root its layout params are applied even when attachToRoot is false, the form
    // used when a list adapter adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_current, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_current, null, false, component);
  }

  public static WeatherCurrentBinding bind(@NonNull View view) {
    // view must come from holder_weather_current, because the lookup uses that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for holder_weather_current is this class's subclass,
    // which the shared layout id guarantees.
    return (WeatherCurrentBinding)bind(component, view, R.layout.holder_weather_current);
  }
}
