/*
 * Abstract data-binding base for the dialog_location_tips layout that exposes its three
 * CustomTextViews as public final fields. Subclasses pass the located views into the protected
 * constructor. The static inflate and bind methods go through ViewDataBinding with this layout's
 * id and cast the result, and the non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding class for the dialog_location_tips layout.
 */
public abstract class LocationTipsDialogBinding extends ViewDataBinding {

    /**
     * The Bindings.
     */
    @NonNull
    public final CustomTextView btnManual;
    @NonNull
    public final CustomTextView btnOk;
    @NonNull
    public final CustomTextView tvPrivacy;

    /**
     * The Constructor.
     */
    protected LocationTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnManual, CustomTextView btnOk, CustomTextView tvPrivacy) {
        // The three views must arrive in parameter order. They share one type, so a swap would
        // compile and quietly assign the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManual = btnManual;
        this.btnOk = btnOk;
        this.tvPrivacy = tvPrivacy;
    }

    @NonNull
    public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root is detached and the
        // caller must add it.
        return (LocationTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, null, false, component);
    }

    @NonNull
    public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding made for dialog_location_tips is not of this
        // type.
        return (LocationTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, root, attachToRoot, component);
    }

    public static LocationTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that already exists, passing the component through to
        // ViewDataBinding.bind.
        return (LocationTipsDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_location_tips);
    }
}
