/*
 * Gives typed access to five views of the item_weather_locker_hours layout, plus two bindable
 * variables, an HourlyForecastModel and a TimeZone, that the layout's binding expressions can
 * read. The views are an AnimatedImageView, a LinearLayout container and three CustomTextViews.
 * The getters read the protected fields directly, and the setters are abstract, so storing and
 * applying a value belongs to the concrete binding. Static factories bind or inflate the fixed
 * layout with the default component, through deprecated overloads that cast the library's result
 * to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ItemWeatherLockerHoursBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedImageView imgWeather;
    @NonNull
    public final LinearLayout llItemContainer;
    @NonNull
    public final CustomTextView tvA;
    @NonNull
    public final CustomTextView tvHoursTemp;
    @NonNull
    public final CustomTextView tvHoursTime;
    @Bindable
    protected HourlyForecastModel forecast;
    @Bindable
    protected TimeZone timeZone;

    /**
     * Neither variable is a constructor argument, so both stay null until their setters run.
     */
    protected ItemWeatherLockerHoursBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedImageView imgWeather, LinearLayout llItemContainer, CustomTextView tvA, CustomTextView tvHoursTemp, CustomTextView tvHoursTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWeather = imgWeather;
        this.llItemContainer = llItemContainer;
        this.tvA = tvA;
        this.tvHoursTemp = tvHoursTemp;
        this.tvHoursTime = tvHoursTime;
    }

    /**
     * Returns the stored field as is: null before the first setForecast, otherwise the last value
     * the subclass stored.
     */
    @Nullable
    public HourlyForecastModel getForecast() {
        return this.forecast;
    }

    @Nullable
    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * The two setters are independent. If the layout reads both values together, set both before
     * forcing executePendingBindings, or that pass sees whichever has not been set yet as null.
     */
    public abstract void setForecast(@Nullable HourlyForecastModel hourlyForecastModel);

    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    public static ItemWeatherLockerHoursBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeatherLockerHoursBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemWeatherLockerHoursBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_weather_locker_hours);
    }

    @NonNull
    public static ItemWeatherLockerHoursBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Row use would pass the parent with attachToRoot false so the list can attach the view
     * itself.
     */
    @NonNull
    public static ItemWeatherLockerHoursBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherLockerHoursBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemWeatherLockerHoursBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_locker_hours, root, attachToRoot, _bindingComponent);
    }

    /**
     * A null parent means the root's layout_ attributes are not applied until the view is added to
     * a container.
     */
    @Deprecated
    @NonNull
    public static ItemWeatherLockerHoursBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemWeatherLockerHoursBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_locker_hours, (ViewGroup)null, false, _bindingComponent);
    }
}
