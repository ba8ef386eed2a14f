/*
 * Binds item_wallpaper, whose one view is a RatioImageView, to a bindable LockerWallpaperModel.
 * The factories create or attach the binding through the data binding runtime. The model is set
 * through the abstract setWallpaper and read back by getWallpaper.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.LockerWallpaperModel;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.channel.accurate.widget.R;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView image;
    /**
     * Never assigned here; it stays null until a subclass's setWallpaper stores a model.
     */
    @Bindable
    protected LockerWallpaperModel mWallpaper;

    /**
     * The runtime passes the image view as img, and it is stored in the field image.
     */
    protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RatioImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = img;
    }

    /**
     * Nullable, so a wallpaper can be cleared; the storing and rebinding belong to the concrete
     * subclass.
     */
    public abstract void setWallpaper(@Nullable LockerWallpaperModel wallpaper);

    /**
     * Returns the last stored wallpaper, or null.
     */
    @Nullable
    public LockerWallpaperModel getWallpaper() {
        return mWallpaper;
    }

    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller attaches getRoot() itself.
        return (ItemWallpaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper, null,
        false, bindingComponent);
    }

    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWallpaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper, root,
                attachToRoot, bindingComponent);
    }

    /**
     * The view must come from item_wallpaper.
     */
    public static ItemWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWallpaperBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemWallpaperBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_wallpaper);
    }
}
