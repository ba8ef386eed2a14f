/*
 * Declares the typed handle for item_icon_set: a check ImageView, six AnimatedImageView fields,
 * the row container lyItem and a bindable IconSetModel. Subclasses implement setIconSetModel,
 * while the getter returns whatever sits in the protected field. The static inflate and bind
 * overloads resolve DataBindingUtil's default component when none is given and pass
 * R.layout.item_icon_set to ViewDataBinding's inflateInternal or bind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for item_icon_set: a preview row of one icon set, with the bindable IconSetModel. The
 * concrete binding is IconSetItemBinding.
 */
public abstract class ItemIconSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final AnimatedImageView imgClear;

    @NonNull
    public final AnimatedImageView imgClearCloudy;

    @NonNull
    public final AnimatedImageView imgClearNight;

    @NonNull
    public final AnimatedImageView imgCloudy;

    @NonNull
    public final AnimatedImageView imgRain;

    @NonNull
    public final AnimatedImageView imgStorm;

    @NonNull
    public final LinearLayout lyItem;

    @Bindable
    protected IconSetModel iconSetModel;

    /**
     * Views arrive already cast by the subclass and are stored as given, in parameter order.
     */
    protected ItemIconSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCheck,
            AnimatedImageView imgClear,
            AnimatedImageView imgClearCloudy,
            AnimatedImageView imgClearNight,
            AnimatedImageView imgCloudy,
            AnimatedImageView imgRain,
            AnimatedImageView imgStorm,
            LinearLayout lyItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgClear = imgClear;
        this.imgClearCloudy = imgClearCloudy;
        this.imgClearNight = imgClearNight;
        this.imgCloudy = imgCloudy;
        this.imgRain = imgRain;
        this.imgStorm = imgStorm;
        this.lyItem = lyItem;
    }

    /**
     * getIconSetModel reads only the field, so an implementation that does not store the model
     * leaves the getter returning the previous value or null.
     */
    public abstract void setIconSetModel(@Nullable IconSetModel iconSetModel);

    @Nullable
    public IconSetModel getIconSetModel() {
        // Null until a model has been stored.
        return iconSetModel;
    }

    @NonNull
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent returns null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root still supplies the layout parameters
        // for the new tree.
        return ViewDataBinding.<ItemIconSetBinding>inflateInternal(inflater, R.layout.item_icon_set, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached: the caller must add the returned root to a container.
        return ViewDataBinding.<ItemIconSetBinding>inflateInternal(inflater, R.layout.item_icon_set, null, false, component);
    }

    public static ItemIconSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIconSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_icon_set tree for the cast to this type to hold.
        return (ItemIconSetBinding) ViewDataBinding.bind(component, view, R.layout.item_icon_set);
    }
}
