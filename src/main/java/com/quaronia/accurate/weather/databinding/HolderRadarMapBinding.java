/*
 * Gives typed access to ten views of the holder_radar_map layout. These are a Google Maps MapView,
 * a RatioImageView, two plain ImageViews, two FrameLayouts, a LinearLayout, a RelativeLayout and
 * two CustomTextViews. Static factories bind an inflated tree or inflate the layout. The
 * non-deprecated ones add DataBindingUtil's default component and delegate to deprecated
 * overloads, which call ViewDataBinding.bind or inflateInternal with the fixed layout id and cast
 * the result. The binding does nothing beyond holding the views, so map setup, image loading and
 * text are the caller's work.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.channel.accurate.widget.R;

public abstract class HolderRadarMapBinding extends ViewDataBinding {
    /**
     * A Maps SDK MapView shows nothing unless its owner forwards lifecycle calls such as onCreate,
     * onResume, onPause and onDestroy to it, and the binding does none of that.
     */
    @NonNull
    public final MapView googleMapView;
    @NonNull
    public final ImageView imgGo;
    /**
     * Custom ImageView subclass; it is held here only as a reference for image loading.
     */
    @NonNull
    public final RatioImageView imgRadarMap;
    @NonNull
    public final LinearLayout lyDetail;
    @NonNull
    public final RelativeLayout lyHolder;
    /**
     * mapContainer and mapMask are both FrameLayouts, so their roles come only from the layout,
     * not from their types.
     */
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final FrameLayout mapMask;
    @NonNull
    public final CustomTextView tvDetail;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final ImageView viewRadarPath;

    /**
     * Ten view arguments follow the three base arguments and are assigned in declaration order.
     * Same-type pairs include imgGo and viewRadarPath, mapContainer and mapMask, and tvDetail and
     * tvTitle, so swapping either member of a pair would compile but wire the wrong view.
     */
    protected HolderRadarMapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView googleMapView, ImageView imgGo, RatioImageView imgRadarMap, LinearLayout lyDetail, RelativeLayout lyHolder, FrameLayout mapContainer, FrameLayout mapMask, CustomTextView tvDetail, CustomTextView tvTitle, ImageView viewRadarPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleMapView = googleMapView;
        this.imgGo = imgGo;
        this.imgRadarMap = imgRadarMap;
        this.lyDetail = lyDetail;
        this.lyHolder = lyHolder;
        this.mapContainer = mapContainer;
        this.mapMask = mapMask;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.viewRadarPath = viewRadarPath;
    }

    public static HolderRadarMapBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderRadarMapBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (HolderRadarMapBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.holder_radar_map);
    }

    /**
     * Inflates with a null parent and attachToRoot false; the caller adds the returned root.
     */
    @NonNull
    public static HolderRadarMapBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderRadarMapBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderRadarMapBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (HolderRadarMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_radar_map, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HolderRadarMapBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (HolderRadarMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_radar_map, (ViewGroup)null, false, _bindingComponent);
    }
}
