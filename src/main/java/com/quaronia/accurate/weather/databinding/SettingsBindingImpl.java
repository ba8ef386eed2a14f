/*
 * Wires the rows of a settings drawer layout to a DrawerSettingFragment.DrawerSettingListener. The
 * constructor maps nineteen views, clears the binding tags of eight rows and the root, and creates
 * eight ClickCallback handlers with ids 1 to 8. invalidateAll sets dirty bit 2, and the next
 * executeBindings attaches one handler to each of the eight rows. A click comes back to
 * _internalCallbackOnClick, which switches on the id and calls the matching method on whatever
 * mPresenter holds at that time. setPresenter only stores the listener and flags a change; it
 * never reattaches handlers.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import com.weather.channel.accurate.widget.R;

public class SettingsBindingImpl extends DrawerSettingFooterBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Icons and switches with plain ids take slots 9 to 18, and slots 0 to 8, the root and the
        // rows, are found through binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon_notification, 9);
        viewsWithIds.put(R.id.switch_notification, 10);
        viewsWithIds.put(R.id.icon_daily_weather, 11);
        viewsWithIds.put(R.id.switch_daily_weather, 12);
        viewsWithIds.put(R.id.icon_remove_ad, 13);
        viewsWithIds.put(R.id.iv_lang, 14);
        viewsWithIds.put(R.id.icon_rate, 15);
        viewsWithIds.put(R.id.icon_privacy_policy, 16);
        viewsWithIds.put(R.id.icon_privacy_ump, 17);
        viewsWithIds.put(R.id.icon_settings, 18);
    }
    @Nullable
    private final android.view.View.OnClickListener privacy_policy_click_handler;
    @Nullable
    private final android.view.View.OnClickListener language_click_handler;
    @Nullable
    private final android.view.View.OnClickListener rate_click_handler;
    @Nullable
    private final android.view.View.OnClickListener daily_weather_click_handler;
    @Nullable
    private final android.view.View.OnClickListener notification_switch_click_handler;
    @Nullable
    private final android.view.View.OnClickListener remove_ads_click_handler;
    @Nullable
    private final android.view.View.OnClickListener settings_click_handler;
    @Nullable
    private final android.view.View.OnClickListener privacy_ump_click_handler;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call narrows it to bit 2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array and must cover the highest slot used, which is 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order. That order is eight
        // ImageViews, seven RelativeLayouts, the LinearLayout root from slot 0, one more
        // RelativeLayout, and then two SwitchCompats.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[15], (ImageView) bindings[13], (ImageView) bindings[18], (ImageView) bindings[14], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[8], (SwitchCompat) bindings[12], (SwitchCompat) bindings[10]);
        this.lyDailyWeather.setTag(null);
        this.lyLanguageSet.setTag(null);
        this.lyNotificationSwitch.setTag(null);
        this.lyPrivacyPolicy.setTag(null);
        this.lyPrivacyUmp.setTag(null);
        this.lyRate.setTag(null);
        this.lyRemoveAd.setTag(null);
        this.lyRoot.setTag(null);
        this.lySetting.setTag(null);
        // Marks the root view with this binding once the row tags are cleared.
        setRootTag(root);
        // listeners
        this.privacy_ump_click_handler = new ClickCallback(this, 7);
        this.rate_click_handler = new ClickCallback(this, 5);
        this.remove_ads_click_handler = new ClickCallback(this, 3);
        this.notification_switch_click_handler = new ClickCallback(this, 1);
        this.settings_click_handler = new ClickCallback(this, 8);
        this.privacy_policy_click_handler = new ClickCallback(this, 6);
        this.language_click_handler = new ClickCallback(this, 4);
        this.daily_weather_click_handler = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a flag set while bindings run is
            // left for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 2 comes only from invalidateAll. The presenter's bit 1 is not checked because the
        // handlers read mPresenter when clicked, so the listeners are set once per invalidation.
        if ((dirtyFlags2 & 2) != 0) {
            // Each row's action follows the id of the handler it gets. For example,
            // lyNotificationSwitch gets id 1 and calls onNotificationSwitchClick, and lyPrivacyPolicy gets
            // id 6 and calls onPrivacyClick.
            this.lyPrivacyPolicy.setOnClickListener(this.privacy_policy_click_handler);
            this.lyLanguageSet.setOnClickListener(this.language_click_handler);
            this.lyNotificationSwitch.setOnClickListener(this.notification_switch_click_handler);
            this.lyPrivacyUmp.setOnClickListener(this.privacy_ump_click_handler);
            this.lyDailyWeather.setOnClickListener(this.daily_weather_click_handler);
            this.lyRate.setOnClickListener(this.rate_click_handler);
            this.lyRemoveAd.setOnClickListener(this.remove_ads_click_handler);
            this.lySetting.setOnClickListener(this.settings_click_handler);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing it in, so a pending bit 1 from setPresenter is dropped;
            // executeBindings does not read bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the listener. It is cast without a check, so a non-null value of
        // another type throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setPresenter((DrawerSettingFragment.DrawerSettingListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable DrawerSettingFragment.DrawerSettingListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property id 1 and requests a rebind; hasPendingBindings stays true
        // until executeBindings clears the flags.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1 to 8 call the listener methods in the order listed below. For example, id 3 calls
        // onRemoveAdsClick and id 8 calls onSettingsClick. An id outside 1 to 8, or a null
        // presenter, makes the click do nothing.
        switch (sourceId) {
            case 1:
                // Copies the field to a local first, so the null check and the call use the same
                // reference.
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener2 = this.mPresenter;
                if (drawerSettingListener2 != null) {
                    drawerSettingListener2.onNotificationSwitchClick();
                    return;
                }
                return;
            case 2:
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener3 = this.mPresenter;
                if (drawerSettingListener3 != null) {
                    drawerSettingListener3.onDailyWeatherSwitchClick();
                    return;
                }
                return;
            case 3:
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener4 = this.mPresenter;
                if (drawerSettingListener4 != null) {
                    drawerSettingListener4.onRemoveAdsClick();
                    return;
                }
                return;
            case 4:
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener5 = this.mPresenter;
                if (drawerSettingListener5 != null) {
                    drawerSettingListener5.onLanguageClick();
                    return;
                }
                return;
            case 5:
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener6 = this.mPresenter;
                if (drawerSettingListener6 != null) {
                    drawerSettingListener6.onRateClick();
                    return;
                }
                return;
            case 6:
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener7 = this.mPresenter;
                if (drawerSettingListener7 != null) {
                    drawerSettingListener7.onPrivacyClick();
                    return;
                }
                return;
            case 7:
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener8 = this.mPresenter;
                if (drawerSettingListener8 != null) {
                    drawerSettingListener8.onPrivacyUmpClick();
                    return;
                }
                return;
            case 8:
                DrawerSettingFragment.DrawerSettingListener drawerSettingListener1 = this.mPresenter;
                if (drawerSettingListener1 != null) {
                    drawerSettingListener1.onSettingsClick();
                    return;
                }
                return;
        }
    }
}
