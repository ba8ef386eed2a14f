/*
 * Holds the views of the fragment_weather layout and two bindable variables, a
 * WeatherActionListener and an ObservableBoolean loading holder. Instances come from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding and cast the result to
 * this type. The view fields are final and set once by this constructor. The two variables are
 * written only through the abstract setters and read back through the getters, so the concrete
 * binding controls how a new value leads to a rebind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.ui.main.WeatherFragment.WeatherActionListener;
import com.quaronia.accurate.weather.widget.CustomTextClock;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentWeatherBinding extends ViewDataBinding {

    /**
     * getPresenter returns this field, and it stays null until setPresenter runs.
     */
    @androidx.databinding.Bindable
    protected WeatherActionListener mPresenter;
    /**
     * An observable holder: whoever keeps the reference can change its value later without calling
     * setLoading again.
     */
    @androidx.databinding.Bindable
    protected ObservableBoolean mLoading;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView btnLocationConfirm;
    @NonNull
    public final ImageView icDot;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgBlur;
    @NonNull
    public final FrameLayout lyBgBlur;
    @NonNull
    public final LinearLayout lyLocationTime;
    @NonNull
    public final RelativeLayout lyTopBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout retryView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomTextClock tcTime;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TopCityTextView tvLocation;

    /**
     * The fourteen views arrive in the alphabetical order of the field names, and the subclass
     * must pass them in that order. Several are ImageViews or LinearLayouts, so a swap would
     * compile but wire the wrong view.
     */
    protected FragmentWeatherBinding(Object bindingComponent, View root, int localFieldCount,
          AppBarLayout appBarLayout, ImageView btnLocationConfirm, ImageView icDot, ImageView imgBg,
          ImageView imgBlur, FrameLayout lyBgBlur, LinearLayout lyLocationTime,
          RelativeLayout lyTopBar, RecyclerView recyclerView, LinearLayout retryView,
          SwipeRefreshLayout swipeRefreshLayout, CustomTextClock tcTime, Toolbar toolbar,
          TopCityTextView tvLocation) {
        // The base class is set up first, so any of its bookkeeping exists before the view fields
        // are assigned.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnLocationConfirm = btnLocationConfirm;
        this.icDot = icDot;
        this.imgBg = imgBg;
        this.imgBlur = imgBlur;
        this.lyBgBlur = lyBgBlur;
        this.lyLocationTime = lyLocationTime;
        this.lyTopBar = lyTopBar;
        this.recyclerView = recyclerView;
        this.retryView = retryView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tcTime = tcTime;
        this.toolbar = toolbar;
        this.tvLocation = tvLocation;
    }

    /**
     * The subclass implements the write, so mPresenter changes only through this call.
     */
    public abstract void setPresenter(@Nullable WeatherActionListener presenter);

    /**
     * Takes the holder object rather than a boolean, and later value changes go through that
     * holder.
     */
    public abstract void setLoading(@Nullable ObservableBoolean loading);

    @Nullable
    public WeatherActionListener getPresenter() {
        return mPresenter;
    }

    @Nullable
    public ObservableBoolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding registered for R.layout.fragment_weather being a
        // FragmentWeatherBinding.
        return (FragmentWeatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentWeatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
    }

    /**
     * The view must already be the root of an inflated fragment_weather layout.
     */
    public static FragmentWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeatherBinding)ViewDataBinding.bind(component, view, R.layout.fragment_weather);
    }
}
