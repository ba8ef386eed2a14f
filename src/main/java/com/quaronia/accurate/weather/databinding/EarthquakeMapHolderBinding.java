/*
 * Exposes the views of the holder_earthquake_map layout to the code that creates this binding: a
 * MapView with a mask, a container, a go button, a detail area and two text views. The static
 * factories either inflate that layout, with or without a parent, or bind a view already inflated
 * from it. When no component is given they pass DataBindingUtil.getDefaultComponent(). No
 * variables are declared, so any map or text content comes from callers working with the view
 * fields directly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class EarthquakeMapHolderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView goButton;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ConstraintLayout mapContainer;
    @NonNull
    public final FrameLayout mapMask;
    /**
     * A MapView needs its host to forward lifecycle calls such as onCreate and onResume to it;
     * this binding only holds the reference.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final CustomTextView detailText;
    @NonNull
    public final CustomTextView titleText;
    /**
     * The parameter order differs from the field order, with mapView first, so a subclass must
     * pass the views in exactly this order.
     */
    protected EarthquakeMapHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.maps.MapView mapView, ImageView goButton, LinearLayout detailLayout, ConstraintLayout mapContainer, FrameLayout mapMask, CustomTextView detailText, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.goButton = goButton;
        this.detailLayout = detailLayout;
        this.mapContainer = mapContainer;
        this.mapMask = mapMask;
        this.detailText = detailText;
        this.titleText = titleText;
    }
    @NonNull
    public static EarthquakeMapHolderBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes have no parent to resolve
        // against.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static EarthquakeMapHolderBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_earthquake_map, null, false, component);
    }
    @Deprecated
    @NonNull
    public static EarthquakeMapHolderBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_earthquake_map, root, attachToRoot, component);
    }
    @NonNull
    public static EarthquakeMapHolderBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EarthquakeMapHolderBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (EarthquakeMapHolderBinding)ViewDataBinding.bind(component, view, R.layout.holder_earthquake_map);
    }

    public static EarthquakeMapHolderBinding bindView(@NonNull View view) {
        // Only the root of a holder_earthquake_map layout should be passed, because the result is
        // cast to this type.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


}
