/*
 * Binds one air-quality or pollen entry to a row, writing the item's name into nameText and its
 * category into descText. An item arrives through setAirAndPollen or through setVariable with id
 * 4, and either route sets a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the object lock and writes both texts. Construction marks everything
 * dirty, so the first pass writes both views even before any item is set.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AirAndPollenItemBindingImpl extends AirAndPollenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the starting value of -1 has every
     * bit set, so a pass is pending from construction.
     */
    private long dirtyFlags = -1L;

    public AirAndPollenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back: index 0 is the root, 1 the name text and 2 the description text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AirAndPollenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false so the caller learns this
        // binding has no such variable.
        if (4 == variableId) {
            setAirAndPollen((com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAirAndPollen(@Nullable com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean Item) {
        this.airAndPollen = Item;
        // The bit is set under the same lock that executeBindings uses to clear the flags, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step; anything marked after this point
        // schedules a further pass instead of being wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.wm.weather.accuapi.forecast.DailyForecastBean.AirAndPollenBean airAndPollen = this.airAndPollen;
        java.lang.String airAndPollenName = null;
        java.lang.String airAndPollenCategory = null;

        // Mask 0x3 covers a new item (0x1) and a full invalidation (0x2), so either one rewrites
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both views are then given null text
                // rather than keeping the previous row's values.
                if (airAndPollen != null) {
                    // read airAndPollen.name
                    airAndPollenName = airAndPollen.getName();
                    // read airAndPollen.category
                    airAndPollenCategory = airAndPollen.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, airAndPollenCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, airAndPollenName);
        }
    }
}
