/*
 * Binds holder_aqiv2: mapBindings walks the inflated tree once into an 18-slot array. Slots 1 to
 * 17 go to the parent's fields, and slot 0, the root LinearLayout, is kept here. The layout binds
 * no data, so the only moving part is mDirtyFlags. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_aqiv2: maps the root and its 17 ids. The layout declares no variables, so
 * nothing is bound from data.
 */
public class HolderAqiv2BindingImpl extends HolderAqiv2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 17 are all CustomTextViews, so renumbering ids among them would still cast but
     * fill the wrong fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 18.
        sViewsWithIds.put(R.id.bar_aqi_value, 1);
        sViewsWithIds.put(R.id.btn_info, 2);
        sViewsWithIds.put(R.id.flag_aqi_value, 3);
        sViewsWithIds.put(R.id.img_go, 4);
        sViewsWithIds.put(R.id.ly_detail, 5);
        sViewsWithIds.put(R.id.tv_aqi_category, 6);
        sViewsWithIds.put(R.id.tv_aqi_desc, 7);
        sViewsWithIds.put(R.id.tv_aqi_value, 8);
        sViewsWithIds.put(R.id.tv_co, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
        sViewsWithIds.put(R.id.tv_no2, 11);
        sViewsWithIds.put(R.id.tv_o3, 12);
        sViewsWithIds.put(R.id.tv_pm10, 13);
        sViewsWithIds.put(R.id.tv_pm25, 14);
        sViewsWithIds.put(R.id.tv_so2, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_x_aqi, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HolderAqiv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the largest slot, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HolderAqiv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 4 must be ImageViews, 2 a FrameLayout, 5 a LinearLayout and 6 to 17
        // CustomTextViews. Any mismatch with the layout throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[17]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that let mapping put the root in slot 0; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for everything, since no variable can be dirty on its own.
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

    /**
     * Every id is refused with false, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags is the whole pass, and it stops
        // hasPendingBindings from reporting true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
