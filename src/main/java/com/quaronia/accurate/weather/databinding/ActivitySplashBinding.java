/*
 * Holds final handles to the splash layout's image, animated logo, its LinearLayout holder and a
 * SeekBar, and offers static factories that build a binding either by inflating activity_splash or
 * by wrapping a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one, so
 * both paths end in a single ViewDataBinding call.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for activity_splash: splash image, loading logo and progress. The concrete binding is
 * ActivitySplashBindingImpl.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Each view field is public and final: the constructor sets it once from a view the subclass
     * has already located, so callers read it directly and it never changes for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView imageSplash;

    @NonNull
    public final AnimatedImageView imgLoadingLogo;

    @NonNull
    public final LinearLayout lyLoading;

    @NonNull
    public final SeekBar progressBar;

    /**
     * Protected: only a subclass that has resolved the four views can build one, and outside code
     * goes through inflate or bind.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageSplash,
            AnimatedImageView imgLoadingLogo,
            LinearLayout lyLoading,
            SeekBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSplash = imageSplash;
        this.imgLoadingLogo = imgLoadingLogo;
        this.lyLoading = lyLoading;
        this.progressBar = progressBar;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is inflated detached and the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from activity_splash and casts the result of
     * ViewDataBinding.bind to this abstract type.
     */
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }
}
