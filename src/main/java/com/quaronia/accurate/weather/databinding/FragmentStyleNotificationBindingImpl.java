/*
 * Concrete binding for fragment_style_notification, whose root view is the RecyclerView itself.
 * mapBindings fills a one-slot array with that root, and the superclass stores it as recyclerView.
 * No variables or fields are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * com.quaronia.accurate.weather.databinding.FragmentStyleNotificationBindingImpl
 */
public class FragmentStyleNotificationBindingImpl extends FragmentStyleNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs an id-to-slot entry: the only view is the root, which takes slot
     * 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentStyleNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentStyleNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // recyclerView is the root, so its layout tag is cleared here before setRootTag attaches
        // this binding to it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag so hasPendingBindings reports false.
            dirtyFlags = 0;
        }
    }
}
