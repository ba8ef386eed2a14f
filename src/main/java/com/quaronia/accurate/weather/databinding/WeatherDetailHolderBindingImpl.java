/*
 * Binds the weather detail holder layout. It walks the inflated view tree once into a 17-slot
 * array, with the root in slot 0 and sixteen views found by id in slots 1 to 16. It then passes
 * seven icons, one layout and eight text views to the parent binding's fields. The layout has no
 * variables or included layouts, so a rebind changes no view; the dirty flag only records whether
 * a rebind is still pending.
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
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_weather_detail: maps the root and its 16 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class WeatherDetailHolderBindingImpl extends WeatherDetailHolderBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 17.
        sViewsWithIds.put(R.id.icon_cloud_cover, 1);
        // Slot numbers are the bindings[] indices cast in the private constructor: slots 1 to 7
        // are ImageViews, 8 is the LinearLayout and 9 to 16 are CustomTextViews, so an id put in
        // the wrong range fails with a ClassCastException.
        sViewsWithIds.put(R.id.icon_dew_point, 2);
        sViewsWithIds.put(R.id.icon_humidity, 3);
        sViewsWithIds.put(R.id.icon_precipitation, 4);
        sViewsWithIds.put(R.id.icon_uv, 5);
        sViewsWithIds.put(R.id.icon_visibility, 6);
        sViewsWithIds.put(R.id.img_go, 7);
        sViewsWithIds.put(R.id.ly_detail, 8);
        sViewsWithIds.put(R.id.tv_cloud_cover, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
        sViewsWithIds.put(R.id.tv_dew_point, 11);
        sViewsWithIds.put(R.id.tv_humidity, 12);
        sViewsWithIds.put(R.id.tv_precipitation, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_uv, 15);
        sViewsWithIds.put(R.id.tv_visibility, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at creation; invalidateAll narrows this to bit 0 and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public WeatherDetailHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers the largest slot, 16, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WeatherDetailHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flag counts, since there is no included binding to ask.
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
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only work, as no view takes its value from data.
            mDirtyFlags = 0;
        }
    }
}
