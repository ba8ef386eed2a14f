/*
 * Holds the views of the drawer_setting_footer layout together with a bindable
 * DrawerSettingListener. The layout is a column of icon-and-row entries plus two switches. Callers
 * get an instance through the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding and cast the result. The subclass created there fills the final view fields once
 * through this constructor. The listener is read back with getPresenter and written only by the
 * subclass's setPresenter.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerSettingListener;
import com.weather.channel.accurate.widget.R;

public abstract class DrawerSettingFooterBinding extends ViewDataBinding {

    /**
     * getPresenter returns this field, and it is null before setPresenter runs.
     */
    @androidx.databinding.Bindable
    protected DrawerSettingListener mPresenter;
    @NonNull
    public final ImageView iconDailyWeather;
    @NonNull
    public final ImageView iconNotification;
    @NonNull
    public final ImageView iconPrivacyPolicy;
    @NonNull
    public final ImageView iconPrivacyUmp;
    @NonNull
    public final ImageView iconRate;
    @NonNull
    public final ImageView iconRemoveAd;
    @NonNull
    public final ImageView iconSettings;
    @NonNull
    public final ImageView ivLang;
    @NonNull
    public final RelativeLayout lyDailyWeather;
    @NonNull
    public final RelativeLayout lyLanguageSet;
    @NonNull
    public final RelativeLayout lyNotificationSwitch;
    @NonNull
    public final RelativeLayout lyPrivacyPolicy;
    @NonNull
    public final RelativeLayout lyPrivacyUmp;
    @NonNull
    public final RelativeLayout lyRate;
    @NonNull
    public final RelativeLayout lyRemoveAd;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final RelativeLayout lySetting;
    /**
     * The two SwitchCompat fields are the only toggles in the footer, and this class never sets
     * their checked state.
     */
    @NonNull
    public final SwitchCompat switchDailyWeather;
    @NonNull
    public final SwitchCompat switchNotification;

    /**
     * The parameters follow the alphabetical order of the field names, and the subclass must pass
     * views in exactly this order. Swapping two views of the same type would compile but wire the
     * wrong rows.
     */
    protected DrawerSettingFooterBinding(Object bindingComponent, View root, int localFieldCount,
          ImageView iconDailyWeather, ImageView iconNotification, ImageView iconPrivacyPolicy,
          ImageView iconPrivacyUmp, ImageView iconRate, ImageView iconRemoveAd,
          ImageView iconSettings, ImageView ivLang, RelativeLayout lyDailyWeather,
          RelativeLayout lyLanguageSet, RelativeLayout lyNotificationSwitch,
          RelativeLayout lyPrivacyPolicy, RelativeLayout lyPrivacyUmp, RelativeLayout lyRate,
          RelativeLayout lyRemoveAd, LinearLayout lyRoot, RelativeLayout lySetting,
          SwitchCompat switchDailyWeather, SwitchCompat switchNotification) {
        // The super call stores the component and root and sizes observable tracking by
        // localFieldCount before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.iconDailyWeather = iconDailyWeather;
        this.iconNotification = iconNotification;
        this.iconPrivacyPolicy = iconPrivacyPolicy;
        this.iconPrivacyUmp = iconPrivacyUmp;
        this.iconRate = iconRate;
        this.iconRemoveAd = iconRemoveAd;
        this.iconSettings = iconSettings;
        this.ivLang = ivLang;
        this.lyDailyWeather = lyDailyWeather;
        this.lyLanguageSet = lyLanguageSet;
        this.lyNotificationSwitch = lyNotificationSwitch;
        this.lyPrivacyPolicy = lyPrivacyPolicy;
        this.lyPrivacyUmp = lyPrivacyUmp;
        this.lyRate = lyRate;
        this.lyRemoveAd = lyRemoveAd;
        this.lyRoot = lyRoot;
        this.lySetting = lySetting;
        this.switchDailyWeather = switchDailyWeather;
        this.switchNotification = switchNotification;
    }

    /**
     * The concrete binding implements the write, so mPresenter changes only through this method.
     */
    public abstract void setPresenter(@Nullable DrawerSettingListener presenter);

    @Nullable
    public DrawerSettingListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; with false, root only supplies layout
        // parameters to the inflated footer.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DrawerSettingFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_setting_footer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DrawerSettingFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_setting_footer, null, false, component);
    }

    /**
     * The view passed here must be the root of an inflated drawer_setting_footer layout.
     */
    public static DrawerSettingFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerSettingFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DrawerSettingFooterBinding)ViewDataBinding.bind(component, view, R.layout.drawer_setting_footer);
    }
}
