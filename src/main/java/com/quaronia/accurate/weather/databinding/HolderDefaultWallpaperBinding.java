/*
 * Declares the typed handle for the holder_default_wallpaper layout: one RatioImageView field,
 * img, plus static factories. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts, which inflate the layout through inflateInternal;
 * bind does the same for a view that is already inflated.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_default_wallpaper, a single ratio image. The concrete binding is
 * RatioImageItemBinding.
 */
public abstract class HolderDefaultWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView img;

    /**
     * _localFieldCount is the number of observable fields a subclass watches; it goes straight to
     * ViewDataBinding.
     */
    protected HolderDefaultWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RatioImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    @NonNull
    public static HolderDefaultWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderDefaultWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<HolderDefaultWallpaperBinding>inflateInternal(inflater, R.layout.holder_default_wallpaper, root, attachToRoot, component);
    }

    @NonNull
    public static HolderDefaultWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderDefaultWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<HolderDefaultWallpaperBinding>inflateInternal(inflater, R.layout.holder_default_wallpaper, null, false, component);
    }

    public static HolderDefaultWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderDefaultWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated holder_default_wallpaper tree for the lookup by
        // this layout id to yield this type.
        return (HolderDefaultWallpaperBinding) ViewDataBinding.bind(component, view, R.layout.holder_default_wallpaper);
    }
}
