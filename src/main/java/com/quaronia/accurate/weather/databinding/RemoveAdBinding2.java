/*
 * Binds the ad-wall holder layout: a LinearLayout root with a NativeViewMulti and a remove-ad text
 * view, the two children going to HolderAdWall2Binding. With no variables or observed fields, the
 * rebind cycle only sets and clears one dirty bit under this object's lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class RemoveAdBinding2 extends HolderAdWall2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // native_view takes slot 1 and btn_remove_ad slot 2; the constructor passes them in
        // reverse order to match the superclass parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.btn_remove_ad, 2);
    }


    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public RemoveAdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 is the root slot plus the two child slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemoveAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
                , (com.litetools.ad.view.NativeViewMulti) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, then setRootTag ties the root to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored.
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
            // One flag suffices because there is no variable to track; it keeps hasPendingBindings
            // true until executeBindings.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
