/*
 * Binds the fragment_edit_location layout. It exposes an ad FrameLayout, an AdBannerView and a
 * RecyclerView, plus one bindable variable, callback, of type
 * EditLocationFragment.EditStateListener. The static inflate and bind methods look up the layout
 * through ViewDataBinding and cast the result; the short overloads add DataBindingUtil's default
 * component. Writing callback is left to a subclass through the abstract setCallback, and
 * getCallback here just reads the protected field that the subclass writes.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment.EditStateListener;
import com.weather.channel.accurate.widget.R;

/**
 * com.quaronia.accurate.weather.databinding.FragmentEditLocationBinding
 */
public abstract class FragmentEditLocationBinding extends ViewDataBinding {
    /**
     * The view references are final and come only from the constructor arguments.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdBannerView adView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected so the subclass's setCallback can assign it. It stays null until a listener is set
     * through setCallback or setVariable.
     */
    @Bindable
    protected EditStateListener callback;

    protected FragmentEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer
            , AdBannerView adView
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    /**
     * A subclass decides how a new listener is stored; getCallback returns whatever that leaves in
     * the field.
     */
    public abstract void setCallback(@Nullable EditStateListener callback);

    @Nullable
    public EditStateListener getCallback() {
        // May return null when no listener has been set yet.
        return callback;
    }

    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // lends its layout params.
        return (FragmentEditLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_location, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back unattached.
        return (FragmentEditLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_location, null, false, component);
    }

    public static FragmentEditLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_edit_location rather than creating one.
        return (FragmentEditLocationBinding) bind(component, view, R.layout.fragment_edit_location);
    }
}
