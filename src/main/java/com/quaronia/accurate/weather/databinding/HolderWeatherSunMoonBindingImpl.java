/*
 * Maps the holder_weather_sun_moon view tree onto seven typed fields, with no data variables to
 * bind. The constructor collects views into an eight-slot array through mapBindings, passes slots
 * 1 to 7 to the parent and keeps the root LinearLayout. The dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SunMoonRiseSetView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_weather_sun_moon: maps the root and its 7 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class HolderWeatherSunMoonBindingImpl extends HolderWeatherSunMoonBinding {

    /**
     * No include tags, so mapBindings finds every view by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 8.
        sViewsWithIds.put(R.id.img_go, 1);
        // Slot numbers fix the order of the super call's arguments: img_moon_phase in slot 2
        // arrives as the second ImageView.
        sViewsWithIds.put(R.id.img_moon_phase, 2);
        sViewsWithIds.put(R.id.ly_detail, 3);
        sViewsWithIds.put(R.id.sun_moon_view, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
        sViewsWithIds.put(R.id.tv_moon_phase, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at start, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HolderWeatherSunMoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one above the highest slot, 7 for tv_title; a new id needs a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HolderWeatherSunMoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (SunMoonRiseSetView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; since executeBindings only clears the flag, that pass changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
