/*
 * Concrete binding for a ConstraintLayout root holding a location text, a split line, a recycler
 * view, an ad container and a native view. mapBindings collects these into an array, the
 * constructor hands them to the superclass, and then it marks the binding dirty. Because there are
 * no variables or observed fields, a binding pass only resets the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class LocationListBindingImpl extends LocationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked
        // for six entries.
        sViewsWithIds.put(R.id.tv_location, 1);
        sViewsWithIds.put(R.id.view_split_line, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.native_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundView0;

    public LocationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: ad container (4),
        // native view (5), recycler view (3), location text (1), split line (2).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.litetools.ad.view.NativeViewMulti) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty field with 0x1 and schedules
        // executeBindings, which later resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
