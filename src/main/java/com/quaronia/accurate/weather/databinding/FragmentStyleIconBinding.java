/*
 * Wraps the fragment_style_icon layout, whose only named view is a RecyclerView, in a binding that
 * callers obtain by inflating the layout or by binding an existing view.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.channel.accurate.widget.R;

abstract public class FragmentStyleIconBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes the single RecyclerView found by the concrete subclass and passes the binding
     * component, root and observed-field count on to ViewDataBinding.
     */
    protected FragmentStyleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component overload; it delegates so that both inflate paths share one call into
        // inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_icon, null, false, component);
    }

    @NonNull
    public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root at once; false only uses root to build
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_icon, root, attachToRoot, component);
    }

    public static FragmentStyleIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStyleIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_style_icon instead of creating one; the cast
        // narrows ViewDataBinding.bind's result.
        return (FragmentStyleIconBinding)ViewDataBinding.bind(component, view, R.layout.fragment_style_icon);
    }
}
