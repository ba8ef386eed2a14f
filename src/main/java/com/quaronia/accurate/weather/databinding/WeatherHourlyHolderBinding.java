/*
 * Keeps typed references to the views of the holder_weather_hourly layout: title and detail
 * layouts with their text views, a go icon, a RecyclerView and a WeatherHoursChartView. The static
 * inflate overloads create that layout via ViewDataBinding.inflateInternal and the bind overloads
 * wrap an existing one via ViewDataBinding.bind, both with R.layout.holder_weather_hourly.
 * Overloads without a component parameter fill in DataBindingUtil's default component and defer to
 * the deprecated versions, so the actual work happens in those two methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.WeatherHoursChartView;
import com.weather.channel.accurate.widget.R;

public abstract class WeatherHourlyHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goImage;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView detailView;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final WeatherHoursChartView hoursChart;

    /**
     * Each field is assigned once here; since the class declares no bindable variables, callers
     * write data into these views directly.
     */
    protected WeatherHourlyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGo, LinearLayout lyDetail, LinearLayout lyTitle, RecyclerView recyclerView, CustomTextView tvDetail, CustomTextView tvTitle, WeatherHoursChartView viewHoursChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goImage = imgGo;
        this.detailLayout = lyDetail;
        this.titleLayout = lyTitle;
        this.recyclerView = recyclerView;
        this.detailView = tvDetail;
        this.titleView = tvTitle;
        this.hoursChart = viewHoursChart;
    }

    @NonNull
    public static WeatherHourlyHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherHourlyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // In a RecyclerView adapter, pass the parent from onCreateViewHolder with attachToRoot
        // false; the recycler attaches the item itself, and attaching here as well would fail
        // because the view would already have a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherHourlyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ((WeatherHourlyHolderBinding)(inflateInternal(inflater, R.layout.holder_weather_hourly, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static WeatherHourlyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((WeatherHourlyHolderBinding)(inflateInternal(inflater, R.layout.holder_weather_hourly, null, false, component)));
    }

    public static WeatherHourlyHolderBinding bind(@NonNull View view) {
        // The view must have been inflated from holder_weather_hourly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherHourlyHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeatherHourlyHolderBinding)bind(component, view, R.layout.holder_weather_hourly);
    }
}
