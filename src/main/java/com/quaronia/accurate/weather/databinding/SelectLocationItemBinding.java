/*
 * Binds one location row, made of a tag image and a title text, to a LocationInfo variable.
 * getLocation reads the protected field, and setLocation is left to a concrete subclass. The
 * static factories inflate item_select_locatioin, with or without a parent, or bind an existing
 * view. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the
 * default component passed when none is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.LocationInfo;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class SelectLocationItemBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass sets it, and getLocation returns this same reference.
     */
    @Bindable
    protected LocationInfo location;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final CustomTextView titleText;
    /**
     * A subclass passes in the views it has already located; the base class takes the first three
     * arguments.
     */
    protected SelectLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tagImage, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagImage = tagImage;
        this.titleText = titleText;
    }

    /**
     * Gets the location
     *
     */
    @Nullable
    public LocationInfo getLocation() {
        return location;
    }

    /**
     * Sets the variable location
     *
     */


    public abstract void setLocation( @Nullable LocationInfo location);

    @NonNull
    public static SelectLocationItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflater cannot apply the root's layout parameters.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SelectLocationItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_locatioin, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SelectLocationItemBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_locatioin, root, attachToRoot, component);
    }
    @NonNull
    public static SelectLocationItemBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the view is
        // also added to root.
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectLocationItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SelectLocationItemBinding)ViewDataBinding.bind(component, view, R.layout.item_select_locatioin);
    }

    public static SelectLocationItemBinding bindView(@NonNull View view) {
        // The view must come from item_select_locatioin, because the result of bind is cast to
        // this type.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


}
