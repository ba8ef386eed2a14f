/*
 * Holds the ad container, AdBannerView, app bar, tab layout, toolbar and ViewPager of the
 * fragment_style layout and provides static factories for that layout. The inflating factories
 * call ViewDataBinding.inflateInternal and the binding factories call ViewDataBinding.bind, each
 * keyed by R.layout.fragment_style. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones. The fields are final and set only in the constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.litetools.ad.manager.AdBannerView;
import com.weather.channel.accurate.widget.R;

public abstract class StyleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdBannerView adView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive in the order the subclass passes them, so adding a view to the layout means
     * changing this signature and its caller together.
     */
    protected StyleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, AdBannerView adView, AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // A fragment typically passes the container from onCreateView with attachToRoot false,
        // because the fragment manager attaches the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ((StyleFragmentBinding)(inflateInternal(inflater, R.layout.fragment_style, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((StyleFragmentBinding)(inflateInternal(inflater, R.layout.fragment_style, null, false, component)));
    }

    public static StyleFragmentBinding bind(@NonNull View view) {
        // The view must be a fragment_style root, such as the one a fragment returned from
        // onCreateView, for the result to be this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StyleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StyleFragmentBinding)bind(component, view, R.layout.fragment_style);
    }
}
