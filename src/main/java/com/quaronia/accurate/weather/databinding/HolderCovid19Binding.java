/*
 * Binds the holder_covid19 layout. It exposes two CustomTextViews, an ImageView and three nested
 * CovidDataItemBinding objects for included item layouts, so the views inside each included layout
 * are reached through those objects rather than through fields here. Instances come from the
 * static inflate and bind methods, which look up R.layout.holder_covid19 through ViewDataBinding
 * and cast the result. The shorter overloads add DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * com.quaronia.accurate.weather.databinding.HolderCovid19Binding
 */
public abstract class HolderCovid19Binding extends ViewDataBinding {
    @NonNull
    public final CustomTextView moreButton;
    @NonNull
    public final ImageView moreIcon;
    /**
     * A binding, not a view: the included layout's own views are reached through it.
     */
    @NonNull
    public final CovidDataItemBinding countryLayout;
    @NonNull
    public final CovidDataItemBinding countyLayout;
    @NonNull
    public final CovidDataItemBinding stateLayout;
    @NonNull
    public final CustomTextView titleText;

    /**
     * Three parameters share the CovidDataItemBinding type, so a subclass that passes them in the
     * wrong order still compiles but assigns the wrong included layout to each field.
     */
    protected HolderCovid19Binding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView moreButton
            , ImageView moreIcon
            , CovidDataItemBinding countryLayout
            , CovidDataItemBinding countyLayout
            , CovidDataItemBinding stateLayout
            , CustomTextView titleText
    ) {
        // The superclass is initialised before any field is assigned; the constructor does nothing
        // beyond these assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.moreIcon = moreIcon;
        this.countryLayout = countryLayout;
        this.countyLayout = countyLayout;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static HolderCovid19Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderCovid19Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderCovid19Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return (HolderCovid19Binding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_covid19, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HolderCovid19Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view comes back unattached.
        return (HolderCovid19Binding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_covid19, null, false, component);
    }

    public static HolderCovid19Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderCovid19Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from holder_covid19, including its nested item bindings,
        // instead of inflating.
        return (HolderCovid19Binding) bind(component, view, R.layout.holder_covid19);
    }
}
