/*
 * Binds the item_menu_city layout to typed references for a left image, a right image and the
 * tvTxt text view; instances come from the inflate overloads or from bind on a view already
 * inflated from that layout, and the default DataBindingUtil component is used when none is given.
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

abstract public class ItemMenuCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeftIcon;

    @NonNull
    public final ImageView imgRightIcon;

    @NonNull
    public final CustomTextView tvTxt;

    /**
     * imgLeftIcon and imgRightIcon share a type, so a subclass that swaps them still compiles but
     * puts the left icon where the right one is expected.
     */
    protected ItemMenuCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeftIcon,
            ImageView imgRightIcon, CustomTextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeftIcon = imgLeftIcon;
        this.imgRightIcon = imgRightIcon;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: default component, null parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_city, null, false, component);
    }

    @NonNull
    public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false gives the root layout parameters from that
        // parent without adding the view there.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_city, root, attachToRoot, component);
    }

    public static ItemMenuCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast; the view should be the root of an item_menu_city tree.
        return (ItemMenuCityBinding)ViewDataBinding.bind(component, view, R.layout.item_menu_city);
    }
}
