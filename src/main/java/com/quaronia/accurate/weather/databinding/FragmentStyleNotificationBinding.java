/*
 * Binds the fragment_style_notification layout, whose only exposed view is a RecyclerView.
 * Instances come from the static inflate and bind methods. The short overloads fill in
 * DataBindingUtil's default component and forward to the longer ones, which hand
 * R.layout.fragment_style_notification to ViewDataBinding and cast the binding it returns. The
 * constructor only keeps the RecyclerView reference that a subclass passes in.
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
 * com.quaronia.accurate.weather.databinding.FragmentStyleNotificationBinding
 */
public abstract class FragmentStyleNotificationBinding extends ViewDataBinding {
    /**
     * Final, and assigned only from the constructor argument.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentStyleNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout params.
        return (FragmentStyleNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_notification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the view is inflated detached and without parent layout params.
        return (FragmentStyleNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_notification, null, false, component);
    }

    public static FragmentStyleNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStyleNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating anew.
        return (FragmentStyleNotificationBinding) bind(component, view, R.layout.fragment_style_notification);
    }
}
