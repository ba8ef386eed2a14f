/*
 * Exposes typed fields for the nine views of fragment_earthquake_maps: two FrameLayouts, an
 * AdBannerView, the app bar and toolbar, a reset-camera image, a CardView, a RecyclerView and a
 * no-data text view. The static factories either inflate that layout or bind to a view already
 * inflated from it, defaulting the binding component through DataBindingUtil. Every path ends in
 * ViewDataBinding with the fragment_earthquake_maps id. Nothing here holds state beyond the view
 * references fixed at construction.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

abstract public class FragmentEarthquakeMapsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdBannerView adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView btnResetCamera;

    @NonNull
    public final CardView cvMap;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvNoData;

    /**
     * adContainer and mapContainer are both FrameLayouts, so the subclass must keep the argument
     * order; swapping them compiles but exchanges the two containers.
     */
    protected FragmentEarthquakeMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, AdBannerView adView, AppBarLayout appBarLayout, ImageView btnResetCamera,
            CardView cvMap, FrameLayout mapContainer, RecyclerView recyclerView, Toolbar toolbar,
            CustomTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.btnResetCamera = btnResetCamera;
        this.cvMap = cvMap;
        this.mapContainer = mapContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentEarthquakeMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEarthquakeMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its own
        // layout_ attributes are not yet turned into layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_earthquake_maps, null, false, component);
    }

    @NonNull
    public static FragmentEarthquakeMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Unlike the one-argument form, this keeps the caller's parent, so layout parameters are
        // resolved against it even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEarthquakeMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_earthquake_maps, root, attachToRoot,
                component);
    }

    public static FragmentEarthquakeMapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEarthquakeMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_earthquake_maps tree; the cast narrows the
        // general binding returned for that id.
        return (FragmentEarthquakeMapsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_earthquake_maps);
    }
}
