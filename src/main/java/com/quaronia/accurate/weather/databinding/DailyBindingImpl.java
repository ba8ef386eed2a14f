/*
 * Fills DailyBinding's four view fields from an id map and keeps only the dirty-flag bookkeeping
 * that ViewDataBinding drives. Construction marks the binding dirty and asks for a rebind, and
 * executeBindings just clears the flag. Since setVariable and onFieldChange always return false,
 * only invalidateAll can make it dirty again.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding with no variables for holder_weather_daily. It only maps the four views by id.
 */
public class DailyBindingImpl extends DailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 5.
        sViewsWithIds.put(R.id.tv_days_title, 1);
        sViewsWithIds.put(R.id.tv_headline, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_more, 4);
    }

    /**
     * -1 reports pending bindings until the first executeBindings. invalidateAll narrows it to 1,
     * and 0 means settled.
     */
    private long mDirtyFlags = -1L;

    public DailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. Slot 4 (btn_more) is passed first and slot 1
        // (tv_days_title) third, to match the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[4]
                , (RecyclerView) bindings[3]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then setRootTag stores this binding on root.
        // invalidateAll comes last so every field is set before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a caller learns that the value was not applied.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There is nothing to write. Clearing under the same lock as invalidateAll keeps
        // hasPendingBindings consistent.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
