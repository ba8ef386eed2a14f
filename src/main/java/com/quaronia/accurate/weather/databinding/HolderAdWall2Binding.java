/*
 * Gives typed access to the two views of the holder_ad_wall2 layout: a CustomTextView used as a
 * remove-ad control and a NativeViewMulti from the imported ad view package. Static factories
 * either bind an already inflated tree or inflate the layout. The plain factories pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding.bind
 * or inflateInternal with R.layout.holder_ad_wall2 and cast the result to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class HolderAdWall2Binding extends ViewDataBinding {
    /**
     * A text view, so any click action has to be attached by the caller through
     * setOnClickListener.
     */
    @NonNull
    public final CustomTextView btnRemoveAd;
    /**
     * Holds only the reference; loading and filling the ad is done by the caller.
     */
    @NonNull
    public final NativeViewMulti nativeView;

    /**
     * The two view arguments differ in type, so each is stored directly in its own final field.
     */
    protected HolderAdWall2Binding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnRemoveAd, NativeViewMulti nativeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemoveAd = btnRemoveAd;
        this.nativeView = nativeView;
    }

    public static HolderAdWall2Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAdWall2Binding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (HolderAdWall2Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.holder_ad_wall2);
    }

    /**
     * Inflates with a null parent; for a list row, inflateViewWithRoot with the parent and
     * attachToRoot false keeps the root's layout_ attributes.
     */
    @NonNull
    public static HolderAdWall2Binding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderAdWall2Binding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAdWall2Binding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (HolderAdWall2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall2, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HolderAdWall2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (HolderAdWall2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall2, (ViewGroup)null, false, _bindingComponent);
    }
}
