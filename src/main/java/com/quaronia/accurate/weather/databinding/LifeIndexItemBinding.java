/*
 * Data binding for a LinearLayout holding seven CustomTextViews, all passed to the
 * HolderIndicesBinding parent. mapBindings collects them into an eight-slot array keyed by the ids
 * below. The private constructor hands slots 1 to 7 to the parent, keeps slot 0 as the root and
 * requests a first pass. With no variables or observed fields, each pass carries no data and only
 * clears the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class LifeIndexItemBinding extends HolderIndicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        sViewsWithIds.put(R.id.tv_outdoor, 3);
        sViewsWithIds.put(R.id.tv_running, 4);
        sViewsWithIds.put(R.id.tv_common_cold, 5);
        sViewsWithIds.put(R.id.tv_flight_delays, 6);
        sViewsWithIds.put(R.id.tv_driving_travel, 7);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public LifeIndexItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LifeIndexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, so btn_more from slot 2 goes first and
        // tv_title from slot 1 goes last. All seven share one type, so reordering the arguments
        // would compile but give the parent the wrong views.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. hasPendingBindings then reports false until invalidateAll sets the
        // flag to 1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
