/*
 * Gives typed access to seven views of the item_city_select layout, plus one bindable LocationInfo
 * variable, city, that the layout's binding expressions can read. The views are a delete
 * ImageView, a divider, a selection ImageView, a RelativeLayout and three CustomTextViews. getCity
 * reads the protected field, and setCity is left abstract for the concrete binding. Static
 * factories bind an inflated tree or inflate the layout with the default component, through
 * deprecated overloads that call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_city_select and cast the result.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.LocationInfo;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class ItemCitySelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgSelectedFlag;
    @NonNull
    public final RelativeLayout lyLocation;
    @NonNull
    public final CustomTextView tvAdmin;
    @NonNull
    public final CustomTextView tvCity;
    @NonNull
    public final CustomTextView tvTemp;
    @Bindable
    protected LocationInfo city;

    /**
     * Receives only the seven views; city is not a parameter, so it stays null until setCity is
     * called.
     */
    protected ItemCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDelete, View divider, ImageView imgSelectedFlag, RelativeLayout lyLocation, CustomTextView tvAdmin, CustomTextView tvCity, CustomTextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.divider = divider;
        this.imgSelectedFlag = imgSelectedFlag;
        this.lyLocation = lyLocation;
        this.tvAdmin = tvAdmin;
        this.tvCity = tvCity;
        this.tvTemp = tvTemp;
    }

    @Nullable
    public LocationInfo getCity() {
        return this.city;
    }

    /**
     * Nullable, so passing null is allowed and clears the row's data as far as this base class is
     * concerned.
     */
    public abstract void setCity(@Nullable LocationInfo info);

    public static ItemCitySelectBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCitySelectBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemCitySelectBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_city_select);
    }

    @NonNull
    public static ItemCitySelectBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For list rows, passing the parent with attachToRoot false keeps the root's layout_
     * attributes while letting the list attach the view.
     */
    @NonNull
    public static ItemCitySelectBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCitySelectBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemCitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_select, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCitySelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemCitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_select, (ViewGroup)null, false, _bindingComponent);
    }
}
