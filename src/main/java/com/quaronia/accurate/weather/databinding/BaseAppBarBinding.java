/*
 * Gives typed access to an AppBarLayout, a Toolbar and a FrameLayout container inflated from
 * activity_alert, without any bindable variables. The static factories either inflate that layout
 * or wrap a view already built from it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated form that takes one.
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

/**
 * Binding for activity_alert: app bar, toolbar and the fragment container. The concrete binding is
 * AppBarBinding.
 */
public abstract class BaseAppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so only the subclass that maps the three views can construct it; each view is
     * stored once in a final field.
     */
    protected BaseAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout container,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false leaves it detached while root still
     * provides layout parameters.
     */
    @NonNull
    public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseAppBarBinding>inflateInternal(inflater, R.layout.activity_alert, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must place getRoot() itself.
     */
    @NonNull
    public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseAppBarBinding>inflateInternal(inflater, R.layout.activity_alert, null, false, component);
    }

    public static BaseAppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseAppBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_alert; the generic bind result is cast to this type.
        return (BaseAppBarBinding) ViewDataBinding.bind(component, view, R.layout.activity_alert);
    }
}
