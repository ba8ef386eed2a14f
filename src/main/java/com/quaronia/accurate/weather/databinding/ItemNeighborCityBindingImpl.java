/*
 * Binds the item_neighbor_city row: an ImageView, a TopCityTextView and a CustomTextView located
 * by id, plus a location variable. setVariable routes BR.location to setLocation, which stores the
 * model, sets dirty bit 0x1, notifies property listeners and schedules a rebind. invalidateAll
 * uses a separate bit, 0x2, and executeBindings clears both without writing to any view, so
 * filling the row's views is left to the code that holds this binding.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.BR;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

/**
 * Binding for item_neighbor_city: maps the root and its 3 ids. The layout has no binding
 * expressions, so location is only stored and announced.
 */
public class ItemNeighborCityBindingImpl extends ItemNeighborCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 4.
        sViewsWithIds.put(R.id.location_icon, 1);
        sViewsWithIds.put(R.id.city_text, 2);
        sViewsWithIds.put(R.id.country_text, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemNeighborCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNeighborCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TopCityTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the location bit 0x1; either only makes mDirtyFlags non-zero.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BR.location falls through and returns false.
        if (BR.location == variableId) {
            // The cast throws ClassCastException if the value is not a LocationModel; null passes
            // and clears the stored location.
            setLocation((LocationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocation(@Nullable LocationModel Location) {
        // No expression in the layout reads location, so a rebind writes no view.
        this.location = Location;
        synchronized (this) {
            // OR keeps bits already set: 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change callbacks added to this binding see the new value.
        notifyPropertyChanged(BR.location);
        // The pass it schedules only clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both bits, 0x1 and 0x2, are dropped together.
            mDirtyFlags = 0;
        }
    }
}
