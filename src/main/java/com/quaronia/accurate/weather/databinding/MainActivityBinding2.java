/*
 * Binds the home layout's drawer, pager and ad views to fields of the parent binding. It has no
 * variables or expressions, so each rebind only clears its dirty flag. The constructor finds the
 * five views, records the binding on the root, and triggers one initial rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class MainActivityBinding2 extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        // Slots 1 to 4 are found by id. Slot 0, the drawer layout, is the tagged root.
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.container_drawer, 4);
    }
    
    private long mDirtyFlags = -1L;
    public MainActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.litetools.ad.manager.AdBannerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.quaronia.accurate.weather.ui.common.FitsSystemWindowDrawerLayout) bindings[0]
            , (com.quaronia.accurate.weather.ui.common.FitsSystemWindowViewPager) bindings[1]
            );
        // Clears the binding tag the root carried so it could be located. setRootTag then stores
        // this binding on the root instead.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // The pass this schedules only zeroes the flags, after which hasPendingBindings turns
        // false.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        return true;
        
    }


    @Override
    protected void executeBindings() {
        // There are no views to update, so the pass just marks everything as bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L):         null
    flag mapping end*/
}
