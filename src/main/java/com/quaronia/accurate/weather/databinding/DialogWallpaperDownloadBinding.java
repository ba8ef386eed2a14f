/*
 * Holds the four views of dialog_wallpaper_download and offers static factories that either
 * inflate the layout or wrap an already inflated root. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent and forwards to its deprecated twin. That twin asks
 * ViewDataBinding for the binding registered for this layout id and returns it as this type.
 * Subclasses hand in the views through the protected constructor, and the final fields keep them
 * for the binding's life.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dd.morphingbutton.impl.LinearProgressButton;
import com.lib.CircleIndicator;
import com.lib.WGallery;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for dialog_wallpaper_download: the wallpaper gallery with its indicator and the apply
 * buttons. The concrete binding is FragmentEcoGalleryBindingImpl.
 */
public abstract class DialogWallpaperDownloadBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnApply;

    @NonNull
    public final LinearProgressButton btnMorph;

    @NonNull
    public final WGallery ecoGallery;

    @NonNull
    public final CircleIndicator indicator;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views are stored
     * exactly as passed.
     */
    protected DialogWallpaperDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnApply,
            LinearProgressButton btnMorph,
            WGallery ecoGallery,
            CircleIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnMorph = btnMorph;
        this.ecoGallery = ecoGallery;
        this.indicator = indicator;
    }

    @NonNull
    public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWallpaperDownloadBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_download, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the layout root without LayoutParams from its XML until it is added
        // to a parent.
        return ViewDataBinding.<DialogWallpaperDownloadBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_download, null, false, component);
    }

    public static DialogWallpaperDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWallpaperDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the lookup is keyed on
        // R.layout.dialog_wallpaper_download.
        return (DialogWallpaperDownloadBinding) ViewDataBinding.bind(component, view, R.layout.dialog_wallpaper_download);
    }
}
