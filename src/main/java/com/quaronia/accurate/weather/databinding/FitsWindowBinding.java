/*
 * Concrete binding for a layout whose root is a RelativeLayout holding one container view; it
 * extends ActivityMainBinding and hands that container to it. mapBindings collects the two views
 * into an array, the constructor casts them out, and a single dirty bit drives rebinding. With no
 * variables or observed fields, executeBindings only resets the flags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class FitsWindowBinding extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container takes index 1 in the bindings array and the root takes index 0, hence the
        // count of 2 below.
        sViewsWithIds.put(R.id.container, 1);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bit 0: full rebind requested
    private long mDirtyFlags = -1L;

    public FitsWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FitsWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.ui.common.FitsSystemWindowFrameLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the runtime used to locate the root during mapping.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
