/*
 * Binds one air-and-pollen row layout, made of two text views, to a
 * DailyForecastBean.AirAndPollenBean variable. The static factories either inflate
 * R.layout.item_air_and_pollen, with or without a parent, or bind a view already inflated from it.
 * Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the variants
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setAirAndPollen is left
 * to a concrete subclass, while getAirAndPollen reads back the protected field.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

public abstract class AirAndPollenItemBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass assigns it, and getAirAndPollen returns the same reference.
     */
    @Bindable
    protected DailyForecastBean.AirAndPollenBean airAndPollen;
    @NonNull
    public final CustomTextView descText;
    @NonNull
    public final CustomTextView nameText;
    /**
     * A subclass passes in the views it has already found in the layout; the base class takes the
     * other two arguments unchanged.
     */
    protected AirAndPollenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView descText, CustomTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.nameText = nameText;
    }
    @NonNull
    public static AirAndPollenItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the inflater has no parent to resolve
        // the root's layout parameters against; inflateLayoutAttached accepts a parent for that.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static AirAndPollenItemBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_air_and_pollen, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AirAndPollenItemBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_air_and_pollen, root, attachToRoot, component);
    }
    @NonNull
    public static AirAndPollenItemBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirAndPollenItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (AirAndPollenItemBinding)ViewDataBinding.bind(component, view, R.layout.item_air_and_pollen);
    }

    public static AirAndPollenItemBinding bindView(@NonNull View view) {
        // The view must be the root of an item_air_and_pollen layout, because the result of bind
        // is cast to this type.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }



    /**
     * Gets the airAndPollen
     *
     */
    @Nullable
    public DailyForecastBean.AirAndPollenBean getAirAndPollen() {
        return airAndPollen;
    }

    /**
     * Sets the variable airAndPollen
     *
     */


    public abstract void setAirAndPollen( @Nullable DailyForecastBean.AirAndPollenBean airAndPollen);
}
