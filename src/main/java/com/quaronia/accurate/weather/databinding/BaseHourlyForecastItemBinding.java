/*
 * Declares the hourly row's icon and three text views, plus two bindable inputs, an
 * HourlyForecastModel and a TimeZone, that the subclass turns into text. Callers set both inputs
 * through the abstract setters, and each getter only returns the protected field. A value is
 * therefore visible to getters as soon as the subclass stores it. Static inflate and bind
 * factories build instances for item_hourly_forest.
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
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

/**
 * Binding for item_hourly_forest, one hour in the hourly strip. The bindable data and time zone
 * fill the hour, time and precipitation texts. The concrete binding is
 * BaseHourlyForecastItemBindingImpl.
 */
public abstract class BaseHourlyForecastItemBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedImageView imgAnimatedIcon;

    @NonNull
    public final CustomTextView tvHour;

    @NonNull
    public final CustomTextView tvPrecipitation;

    @NonNull
    public final CustomTextView tvTime;

    /**
     * Null until setData runs. The subclass then formats with an epoch of 0 and a probability of
     * 0.
     */
    @Bindable
    protected HourlyForecastModel mData;

    /**
     * Passed along with the epoch to DateFormatUtil; it stays null until setTimeZone runs.
     */
    @Bindable
    protected TimeZone mTimeZone;

    /**
     * The four views arrive already resolved and are stored once, in the order icon, hour,
     * precipitation, time.
     */
    protected BaseHourlyForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AnimatedImageView imgAnimatedIcon,
            CustomTextView tvHour,
            CustomTextView tvPrecipitation,
            CustomTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAnimatedIcon = imgAnimatedIcon;
        this.tvHour = tvHour;
        this.tvPrecipitation = tvPrecipitation;
        this.tvTime = tvTime;
    }

    /**
     * In the subclass, new data refreshes all three texts, since hour, time and precipitation all
     * read it.
     */
    public abstract void setData(@Nullable HourlyForecastModel data);

    @Nullable
    public HourlyForecastModel getData() {
        return mData;
    }

    /**
     * In the subclass, a new time zone refreshes only the hour and time texts, because
     * precipitation does not depend on it.
     */
    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    @Nullable
    public TimeZone getTimeZone() {
        return mTimeZone;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static BaseHourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseHourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseHourlyForecastItemBinding>inflateInternal(inflater, R.layout.item_hourly_forest, root, attachToRoot, component);
    }

    @NonNull
    public static BaseHourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: the row inflates detached, with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static BaseHourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseHourlyForecastItemBinding>inflateInternal(inflater, R.layout.item_hourly_forest, null, false, component);
    }

    public static BaseHourlyForecastItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_hourly_forest by casting the result of
     * ViewDataBinding.bind.
     */
    @Deprecated
    public static BaseHourlyForecastItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseHourlyForecastItemBinding) ViewDataBinding.bind(component, view, R.layout.item_hourly_forest);
    }
}
