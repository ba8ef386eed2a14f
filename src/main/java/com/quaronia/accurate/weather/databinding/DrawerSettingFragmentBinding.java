/*
 * Exposes the upgrade button and the RecyclerView of the fragment_drawer_setting layout and
 * provides static ways to get a binding for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree inflated elsewhere through
 * ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's default
 * component down to the deprecated ones. Both fields are set once in the constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.channel.accurate.widget.R;

public abstract class DrawerSettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView upgradeButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Reached only through a subclass, since the class is abstract; both views arrive already
     * looked up, so no view search happens here.
     */
    protected DrawerSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnUpgrade, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeButton = btnUpgrade;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DrawerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // With attachToRoot false the returned root is not yet inside root, which suits a fragment
        // whose container adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ((DrawerSettingFragmentBinding)(inflateInternal(inflater, R.layout.fragment_drawer_setting, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static DrawerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DrawerSettingFragmentBinding)(inflateInternal(inflater, R.layout.fragment_drawer_setting, null, false, component)));
    }

    public static DrawerSettingFragmentBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_drawer_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DrawerSettingFragmentBinding)bind(component, view, R.layout.fragment_drawer_setting);
    }
}
