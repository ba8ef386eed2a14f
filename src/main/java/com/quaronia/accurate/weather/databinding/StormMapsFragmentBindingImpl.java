/*
 * Binds the storm maps screen layout. At construction it walks the inflated view tree once and
 * collects the root, four views found by id and one included item layout into a six-slot array,
 * then hands them to the parent binding's fields. The layout has no data variables, so a rebind
 * only clears its own dirty flag and then runs any pending bindings of the included storm item
 * binding.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weather.channel.accurate.widget.R;

/**
 * Binding for fragment_storm_maps: maps the root and its 5 ids (stormItem bound through
 * <include>). The layout declares no variables, so nothing is bound from data.
 */
public class StormMapsFragmentBindingImpl extends StormMapsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds the <include>s; they are bound by their layout tag, not by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include tagged item_storm_view sits under the root in slot 0, lands in slot 5 and is
        // inflated from the item_storm_view layout; slots 1 to 4 come from the id table below.
        sIncludes.setIncludes(0,
            new String[] {"item_storm_view"},
            new int[] {5},
            new int[] {R.layout.item_storm_view});
        // Maps each view id to its slot. These numbers must match the bindings[] indices cast in
        // the private constructor; for example, map_container lands in slot 2 and becomes the
        // FrameLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_storm_container, 1);
        sViewsWithIds.put(R.id.map_container, 2);
        sViewsWithIds.put(R.id.one_storm_container, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set so the first check reports pending work; invalidateAll then narrows
     * it to bit 0 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public StormMapsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 for the root, 1 to 4 from sViewsWithIds and 5 for the
        // include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StormMapsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (HorizontalScrollView) bindings[4]
                , (StormViewItemBinding) bindings[5]
        );
        // Registers the included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.stormItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so one call marks the whole screen for rebinding.
        stormItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts as pending for this screen.
        if (stormItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included item binding runs under the same lifecycle as
        // this one.
        stormItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child runs; executeBindingsOn then runs the included
            // binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(stormItem);
    }
}
