/*
 * Binds an earthquake entry layout, rooted in a LinearLayout, to the seven views declared by
 * EarthquakeInfoBinding; no variables or expressions are involved. The constructor maps eight
 * slots, hands slots 1 to 7 to the parent, keeps slot 0 as the root and invalidates. The dirty
 * flag word is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * all under the binding's monitor.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class EarthquakeItemBinding extends EarthquakeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that mapBindings fills with that view; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_mag, 3);
        sViewsWithIds.put(R.id.ly_details, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tv_depth, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so the binding reads as pending until invalidateAll sets the word to 1.
     */
    private long mDirtyFlags = -1L;
    public EarthquakeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indices 0 to 7, matching the seven ids above plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EarthquakeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's field order: ly_details (slot 4) first, then the text
        // views in slot order 7, 5, 6, 3, 2, 1. Each cast must match the view's layout type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's leftover tag, then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Nothing is stored; every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
            }
        /**
         * No observed fields exist, so changes never trigger a rebind.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return false;
            }
            return false;
        }

    /**
     * Just clears the dirty flags, ending the pending state started by invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
