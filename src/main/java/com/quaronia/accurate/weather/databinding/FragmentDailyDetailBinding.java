/*
 * Holds final references to every view of the fragment_daily_detail layout that has an id, and
 * provides the same inflate and bind factories as the other bindings in this package. The fields
 * are FrameLayout, LinearLayout and RelativeLayout containers, plain View dividers, ImageView
 * icons, two AnimatedImageView fields, and a mix of TextView and CustomTextView labels. A concrete
 * subclass created by the data-binding runtime passes the views to the protected constructor,
 * which only stores them. This class declares no bindable variables.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * The class is abstract so that only a runtime-generated subclass is created; callers obtain one
 * through inflate or bind.
 */
public abstract class FragmentDailyDetailBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so only View and ViewGroup methods are available through this field
   * without a cast.
   */
  @NonNull
  public final FrameLayout btnInfo;

  /**
   * These three dividers are typed as plain View, so only generic View calls such as visibility
   * changes apply to them without a cast.
   */
  @NonNull
  public final View dividerAqi;

  @NonNull
  public final View dividerLineWindGustDay;

  @NonNull
  public final View dividerLineWindGustNight;

  /**
   * Icon fields come in day and night pairs, but the day side has one more, iconDayUvIndex; note
   * that the day and night feels-like names are spelled differently and must be used exactly as
   * declared.
   */
  @NonNull
  public final ImageView iconDayCloudCover;

  @NonNull
  public final ImageView iconDayFeelLikesMax;

  @NonNull
  public final ImageView iconDayPrecipitation;

  @NonNull
  public final ImageView iconDayUvIndex;

  @NonNull
  public final ImageView iconDayWind;

  @NonNull
  public final ImageView iconDayWindGust;

  @NonNull
  public final ImageView iconNightCloudCover;

  @NonNull
  public final ImageView iconNightFeelsLikeMin;

  @NonNull
  public final ImageView iconNightPrecipitation;

  @NonNull
  public final ImageView iconNightWind;

  @NonNull
  public final ImageView iconNightWindGust;

  @NonNull
  public final ImageView imgMoonPhase;

  /**
   * Typed as the project's AnimatedImageView rather than ImageView, unlike the icon fields above.
   */
  @NonNull
  public final AnimatedImageView imgWeatherDay;

  @NonNull
  public final AnimatedImageView imgWeatherNight;

  @NonNull
  public final LinearLayout lyAqi;

  @NonNull
  public final FrameLayout lyAqiCategory;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RelativeLayout lyWeatherDay;

  @NonNull
  public final RelativeLayout lyWeatherNight;

  @NonNull
  public final RelativeLayout lyWindGustDay;

  @NonNull
  public final RelativeLayout lyWindGustNight;

  @NonNull
  public final CustomTextView tvAqiCategory;

  @NonNull
  public final CustomTextView tvAqiDesc;

  @NonNull
  public final CustomTextView tvAqiValue;

  @NonNull
  public final CustomTextView tvCloudCoverDay;

  @NonNull
  public final CustomTextView tvCloudCoverNight;

  /**
   * tvCo and the other fields typed TextView are plain platform text views, so code that relies on
   * CustomTextView must not assume that type for them.
   */
  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final CustomTextView tvFeelLikeDay;

  @NonNull
  public final CustomTextView tvFeelLikeNight;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final CustomTextView tvMoonDuration;

  @NonNull
  public final CustomTextView tvMoonPhase;

  @NonNull
  public final CustomTextView tvMoonRise;

  @NonNull
  public final CustomTextView tvMoonSet;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNightDesc;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final CustomTextView tvRainDay;

  @NonNull
  public final CustomTextView tvRainNight;

  @NonNull
  public final TextView tvSo2;

  @NonNull
  public final CustomTextView tvSunDuration;

  @NonNull
  public final CustomTextView tvSunRise;

  @NonNull
  public final CustomTextView tvSunSet;

  @NonNull
  public final CustomTextView tvTitleMoonPhase;

  @NonNull
  public final CustomTextView tvUv;

  @NonNull
  public final CustomTextView tvUvTitle;

  @NonNull
  public final CustomTextView tvWindDay;

  @NonNull
  public final CustomTextView tvWindGustDay;

  @NonNull
  public final CustomTextView tvWindGustNight;

  @NonNull
  public final CustomTextView tvWindNight;

  @NonNull
  public final CustomTextView tvXAqi;

  @NonNull
  public final CustomTextView tvXMaxTemp;

  @NonNull
  public final CustomTextView tvXMinTemp;

  /**
   * Parameters follow the field declaration order, which is alphabetical by field name. Many share
   * the type CustomTextView or ImageView, so passing two of them in swapped positions still
   * compiles but wires the wrong view to a field.
   */
  protected FragmentDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnInfo, View dividerAqi, View dividerLineWindGustDay,
      View dividerLineWindGustNight, ImageView iconDayCloudCover, ImageView iconDayFeelLikesMax,
      ImageView iconDayPrecipitation, ImageView iconDayUvIndex, ImageView iconDayWind,
      ImageView iconDayWindGust, ImageView iconNightCloudCover, ImageView iconNightFeelsLikeMin,
      ImageView iconNightPrecipitation, ImageView iconNightWind, ImageView iconNightWindGust,
      ImageView imgMoonPhase, AnimatedImageView imgWeatherDay, AnimatedImageView imgWeatherNight,
      LinearLayout lyAqi, FrameLayout lyAqiCategory, LinearLayout lyContainer,
      RelativeLayout lyWeatherDay, RelativeLayout lyWeatherNight, RelativeLayout lyWindGustDay,
      RelativeLayout lyWindGustNight, CustomTextView tvAqiCategory, CustomTextView tvAqiDesc,
      CustomTextView tvAqiValue, CustomTextView tvCloudCoverDay, CustomTextView tvCloudCoverNight,
      TextView tvCo, TextView tvDay, TextView tvDayDesc, CustomTextView tvFeelLikeDay,
      CustomTextView tvFeelLikeNight, TextView tvMaxTemp, TextView tvMinTemp,
      CustomTextView tvMoonDuration, CustomTextView tvMoonPhase, CustomTextView tvMoonRise,
      CustomTextView tvMoonSet, TextView tvNight, TextView tvNightDesc, TextView tvNo2,
      TextView tvO3, TextView tvPm10, TextView tvPm25, CustomTextView tvRainDay,
      CustomTextView tvRainNight, TextView tvSo2, CustomTextView tvSunDuration,
      CustomTextView tvSunRise, CustomTextView tvSunSet, CustomTextView tvTitleMoonPhase,
      CustomTextView tvUv, CustomTextView tvUvTitle, CustomTextView tvWindDay,
      CustomTextView tvWindGustDay, CustomTextView tvWindGustNight, CustomTextView tvWindNight,
      CustomTextView tvXAqi, CustomTextView tvXMaxTemp, CustomTextView tvXMinTemp) {
    // The root view and local field count go to the base class first. The views are then stored
    // without checks, so the @NonNull promise on each field depends on the caller passing real
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.dividerAqi = dividerAqi;
    this.dividerLineWindGustDay = dividerLineWindGustDay;
    this.dividerLineWindGustNight = dividerLineWindGustNight;
    this.iconDayCloudCover = iconDayCloudCover;
    this.iconDayFeelLikesMax = iconDayFeelLikesMax;
    this.iconDayPrecipitation = iconDayPrecipitation;
    this.iconDayUvIndex = iconDayUvIndex;
    this.iconDayWind = iconDayWind;
    this.iconDayWindGust = iconDayWindGust;
    this.iconNightCloudCover = iconNightCloudCover;
    this.iconNightFeelsLikeMin = iconNightFeelsLikeMin;
    this.iconNightPrecipitation = iconNightPrecipitation;
    this.iconNightWind = iconNightWind;
    this.iconNightWindGust = iconNightWindGust;
    this.imgMoonPhase = imgMoonPhase;
    // Assignment order mirrors the parameter list; adding a view means adding a field, a parameter
    // and an assignment in matching positions.
    this.imgWeatherDay = imgWeatherDay;
    this.imgWeatherNight = imgWeatherNight;
    this.lyAqi = lyAqi;
    this.lyAqiCategory = lyAqiCategory;
    this.lyContainer = lyContainer;
    this.lyWeatherDay = lyWeatherDay;
    this.lyWeatherNight = lyWeatherNight;
    this.lyWindGustDay = lyWindGustDay;
    this.lyWindGustNight = lyWindGustNight;
    this.tvAqiCategory = tvAqiCategory;
    this.tvAqiDesc = tvAqiDesc;
    this.tvAqiValue = tvAqiValue;
    this.tvCloudCoverDay = tvCloudCoverDay;
    this.tvCloudCoverNight = tvCloudCoverNight;
    this.tvCo = tvCo;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvFeelLikeDay = tvFeelLikeDay;
    this.tvFeelLikeNight = tvFeelLikeNight;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMoonDuration = tvMoonDuration;
    this.tvMoonPhase = tvMoonPhase;
    this.tvMoonRise = tvMoonRise;
    this.tvMoonSet = tvMoonSet;
    this.tvNight = tvNight;
    this.tvNightDesc = tvNightDesc;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvRainDay = tvRainDay;
    this.tvRainNight = tvRainNight;
    this.tvSo2 = tvSo2;
    this.tvSunDuration = tvSunDuration;
    this.tvSunRise = tvSunRise;
    this.tvSunSet = tvSunSet;
    this.tvTitleMoonPhase = tvTitleMoonPhase;
    this.tvUv = tvUv;
    this.tvUvTitle = tvUvTitle;
    this.tvWindDay = tvWindDay;
    this.tvWindGustDay = tvWindGustDay;
    this.tvWindGustNight = tvWindGustNight;
    this.tvWindNight = tvWindNight;
    this.tvXAqi = tvXAqi;
    this.tvXMaxTemp = tvXMaxTemp;
    this.tvXMinTemp = tvXMinTemp;
  }

  /**
   * Delegates to the two-argument overload with the default component; the returned views have no
   * parent.
   */
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root still supplies layout parameters to the
   * inflated view.
   */
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. The layout id fixes which XML is inflated, so
    // this class cannot serve another layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Makes the same call with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_detail, null, false, component);
  }

  public static FragmentDailyDetailBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_daily_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding class for this layout id; the cast assumes the view came
    // from fragment_daily_detail.
    return (FragmentDailyDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_daily_detail);
  }
}
