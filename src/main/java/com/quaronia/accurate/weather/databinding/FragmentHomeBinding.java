/*
 * Declares fragment_home's five views as final fields: two FrameLayouts, an AdBannerView, a
 * FitsSystemWindowDrawerLayout and a FitsSystemWindowViewPager. It also provides the static entry
 * points that return a binding. inflate creates the layout from R.layout.fragment_home, and bind
 * wraps a root that already exists. The short overloads insert DataBindingUtil.getDefaultComponent
 * and call the deprecated ones that take a component. The protected constructor is how a subclass
 * fills the fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowDrawerLayout;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowViewPager;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for fragment_home: the drawer, the city pager and the banner ad. The concrete binding is
 * MainActivityBinding2.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdBannerView adView;

    @NonNull
    public final FrameLayout containerDrawer;

    @NonNull
    public final FitsSystemWindowDrawerLayout drawerLayout;

    @NonNull
    public final FitsSystemWindowViewPager viewPager;

    /**
     * This only stores references; nothing here checks that the views come from _root.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer,
            AdBannerView adView,
            FrameLayout containerDrawer,
            FitsSystemWindowDrawerLayout drawerLayout,
            FitsSystemWindowViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.containerDrawer = containerDrawer;
        this.drawerLayout = drawerLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root, attachToRoot true just inflates without attaching, since there is no
        // parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on R.layout.fragment_home, so the view should be that layout's root.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
