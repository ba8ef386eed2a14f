/*
 * Binds a remove-ad holder layout. The constructor has mapBindings fill a three-slot array from
 * the view tree. It passes the native ad view (slot 1) and the remove button (slot 2) up to
 * HolderAdWall4Binding and keeps the LinearLayout root (slot 0) for itself. No variables or
 * observable fields are declared, so a binding pass only clears dirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class RemoveAdBinding3 extends HolderAdWall4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each slot number here must stay below the array size 3 given to mapBindings, because
        // slot 0 is taken by the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.native_view, 1);
        viewsWithIds.put(R.id.btn_remove_ad, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts as -1, so every bit reads dirty until invalidateAll in the constructor sets it to 1
     * and the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public RemoveAdBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root in slot 0 and the views whose ids appear in viewsWithIds in
        // slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RemoveAdBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (NativeViewMulti) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock and writes nothing to any view, so hasPendingBindings
     * turns false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
