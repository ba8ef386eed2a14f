/*
 * Binds the holder_ad_main_wall layout and exposes a text button and a NativeView, with no
 * bindable variables. The inflate overloads create the view through the data binding runtime, and
 * the bind overloads wrap one that already exists. Overloads without a component argument use the
 * process-wide default from DataBindingUtil.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class HolderAdMainWallBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnRemoveAd;
    @NonNull
    public final NativeView nativeView;

    /**
     * Both references come from the runtime's scan of the layout and stay fixed for the life of
     * the binding.
     */
    protected HolderAdMainWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnRemoveAd, NativeView nativeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemoveAd = btnRemoveAd;
        this.nativeView = nativeView;
    }

    @NonNull
    public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller must put getRoot() into its own container.
        return (HolderAdMainWallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_main_wall, null,
        false, bindingComponent);
    }

    @NonNull
    public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAdMainWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HolderAdMainWallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_main_wall,
                root, attachToRoot, bindingComponent);
    }

    /**
     * The view must have been inflated from holder_ad_main_wall.
     */
    public static HolderAdMainWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAdMainWallBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes the component first and the layout id last, which is the order
        // ViewDataBinding.bind takes.
        return (HolderAdMainWallBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.holder_ad_main_wall);
    }
}
