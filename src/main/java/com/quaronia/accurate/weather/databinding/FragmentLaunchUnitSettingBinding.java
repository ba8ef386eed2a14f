/*
 * Holds fixed references to the views of the fragment_launch_unit_setting layout, plus one
 * bindable listener variable. The layout has a title bar with back and OK buttons, a scroll view
 * of icon and text view pairs, and an ad area. The static inflate and bind factories hand the
 * layout id and a binding component to the data binding runtime. The runtime builds the concrete
 * binding and passes the located views to the protected constructor. Callers read the public view
 * fields directly and supply the listener through setUnitSetting.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentLaunchUnitSettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final CustomTextView btnOk;
    @NonNull
    public final ImageView iconDateFormat;
    @NonNull
    public final ImageView iconTimeFormat;
    @NonNull
    public final ImageView iconUnitPressure;
    @NonNull
    public final ImageView iconUnitRain;
    @NonNull
    public final ImageView iconUnitTemp;
    @NonNull
    public final ImageView iconUnitVisibility;
    @NonNull
    public final ImageView iconUnitWind;
    @NonNull
    public final RelativeLayout lyAdContainer;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final RelativeLayout lyTitleBar;
    @NonNull
    public final NativeViewMulti nativeView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView tvDateFormat;
    @NonNull
    public final CustomTextView tvTimeFormat;
    @NonNull
    public final CustomTextView tvUnitPressure;
    @NonNull
    public final CustomTextView tvUnitRain;
    @NonNull
    public final CustomTextView tvUnitTemp;
    @NonNull
    public final CustomTextView tvUnitVisibility;
    @NonNull
    public final CustomTextView tvUnitWind;
    @NonNull
    public final View viewGradient;
    @Bindable
    protected UnitSettingListener mUnitSetting;

    /**
     * The runtime calls this with views it found in the inflated layout, and each becomes a final
     * field that is never looked up again. The argument order must match the caller's, because
     * many parameters share a type and a swap would still compile.
     */
    protected FragmentLaunchUnitSettingBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount,
                                               FrameLayout adContainer, ImageView btnBack,
                                               CustomTextView btnOk, ImageView iconDateFormat,
                                               ImageView iconTimeFormat, ImageView iconUnitPressure,
                                               ImageView iconUnitRain, ImageView iconUnitTemp,
                                               ImageView iconUnitVisibility, ImageView iconUnitWind,
                                               RelativeLayout lyAdContainer, LinearLayout lyRoot,
                                               RelativeLayout lyTitleBar, NativeViewMulti nativeView,
                                               NestedScrollView scrollView, CustomTextView tvDateFormat,
                                               CustomTextView tvTimeFormat, CustomTextView tvUnitPressure,
                                               CustomTextView tvUnitRain, CustomTextView tvUnitTemp,
                                               CustomTextView tvUnitVisibility,
                                               CustomTextView tvUnitWind, View viewGradient) {
        // Must run first: the superclass records the binding component and root and sizes observer
        // tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.btnOk = btnOk;
        this.iconDateFormat = iconDateFormat;
        this.iconTimeFormat = iconTimeFormat;
        this.iconUnitPressure = iconUnitPressure;
        this.iconUnitRain = iconUnitRain;
        this.iconUnitTemp = iconUnitTemp;
        this.iconUnitVisibility = iconUnitVisibility;
        this.iconUnitWind = iconUnitWind;
        this.lyAdContainer = lyAdContainer;
        this.lyRoot = lyRoot;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvDateFormat = tvDateFormat;
        this.tvTimeFormat = tvTimeFormat;
        this.tvUnitPressure = tvUnitPressure;
        this.tvUnitRain = tvUnitRain;
        this.tvUnitTemp = tvUnitTemp;
        this.tvUnitVisibility = tvUnitVisibility;
        this.tvUnitWind = tvUnitWind;
        this.viewGradient = viewGradient;
    }

    /**
     * Abstract, so the concrete subclass decides how the listener is stored and applied; the
     * parameter is nullable, so clearing it with null is allowed.
     */
    public abstract void setUnitSetting(@Nullable UnitSettingListener unitSetting);

    /**
     * Returns whatever was last stored in mUnitSetting, or null if nothing was set.
     */
    @Nullable
    public UnitSettingListener getUnitSetting() {
        return mUnitSetting;
    }

    @NonNull
    public static FragmentLaunchUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLaunchUnitSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds only because the runtime builds a subclass of this type for this layout
        // id. The null parent with false leaves the view unattached, so the caller must place
        // getRoot() itself.
        return (FragmentLaunchUnitSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_launch_unit_setting, null,
        false, bindingComponent);
    }

    @NonNull
    public static FragmentLaunchUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLaunchUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLaunchUnitSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_launch_unit_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Meant for a view already inflated from fragment_launch_unit_setting.
     */
    public static FragmentLaunchUnitSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLaunchUnitSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The argument order here is component, view, layout id, unlike inflateInternal, where the
        // inflater comes first and the component last.
        return (FragmentLaunchUnitSettingBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_launch_unit_setting);
    }
}
