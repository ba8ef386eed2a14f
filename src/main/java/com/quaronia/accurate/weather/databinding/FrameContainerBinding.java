/*
 * Concrete binding, extending ActivityIndicesBinding, for a layout whose one mapped view is a
 * FrameLayout and which has no variables and no observed fields. The public constructor asks
 * ViewDataBinding.mapBindings for one slot, and the private constructor takes the FrameLayout from
 * it and requests a first rebind. dirtyFlags records whether a rebind is still pending.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends ActivityIndicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout container;
    /**
     * Pending-rebind bits, read and written only inside synchronized(this); any nonzero value
     * makes hasPendingBindings return true.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts at -1, with all 64 bits set, and is overwritten with 1 by invalidateAll two lines
        // below.
        this.dirtyFlags = -1L;
        this.container = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view; setRootTag then tags root so the
        // binding can later be found from it.
        this.container.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push into views, so a rebind only resets the
            // flags to 0, after which hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }
}
