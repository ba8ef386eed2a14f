/*
 * Exposes thirteen views of the briefing layout as public final fields, plus one bindable listener
 * slot: temperature, description, location and tip texts, an animated icon, an ad FrameLayout, and
 * alarm, checkout and container rows. The listener enters only through the abstract setBriefing,
 * whose implementation decides how it reaches the views, and getBriefing reads the protected field
 * back. Static inflate and bind factories create instances for activity_weather_briefing, and each
 * component-free overload forwards the default component to its deprecated twin.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for activity_weather_briefing, the daily briefing card. Clicks go to the bindable
 * BriefWeatherListener. The concrete binding is BriefWeatherBinding.
 */
public abstract class ActivityWeatherBriefingBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView baselineTvTemp;

    @NonNull
    public final AnimatedImageView imgIcon;

    @NonNull
    public final FrameLayout lyAdContainer;

    @NonNull
    public final LinearLayout lyAlarm;

    @NonNull
    public final LinearLayout lyCheckout;

    @NonNull
    public final LinearLayout lyContainer;

    @NonNull
    public final RelativeLayout lyTemp;

    @NonNull
    public final CustomTextView tvAlarm;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvFeelTemp;

    @NonNull
    public final CustomTextView tvLocation;

    @NonNull
    public final CustomTextView tvTemp;

    @NonNull
    public final CustomTextView weatherTips;

    @Bindable
    protected BriefWeatherActivity.BriefWeatherListener briefWeatherListener;

    /**
     * Protected: instances come from inflate or bind, and the thirteen views must already be
     * resolved when they arrive here, each stored once.
     */
    protected ActivityWeatherBriefingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView baselineTvTemp,
            AnimatedImageView imgIcon,
            FrameLayout lyAdContainer,
            LinearLayout lyAlarm,
            LinearLayout lyCheckout,
            LinearLayout lyContainer,
            RelativeLayout lyTemp,
            CustomTextView tvAlarm,
            CustomTextView tvDesc,
            CustomTextView tvFeelTemp,
            CustomTextView tvLocation,
            CustomTextView tvTemp,
            CustomTextView weatherTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baselineTvTemp = baselineTvTemp;
        this.imgIcon = imgIcon;
        this.lyAdContainer = lyAdContainer;
        this.lyAlarm = lyAlarm;
        this.lyCheckout = lyCheckout;
        this.lyContainer = lyContainer;
        this.lyTemp = lyTemp;
        this.tvAlarm = tvAlarm;
        this.tvDesc = tvDesc;
        this.tvFeelTemp = tvFeelTemp;
        this.tvLocation = tvLocation;
        this.tvTemp = tvTemp;
        this.weatherTips = weatherTips;
    }

    /**
     * getBriefing returns briefWeatherListener directly, so whatever this setter stores there is
     * what callers read back; null is permitted.
     */
    public abstract void setBriefing(@Nullable BriefWeatherActivity.BriefWeatherListener briefWeatherListener);

    /**
     * Reads the field without locking or rebinding, and returns null before the first setBriefing.
     */
    @Nullable
    public BriefWeatherActivity.BriefWeatherListener getBriefing() {
        return briefWeatherListener;
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload lands here with DataBindingUtil's default component; root and
     * attachToRoot pass unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherBriefingBinding>inflateInternal(inflater, R.layout.activity_weather_briefing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the briefing root stays detached
     * until the caller adds it.
     */
    @Deprecated
    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherBriefingBinding>inflateInternal(inflater, R.layout.activity_weather_briefing, null, false, component);
    }

    public static ActivityWeatherBriefingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for a view already inflated from
     * activity_weather_briefing.
     */
    @Deprecated
    public static ActivityWeatherBriefingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeatherBriefingBinding) ViewDataBinding.bind(component, view, R.layout.activity_weather_briefing);
    }
}
