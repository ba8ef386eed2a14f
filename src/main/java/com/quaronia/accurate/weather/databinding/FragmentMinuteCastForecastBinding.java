/*
 * Gives typed access to eight views of the fragment_minute_cast_forecast layout: a
 * MinuteCastChartView, an AnimatedImageView, a guide ImageView, a top LinearLayout, two
 * CustomTextViews and two ad-related views. Instances come from static factories that bind an
 * inflated view or inflate the layout. The plain factories pass DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding.bind or inflateInternal with the
 * fixed layout id and cast the result. The binding only holds references; loading chart data, text
 * and ads is left to the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentMinuteCastForecastBinding extends ViewDataBinding {
    /**
     * adContainer is a plain FrameLayout and nativeView a NativeViewMulti from the imported ad
     * view package; the binding fills neither, so ad loading and placement stay with the caller.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView imgFingerGuide;
    @NonNull
    public final AnimatedImageView imgIcon;
    @NonNull
    public final LinearLayout lyTop;
    /**
     * Custom chart view; the binding only stores it, so whoever owns the binding must supply its
     * data before anything is drawn.
     */
    @NonNull
    public final MinuteCastChartView minuteCastChartView;
    @NonNull
    public final NativeViewMulti nativeView;
    @NonNull
    public final CustomTextView tvDuration;
    @NonNull
    public final CustomTextView tvPhrase;

    /**
     * Stores the eight views in order. tvDuration and tvPhrase share the CustomTextView type, so
     * swapping them in a call would compile and show each text in the other's view.
     */
    protected FragmentMinuteCastForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView imgFingerGuide, AnimatedImageView imgIcon, LinearLayout lyTop, MinuteCastChartView minuteCastChartView, NativeViewMulti nativeView, CustomTextView tvDuration, CustomTextView tvPhrase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.imgFingerGuide = imgFingerGuide;
        this.imgIcon = imgIcon;
        this.lyTop = lyTop;
        this.minuteCastChartView = minuteCastChartView;
        this.nativeView = nativeView;
        this.tvDuration = tvDuration;
        this.tvPhrase = tvPhrase;
    }

    public static FragmentMinuteCastForecastBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMinuteCastForecastBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentMinuteCastForecastBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_minute_cast_forecast);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller decides where the returned
     * root is added.
     */
    @NonNull
    public static FragmentMinuteCastForecastBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMinuteCastForecastBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only when inflateInternal returns a binding created for
     * fragment_minute_cast_forecast.
     */
    @Deprecated
    @NonNull
    public static FragmentMinuteCastForecastBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentMinuteCastForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMinuteCastForecastBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentMinuteCastForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, (ViewGroup)null, false, _bindingComponent);
    }
}
