/*
 * Binds holder_ad_wall_small: one mapBindings walk fills a 6-slot array. Slots 1 to 5 go to the
 * parent's FrameLayout, RelativeLayout, FrameLayout, LinearLayout and NativeViewMulti fields, and
 * the root LinearLayout in slot 0 is kept here. With no variables or observed fields, the state is
 * mDirtyFlags alone. It is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings under this object's lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_ad_wall_small: maps the root and its 5 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class HolderAdWallSmallBindingImpl extends HolderAdWallSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ad_container and ly_root1 both map to FrameLayout slots, 1 and 3. Swapping their numbers
     * would still cast, but would fill the wrong fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 6.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ly_holder, 2);
        sViewsWithIds.put(R.id.ly_root1, 3);
        sViewsWithIds.put(R.id.ly_root2, 4);
        sViewsWithIds.put(R.id.native_view, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HolderAdWallSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HolderAdWallSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (NativeViewMulti) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; any nonzero value means work is pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observed field exists, so no change is ever reported.
     */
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
}
