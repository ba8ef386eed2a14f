/*
 * Binds the holder_outdoor layout: an ArcProgress inside a FrameLayout and four text views. It has
 * no bindable variable, so callers set progress and text directly through the public fields. The
 * factories go through ViewDataBinding, either inflating the layout or binding an existing root.
 * When no component is given, they use DataBindingUtil's registered default.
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

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class HolderOutdoorBinding extends ViewDataBinding {
    @NonNull
    public final ArcProgress arcProgress;
    @NonNull
    public final FrameLayout lyProgress;
    @NonNull
    public final CustomTextView tvDesc;
    @NonNull
    public final CustomTextView tvDescDetail;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvValue;

    /**
     * The argument order must match the caller's: tvDesc, tvDescDetail, tvTitle and tvValue share
     * one type, so a swap would compile and put text in the wrong view.
     */
    protected HolderOutdoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ArcProgress arcProgress, FrameLayout lyProgress, CustomTextView tvDesc,
            CustomTextView tvDescDetail, CustomTextView tvTitle, CustomTextView tvValue) {
        // Must come before the field assignments; the superclass keeps the component and root and
        // sizes observer tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcProgress = arcProgress;
        this.lyProgress = lyProgress;
        this.tvDesc = tvDesc;
        this.tvDescDetail = tvDescDetail;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root's layout attributes are not resolved, and the view is returned
        // unattached.
        return (HolderOutdoorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_outdoor, null,
        false, bindingComponent);
    }

    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component; root gives layout
        // parameters and is the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HolderOutdoorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_outdoor, root,
                attachToRoot, bindingComponent);
    }

    /**
     * The view must come from holder_outdoor.
     */
    public static HolderOutdoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderOutdoorBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the runtime mapping holder_outdoor to a subclass of this type.
        return (HolderOutdoorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.holder_outdoor);
    }
}
