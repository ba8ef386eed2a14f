/*
 * Gives typed access to the activity_indices layout through the data binding runtime. It exposes
 * no child views, only the inherited root. Each static factory either inflates the layout or
 * attaches to a view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent(), which is null unless the app has registered one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public abstract class ActivityIndicesBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; _localFieldCount is the number of observable fields the
     * runtime allocates an observer slot for.
     */
    protected ActivityIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root's layout attributes are not
        // resolved against any parent, and the caller must add getRoot() to a view tree itself.
        return (ActivityIndicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices, null,
        false, bindingComponent);
    }

    @NonNull
    public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIndicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityIndicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIndicesBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding to build for the view, so the view must
        // have been inflated from activity_indices.
        return (ActivityIndicesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_indices);
    }
}
