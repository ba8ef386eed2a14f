/*
 * Binds a COVID statistics row layout, rooted in a LinearLayout, to the views declared by
 * CovidDataItemBinding; it holds no variables or expressions. The constructor resolves the views
 * into eighteen slots and passes every slot to the parent, including slot 0 as the llItem root. It
 * then clears that root's tag and invalidates. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flag word under the binding's monitor: the first sets it and
 * schedules a rebind, the second reads it, and the third clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class CovidStatsBinding extends CovidDataItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 are found by id. Slot 0, the root, is not in the map.
        sViewsWithIds.put(R.id.tv_local, 1);
        sViewsWithIds.put(R.id.tv_title_total, 2);
        sViewsWithIds.put(R.id.tv_title_today, 3);
        sViewsWithIds.put(R.id.rl_confirm, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_total_confirm, 6);
        sViewsWithIds.put(R.id.tv_today_confirm, 7);
        sViewsWithIds.put(R.id.rl_recover, 8);
        sViewsWithIds.put(R.id.tv_recover, 9);
        sViewsWithIds.put(R.id.tv_total_recover, 10);
        sViewsWithIds.put(R.id.tv_today_recover, 11);
        sViewsWithIds.put(R.id.rl_death, 12);
        sViewsWithIds.put(R.id.tv_death, 13);
        sViewsWithIds.put(R.id.tv_total_death, 14);
        sViewsWithIds.put(R.id.tv_today_death, 15);
        sViewsWithIds.put(R.id.connector_dot, 16);
        sViewsWithIds.put(R.id.connector_line, 17);
    }

    /**
     * Begins at -1, so all bits count as pending until the constructor's invalidateAll sets the
     * word to 1.
     */
    private long mDirtyFlags = -1L;
    public CovidStatsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: indices 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CovidStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's field list rather than the slots: connector_dot (slot 16) and
        // connector_line (slot 17) come first, then slot 0 as the root. Reordering the map or the
        // arguments binds views to the wrong fields without error whenever their types match.
        super(bindingComponent, root, 0
            , (View) bindings[16]
            , (View) bindings[17]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[10]
            );
        // Slot 0 is the root here, so this clears the root view's tag before the binding is
        // attached to it.
        this.llItem.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
     */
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Nothing is stored for any id; each call reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
            }
        /**
         * With no observed fields, every change returns false and causes no rebind.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return false;
            }
            return false;
        }

    /**
     * Only resets the dirty flags, since no view content comes from this binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
