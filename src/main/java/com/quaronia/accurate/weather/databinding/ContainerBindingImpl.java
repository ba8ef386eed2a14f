/*
 * Binds the container layout to the fields of DailyDetailActivityBinding without any bound
 * variables. The constructor maps the view tree into a two-slot array, passes both FrameLayouts up
 * and schedules one rebind. That rebind only clears the dirty flag, so hasPendingBindings is false
 * after the first executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class ContainerBindingImpl extends DailyDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container id gets fixed slot 1 because slot 0 holds the root, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the views in slot order, and the
        // private constructor consumes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free again after
        // mapping.
        this.lyRoot.setTag(null);
        setRootTag(root);
        // The dirty flag starts with every bit set, and this call narrows it to 0x1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only mapped flag; setting it keeps hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables here, so a rebind only has to reset the flag under the
            // same lock the readers use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
