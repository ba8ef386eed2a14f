/*
 * Binds the item_neighbor_city layout. It exposes an ImageView, a TopCityTextView and a
 * CustomTextView, plus one bindable variable, location, of type LocationModel. The static inflate
 * and bind methods look up R.layout.item_neighbor_city through ViewDataBinding and cast the
 * result; the short overloads add DataBindingUtil's default component. Storing a location is left
 * to a subclass through the abstract setLocation, and getLocation reads the protected field that
 * the subclass writes.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

/**
 * com.quaronia.accurate.weather.databinding.ItemNeighborCityBinding
 */
public abstract class ItemNeighborCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView locationIcon;
    /**
     * Protected so the subclass's setLocation can assign it; it is null until a location is set.
     */
    @Bindable
    protected LocationModel location;
    @NonNull
    public final TopCityTextView cityText;
    @NonNull
    public final CustomTextView countryText;

    /**
     * Parameter order fixes which view reaches which field; the two text views have different
     * types, so swapping them would not compile.
     */
    protected ItemNeighborCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView locationIcon
            , TopCityTextView cityText
            , CustomTextView countryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationIcon = locationIcon;
        this.cityText = cityText;
        this.countryText = countryText;
    }

    /**
     * A subclass decides how a new location is stored and whether the views update; getLocation
     * returns whatever this leaves in the field.
     */
    public abstract void setLocation(@Nullable LocationModel location);

    @Nullable
    public LocationModel getLocation() {
        // Null when no location has been set.
        return location;
    }

    @NonNull
    public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false only takes root's layout params.
        return (ItemNeighborCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_neighbor_city, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is unattached.
        return (ItemNeighborCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_neighbor_city, null, false, component);
    }

    public static ItemNeighborCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNeighborCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_neighbor_city instead of inflating one.
        return (ItemNeighborCityBinding) bind(component, view, R.layout.item_neighbor_city);
    }
}
