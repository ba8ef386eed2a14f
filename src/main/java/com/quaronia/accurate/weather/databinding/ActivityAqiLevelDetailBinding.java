/*
 * Binds the activity_aqi_level_detail layout to typed references for its ad container, app bar,
 * list and toolbar. Each inflate overload reaches ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload hands an already inflated view to ViewDataBinding.bind. Both paths
 * yield an instance of this abstract type whose four views are fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.channel.accurate.widget.R;

abstract public class ActivityAqiLevelDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A concrete subclass calls this with the views it has looked up; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected ActivityAqiLevelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the process-wide default component from DataBindingUtil, then follows the
        // deprecated two-argument path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means the new view has no parent yet, so
        // LayoutInflater does not turn the layout's root layout_ attributes into layout parameters
        // until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, null, false, component);
    }

    @NonNull
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, root, attachToRoot,
                component);
    }

    public static ActivityAqiLevelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAqiLevelDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_aqi_level_detail tree; the cast
        // narrows the general binding that ViewDataBinding.bind returns for that layout id.
        return (ActivityAqiLevelDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_aqi_level_detail);
    }
}
