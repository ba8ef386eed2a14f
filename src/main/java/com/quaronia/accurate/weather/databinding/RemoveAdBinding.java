/*
 * Wraps an inflated row that holds a NativeView and the btn_remove_ad text view. One tree pass
 * builds a 3-slot array: the parent gets the text view from slot 2 and the NativeView from slot 1,
 * and this class keeps the root LinearLayout from slot 0. The dirty flag only marks that a rebind
 * is pending, and executeBindings clears it without updating any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public        class RemoveAdBinding extends HolderAdMainWallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout ids of the bound views and their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.btn_remove_ad, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public RemoveAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoveAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the text view before the NativeView, the reverse of their slot
        // order.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (NativeView) bindings[1]
            );
        // Slot 0 is the root. Clearing its tag and calling setRootTag attaches this binding to it
        // before the first rebind.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set; nothing is stored.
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
            // Clears the flag raised by invalidateAll. With no variables and no observed fields,
            // nothing else marks this binding dirty again.
            mDirtyFlags = 0;
        }
    }
}
