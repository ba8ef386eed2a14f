/*
 * Holds the app bar, container and toolbar of the activity_daily_forecast layout, and offers
 * static ways to create the binding. It can inflate the layout on its own or into a parent, or
 * bind a view already inflated from it. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no variables, so callers work through
 * the three public view fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.channel.accurate.widget.R;

public abstract class DailyForecastBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A subclass hands in the three views; the first three arguments go to the base class
     * unchanged.
     */
    protected DailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
    }
    @NonNull
    public static DailyForecastBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container; inflateLayoutAttached takes a parent for that.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DailyForecastBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_forecast, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DailyForecastBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_forecast, root, attachToRoot, component);
    }
    @NonNull
    public static DailyForecastBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root immediately; with false, root only provides
        // layout parameters.
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyForecastBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of this layout, because the result of bind is cast
        // to DailyForecastBinding.
        return (DailyForecastBinding)ViewDataBinding.bind(component, view, R.layout.activity_daily_forecast);
    }

    public static DailyForecastBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


}
