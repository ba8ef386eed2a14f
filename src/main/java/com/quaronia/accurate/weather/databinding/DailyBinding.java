/*
 * Stores four already-resolved views in final fields and supplies the two ways to get an instance:
 * inflating holder_weather_daily fresh, or attaching to a view inflated from it earlier. Every
 * overload without a component fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, so all creation ends in inflateInternal or ViewDataBinding.bind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_weather_daily, the daily forecast card of the weather page: title, headline,
 * the day list and the "more" button. The concrete binding is DailyBindingImpl.
 */
public abstract class DailyBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tvDaysTitle;

    @NonNull
    public final CustomTextView tvHeadline;

    /**
     * The subclass passes the views in this order (button, list, title, headline), which differs
     * from its id slot order.
     */
    protected DailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnMore,
            RecyclerView recyclerView,
            CustomTextView tvDaysTitle,
            CustomTextView tvHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.recyclerView = recyclerView;
        this.tvDaysTitle = tvDaysTitle;
        this.tvHeadline = tvHeadline;
    }

    /**
     * root and attachToRoot pass through unchanged to the component-taking overload.
     */
    @NonNull
    public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailyBinding>inflateInternal(inflater, R.layout.holder_weather_daily, root, attachToRoot, component);
    }

    /**
     * Detached inflate, with a null parent and attachToRoot false.
     */
    @NonNull
    public static DailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DailyBinding>inflateInternal(inflater, R.layout.holder_weather_daily, null, false, component);
    }

    public static DailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from holder_weather_daily; the result of ViewDataBinding.bind is
     * cast to this type.
     */
    @Deprecated
    public static DailyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DailyBinding) ViewDataBinding.bind(component, view, R.layout.holder_weather_daily);
    }
}
