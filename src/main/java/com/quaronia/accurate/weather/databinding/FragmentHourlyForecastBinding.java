/*
 * Holds the views of the fragment_hourly_forecast layout: a RecyclerView list, a loading
 * indicator, an ad area and a bottom bar with an upgrade button. It declares no bindable
 * variables, so it only gives typed, final access to those views. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding and cast the binding it
 * returns.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentHourlyForecastBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdBannerView adView;
    @NonNull
    public final LinearLayout btnSubscription;
    @NonNull
    public final AVLoadingIndicatorView loadingView;
    @NonNull
    public final LinearLayout lyBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView tvUpgrade;

    /**
     * The subclass supplies each view from its mapping in this fixed order, and every field is
     * final once stored.
     */
    protected FragmentHourlyForecastBinding(Object bindingComponent, View root, int localFieldCount,
          FrameLayout adContainer, AdBannerView adView, LinearLayout btnSubscription,
          AVLoadingIndicatorView loadingView, LinearLayout lyBottom, RecyclerView recyclerView,
          CustomTextView tvUpgrade) {
        // With no bindable variables, localFieldCount only sizes observable tracking that this
        // class never uses itself.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.btnSubscription = btnSubscription;
        this.loadingView = loadingView;
        this.lyBottom = lyBottom;
        this.recyclerView = recyclerView;
        this.tvUpgrade = tvUpgrade;
    }

    @NonNull
    public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant, and they differ only in
        // the parent and the attach flag.
        return (FragmentHourlyForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hourly_forecast, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentHourlyForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hourly_forecast, null, false, component);
    }

    /**
     * Wraps a view that was inflated earlier, such as a fragment's root, without inflating it
     * again.
     */
    public static FragmentHourlyForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHourlyForecastBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHourlyForecastBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hourly_forecast);
    }
}
