/*
 * Gives typed access to the single FrameLayout in the activity_language_setting layout, and offers
 * static ways to get a binding either from a view that is already inflated or by inflating the
 * layout. The non-deprecated helpers only add DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with the
 * fixed layout id and cast the result to this type. A concrete subclass obtained through those
 * calls fills the field via the protected constructor.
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

import com.weather.channel.accurate.widget.R;

public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers can keep the reference for the life
     * of the binding.
     */
    @NonNull
    public final FrameLayout container;

    protected ActivityLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * For a view tree inflated from activity_language_setting; if the library hands back a binding
     * of another type, the cast in bindViewWithComponent throws ClassCastException.
     */
    public static ActivityLanguageSettingBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLanguageSettingBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityLanguageSettingBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_language_setting);
    }

    @NonNull
    public static ActivityLanguageSettingBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself; inflateView is the same call with a null root.
     */
    @NonNull
    public static ActivityLanguageSettingBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLanguageSettingBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityLanguageSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_setting, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLanguageSettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityLanguageSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_setting, (ViewGroup)null, false, _bindingComponent);
    }
}
