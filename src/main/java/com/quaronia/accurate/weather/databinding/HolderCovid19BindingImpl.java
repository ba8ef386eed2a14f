/*
 * Wires the holder_covid19 view tree to typed fields and keeps three nested CovidDataItemBinding
 * children in step with it. The constructor maps the inflated tree into a seven-slot array, hands
 * slots 1 to 6 to the parent class, registers the three included bindings as children and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to all three children, so the group is invalidated, queried, given a lifecycle and
 * rebound together. With no variables, its only state of its own is the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for holder_covid19: maps the root and its 6 ids (countryLayout, countyLayout,
 * stateLayout bound through <include>). The layout declares no variables, so nothing is bound
 * from data.
 */
public class HolderCovid19BindingImpl extends HolderCovid19Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds the <include>s; they are bound by their layout tag, not by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Each include goes to slot 3, 4 or 5 in array order; all three use the same item layout,
        // so only the slot number tells them apart in the super call below.
        sIncludes.setIncludes(0,
            new String[] {"view_covid_data_item", "view_covid_data_item", "view_covid_data_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_covid_data_item, R.layout.view_covid_data_item, R.layout.view_covid_data_item});
        // Views found by id take slots 1, 2 and 6; slot 6 lies past the include slots, so the
        // array must hold 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_button, 1);
        sViewsWithIds.put(R.id.more_icon, 2);
        sViewsWithIds.put(R.id.title_text, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings is true from construction; only zero versus
     * non-zero is ever tested.
     */
    private long mDirtyFlags = -1L;

    public HolderCovid19BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must stay one above the highest slot used by sIncludes and sViewsWithIds, or
        // mapBindings would have no room for slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HolderCovid19BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (ImageView) bindings[2]
                , (CovidDataItemBinding) bindings[3]
                , (CovidDataItemBinding) bindings[4]
                , (CovidDataItemBinding) bindings[5]
                , (CustomTextView) bindings[6]
        );
        // Registering each child makes this binding its container, so rebinds the children request
        // are routed through this binding.
        setContainedBinding(this.countryLayout);
        setContainedBinding(this.countyLayout);
        setContainedBinding(this.stateLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has done its job in mapBindings; setRootTag below stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests finds every field and child already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated after the lock is released, so no child call runs while
        // this binding's monitor is held.
        countryLayout.invalidateAll();
        countyLayout.invalidateAll();
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first source with work; false needs this binding and all three
        // children to be clear.
        if (countryLayout.hasPendingBindings()) {
            return true;
        }
        if (countyLayout.hasPendingBindings()) {
            return true;
        }
        if (stateLayout.hasPendingBindings()) {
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
        // Each child gets the same owner, so all three follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        countryLayout.setLifecycleOwner(lifecycleOwner);
        countyLayout.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run; a change arriving meanwhile sets them
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending work now, in the order country, county, state.
        executeBindingsOn(countryLayout);
        executeBindingsOn(countyLayout);
        executeBindingsOn(stateLayout);
    }
}
