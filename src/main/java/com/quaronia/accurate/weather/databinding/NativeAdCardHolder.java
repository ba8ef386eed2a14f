/*
 * Concrete binding for a layout with an app bar, a toolbar and a frame container, typed as
 * DailyForecastBinding so callers reach the views through that base. It binds no variables and
 * observes nothing. Construction maps four views and requests one pass, and that pass only clears
 * the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class NativeAdCardHolder extends com.quaronia.accurate.weather.databinding.DailyForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and these ids take slots 1 to 3; the constructor passes them to the
        // base in the order app bar, container, toolbar.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.weather.channel.accurate.widget.R.id.container, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public NativeAdCardHolder(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NativeAdCardHolder(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag used to find the root during mapping is cleared, and setRootTag then associates
        // the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the pending pass; hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No view is written, so clearing the flag is all a pass does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
