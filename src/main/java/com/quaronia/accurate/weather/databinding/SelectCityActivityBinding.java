/*
 * References the app bar, toolbar and frame container of the activity_select_city layout and
 * offers static factories that inflate it or bind to an inflated instance. Every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_select_city. The
 * overloads without a component substitute DataBindingUtil's default component and call the
 * deprecated ones. The three fields are final and set once.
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

public abstract class SelectCityActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;

    protected SelectCityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SelectCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The root it returns has no parent, so an activity can pass it straight to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return ((SelectCityActivityBinding)(inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static SelectCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((SelectCityActivityBinding)(inflateInternal(inflater, R.layout.activity_select_city, null, false, component)));
    }

    /**
     * Wraps a view tree inflated outside this class into this binding type; the tree must come
     * from activity_select_city.
     */
    public static SelectCityActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectCityActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectCityActivityBinding)bind(component, view, R.layout.activity_select_city);
    }
}
