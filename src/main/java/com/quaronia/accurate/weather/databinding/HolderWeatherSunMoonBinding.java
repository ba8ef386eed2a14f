/*
 * Keeps typed references to seven views of holder_weather_sun_moon: two ImageViews, a detail
 * LinearLayout, a SunMoonRiseSetView and three CustomTextViews. Inflate overloads create the tree
 * from that layout id, and bind overloads wrap one that already exists. Each overload without a
 * component argument fills in DataBindingUtil's default before calling the deprecated overload
 * that reaches ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SunMoonRiseSetView;
import com.weather.channel.accurate.widget.R;

abstract public class HolderWeatherSunMoonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgGo;

    @NonNull
    public final ImageView imgMoonPhase;

    @NonNull
    public final LinearLayout lyDetail;

    @NonNull
    public final SunMoonRiseSetView sunMoonView;

    @NonNull
    public final CustomTextView tvDetail;

    @NonNull
    public final CustomTextView tvMoonPhase;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * imgGo and imgMoonPhase share ImageView, and tvDetail, tvMoonPhase and tvTitle share
     * CustomTextView. A subclass must pass them in declared order, because a swap compiles and
     * binds the wrong view.
     */
    protected HolderWeatherSunMoonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGo,
            ImageView imgMoonPhase, LinearLayout lyDetail, SunMoonRiseSetView sunMoonView, CustomTextView tvDetail,
            CustomTextView tvMoonPhase, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGo = imgGo;
        this.imgMoonPhase = imgMoonPhase;
        this.lyDetail = lyDetail;
        this.sunMoonView = sunMoonView;
        this.tvDetail = tvDetail;
        this.tvMoonPhase = tvMoonPhase;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller receives a detached root and must add it to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_sun_moon, null, false, component);
    }

    @NonNull
    public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Forwards the caller's parent so the root's layout parameters are resolved against it;
        // with attachToRoot true the tree is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_sun_moon, root, attachToRoot,
                component);
    }

    public static HolderWeatherSunMoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderWeatherSunMoonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned for holder_weather_sun_moon; the view must be the
        // root of that layout.
        return (HolderWeatherSunMoonBinding)ViewDataBinding.bind(component, view, R.layout.holder_weather_sun_moon);
    }
}
