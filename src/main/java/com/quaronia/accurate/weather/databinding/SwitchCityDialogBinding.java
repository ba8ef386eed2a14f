/*
 * Exposes the cancel button and the RecyclerView of the dialog_switch_city layout and carries one
 * bindable variable, a SwitchCityDialog.DismissCallback held in city. The static factories inflate
 * or bind that layout through ViewDataBinding.inflateInternal and ViewDataBinding.bind, with the
 * component-free overloads supplying DataBindingUtil's default component. city is read through
 * getCity, while setCity is left abstract so the subclass decides how a new value reaches the
 * layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.setting.SwitchCityDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class SwitchCityDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView cancelButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SwitchCityDialog.DismissCallback city;

    protected SwitchCityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnCancel, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton= btnCancel;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // The returned binding is created for dialog_switch_city; passing a parent with
        // attachToRoot false keeps its layout parameters without attaching the view.
        return ((SwitchCityDialogBinding)(inflateInternal(inflater, R.layout.dialog_switch_city, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((SwitchCityDialogBinding)(inflateInternal(inflater, R.layout.dialog_switch_city, null, false, component)));
    }

    public static SwitchCityDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchCityDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (SwitchCityDialogBinding)bind(component, view, R.layout.dialog_switch_city);
    }

    @Nullable
    public SwitchCityDialog.DismissCallback getCity() {
        // May return null when no callback has been stored.
        return city;
    }

    public abstract void setCity(@Nullable SwitchCityDialog.DismissCallback city);
}
