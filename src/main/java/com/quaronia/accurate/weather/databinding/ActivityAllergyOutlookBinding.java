/*
 * It holds the layout's four views as public final fields and offers static factories. The
 * factories either inflate activity_allergy_outlook or attach to a view already inflated from it,
 * each through ViewDataBinding. The overloads without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for activity_allergy_outlook: app bar, toolbar and the fragment container. The concrete
 * binding is ToolbarBinding.
 */
public abstract class ActivityAllergyOutlookBinding extends ViewDataBinding {
    /**
     * These fields are set once, by the subclass constructor, from the views it mapped out of the
     * layout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. It is passed
     * straight to ViewDataBinding.
     */
    protected ActivityAllergyOutlookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout container,
            LinearLayout rootLayout,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and builds the binding for it. The result is
        // returned as this type.
        return ViewDataBinding.<ActivityAllergyOutlookBinding>inflateInternal(inflater, R.layout.activity_allergy_outlook, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is attached nowhere and
        // gets no layout params from a parent.
        return ViewDataBinding.<ActivityAllergyOutlookBinding>inflateInternal(inflater, R.layout.activity_allergy_outlook, null, false, component);
    }

    public static ActivityAllergyOutlookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllergyOutlookBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for a view already inflated from this layout, and the result is
        // cast to this type.
        return (ActivityAllergyOutlookBinding) ViewDataBinding.bind(component, view, R.layout.activity_allergy_outlook);
    }
}
