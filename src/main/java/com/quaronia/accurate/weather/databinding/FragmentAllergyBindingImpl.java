/*
 * Fills the fields of FragmentAllergyOutlookBinding from a layout with a tab bar, an allergy
 * chart, an index title, five level descriptions and an ad container. With no variables or
 * observable fields, rebinding comes down to one dirty bit. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings checks it under the same
 * lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class FragmentAllergyBindingImpl extends FragmentAllergyOutlookBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The slot numbers decide which array element becomes which constructor argument. Slot 0
        // is the LinearLayout root, so the nine ids take 1 to 9 and mapBindings needs 10 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.allergy_chart_view, 2);
        viewsWithIds.put(R.id.tv_index_title, 3);
        viewsWithIds.put(R.id.tv_allergy_index_desc_level_1, 4);
        viewsWithIds.put(R.id.tv_allergy_index_desc_level_2, 5);
        viewsWithIds.put(R.id.tv_allergy_index_desc_level_3, 6);
        viewsWithIds.put(R.id.tv_allergy_index_desc_level_4, 7);
        viewsWithIds.put(R.id.tv_allergy_index_desc_level_5, 8);
        viewsWithIds.put(R.id.ad_container, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentAllergyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private FragmentAllergyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 9
        // (ad_container) comes first and slot 3 (tv_index_title) comes last, after the level texts
        // in slots 4 to 8. Several arguments share the CustomTextView type, so swapping two of
        // them would still compile but would put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.quaronia.accurate.weather.widget.AllergyChartView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Running this in the constructor leaves bit 0x1 set, so one executeBindings pass is
        // scheduled after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock matches the locked writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; no view is updated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
