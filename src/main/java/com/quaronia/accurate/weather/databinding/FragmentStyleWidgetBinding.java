/*
 * Holds the RecyclerView of fragment_style_widget in a final field and provides static factories.
 * inflate builds the layout through DataBindingUtil, and bind wraps an existing root. Overloads
 * without a component use DataBindingUtil.getDefaultComponent and forward to the deprecated forms,
 * which pass R.layout.fragment_style_widget to ViewDataBinding. Instances come only from
 * subclasses via the protected constructor.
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

/**
 * Binding for fragment_style_widget, a single list. The concrete binding is RecyclerListBinding.
 */
public abstract class FragmentStyleWidgetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
     * tracking by it.
     */
    protected FragmentStyleWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStyleWidgetBinding>inflateInternal(inflater, R.layout.fragment_style_widget, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view stays detached, and its XML layout_ attributes produce
        // no LayoutParams yet.
        return ViewDataBinding.<FragmentStyleWidgetBinding>inflateInternal(inflater, R.layout.fragment_style_widget, null, false, component);
    }

    public static FragmentStyleWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStyleWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, so the view must be a fragment_style_widget root.
        return (FragmentStyleWidgetBinding) ViewDataBinding.bind(component, view, R.layout.fragment_style_widget);
    }
}
