/*
 * Binds the holder_weather_wind layout and exposes eleven of its views as final fields: an
 * ImageView, two LinearLayouts, six CustomTextViews and two plain Views. Callers get an instance
 * from the static inflate or bind methods. The short overloads supply DataBindingUtil's default
 * component and forward to the longer ones, which hand R.layout.holder_weather_wind to
 * ViewDataBinding and cast what it returns. The constructor only copies the references that a
 * subclass passes in.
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
import com.weather.channel.accurate.widget.R;

/**
 * com.quaronia.accurate.weather.databinding.HolderWeatherWindBinding
 */
public abstract class HolderWeatherWindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goIcon;
    /**
     * Both LinearLayout fields share a type, so only the constructor argument order tells them
     * apart.
     */
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout windTextLayout;
    /**
     * Six fields from here on are CustomTextView; each gets its view from the matching constructor
     * position.
     */
    @NonNull
    public final CustomTextView detailText;
    @NonNull
    public final CustomTextView pressureText;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView windText;
    @NonNull
    public final CustomTextView windDirectionText;
    @NonNull
    public final CustomTextView windLevelText;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View windPath1;
    @NonNull
    public final View windPath2;

    /**
     * Parameter order matches field order. Several parameters share a type (six CustomTextView,
     * two LinearLayout, two View), so passing views in the wrong sequence compiles but binds the
     * wrong view to a field.
     */
    protected HolderWeatherWindBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView goIcon
            , LinearLayout detailLayout
            , LinearLayout windTextLayout
            , CustomTextView detailText
            , CustomTextView pressureText
            , CustomTextView titleText
            , CustomTextView windText
            , CustomTextView windDirectionText
            , CustomTextView windLevelText
            , View windPath1
            , View windPath2
    ) {
        // Runs the ViewDataBinding setup before the eleven assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.goIcon = goIcon;
        this.detailLayout = detailLayout;
        this.windTextLayout = windTextLayout;
        this.detailText = detailText;
        this.pressureText = pressureText;
        this.titleText = titleText;
        this.windText = windText;
        this.windDirectionText = windDirectionText;
        this.windLevelText = windLevelText;
        this.windPath1 = windPath1;
        this.windPath2 = windPath2;
    }

    @NonNull
    public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only lends layout
        // params.
        return (HolderWeatherWindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_wind, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is detached.
        return (HolderWeatherWindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_wind, null, false, component);
    }

    public static HolderWeatherWindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderWeatherWindBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from holder_weather_wind rather than inflating a new one.
        return (HolderWeatherWindBinding) bind(component, view, R.layout.holder_weather_wind);
    }
}
