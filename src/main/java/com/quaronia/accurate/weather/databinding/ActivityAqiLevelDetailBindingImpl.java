/*
 * It maps the inflated view tree to an array of five slots, hands slots 1 to 4 to the base
 * constructor and keeps slot 0, the root. Pending-binding state is one dirty bit: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for activity_aqi_level_detail: maps the root and its 4 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class ActivityAqiLevelDetailBindingImpl extends ActivityAqiLevelDetailBinding {

    /**
     * The layout has no include tags, so no included bindings are set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map gives each view id the slot it fills in the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 5.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The initial value of -1 sets every bit, so hasPendingBindings is true even before the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAqiLevelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array (the root plus four ids) before
        // the private constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAqiLevelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The views go in the base constructor's parameter
        // order, not slot order: slot 4, the recycler view, comes before slot 3, the toolbar.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppBarLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is cleared once mapping is done. setRootTag then stores this binding
        // on the root view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is needed because invalidateAll may set the flags on another thread.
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
        // No fields are observed, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag simply ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
