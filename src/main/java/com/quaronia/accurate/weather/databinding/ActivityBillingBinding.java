/*
 * Binds the activity_billing layout and exposes its one FrameLayout as container. Callers get an
 * instance from the static inflate or bind methods. The short overloads supply DataBindingUtil's
 * default component and forward to the longer ones, which pass R.layout.activity_billing to
 * ViewDataBinding and cast the binding it returns to this type. The constructor only stores the
 * view reference that a subclass hands it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

/**
 * com.quaronia.accurate.weather.databinding.ActivityBillingBinding
 */
public abstract class ActivityBillingBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view a subclass passes in, and final afterwards.
     */
    @NonNull
    public final FrameLayout container;

    protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params to the new view; with true the
        // view is also added to root.
        return (ActivityBillingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is inflated unattached and without parent layout
        // params.
        return (ActivityBillingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing, null, false, component);
    }

    public static ActivityBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_billing instead of inflating a new one.
        return (ActivityBillingBinding) bind(component, view, R.layout.activity_billing);
    }
}
