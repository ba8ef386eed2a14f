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

/**
 * Binding for item2_hourly_forest, one row of the hourly forecast list: icon, time and AM/PM
 * (tvDetailA), temperature, feel-like, description, wind, gust, rain and cloud cover. The bindable
 * forecast and time zone fill the time texts. The concrete binding is HourlyForecastItemBindingImpl.
 */
public abstract class HourlyForecastItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLineWindGust;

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

    protected HourlyForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividerLineWindGust,
            ImageView iconCloudCover,
            ImageView iconFeelLike,
            ImageView iconPrecipitation,
            ImageView iconWind,
            ImageView iconWindGust,
            AnimatedImageView imgAnimatedIcon,
            RelativeLayout lyWindGust,
            CustomTextView tvDetailA,
            CustomTextView tvCloudCover,
            CustomTextView tvDescription,
            CustomTextView tvFeelLike,
            CustomTextView tvRain,
            CustomTextView tvTemperature,
            CustomTextView tvTime,
            CustomTextView tvWind,
            CustomTextView tvWindGust) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLineWindGust = dividerLineWindGust;
        this.iconCloudCover = iconCloudCover;
        this.iconFeelLike = iconFeelLike;
        this.iconPrecipitation = iconPrecipitation;
        this.iconWind = iconWind;
        this.iconWindGust = iconWindGust;
        this.imgAnimatedIcon = imgAnimatedIcon;
        this.lyWindGust = lyWindGust;
        this.tvDetailA = tvDetailA;
        this.tvCloudCover = tvCloudCover;
        this.tvDescription = tvDescription;
        this.tvFeelLike = tvFeelLike;
        this.tvRain = tvRain;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
        this.tvWind = tvWind;
        this.tvWindGust = tvWindGust;
    }

    public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);

    @Nullable
    public HourlyForecastModel getHourlyForecast() {
        return mHourlyForecast;
    }

    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    @Nullable
    public TimeZone getTimeZone() {
        return mTimeZone;
    }

    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HourlyForecastItemBinding>inflateInternal(inflater, R.layout.item2_hourly_forest, root, attachToRoot, component);
    }

    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HourlyForecastItemBinding>inflateInternal(inflater, R.layout.item2_hourly_forest, null, false, component);
    }

    public static HourlyForecastItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HourlyForecastItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HourlyForecastItemBinding) ViewDataBinding.bind(component, view, R.layout.item2_hourly_forest);
    }
}
