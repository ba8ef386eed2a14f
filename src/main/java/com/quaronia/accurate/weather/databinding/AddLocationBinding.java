/*
 * Binds the add-location layout, whose root is a RelativeLayout, to the view fields declared by
 * MapCityActivityBinding, with no data expressions. The constructor maps the inflated tree into
 * fourteen slots and hands slots 1 to 13 to the parent in the parent's field order. It keeps slot
 * 0 as the root and then invalidates. The dirty flag word is state shared under the binding's
 * monitor: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.channel.accurate.widget.R;

public class AddLocationBinding extends MapCityActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the slot that mapBindings fills with that view; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(com.weather.channel.accurate.widget.R.id.container, 2);
        sViewsWithIds.put(R.id.img_dot, 3);
        sViewsWithIds.put(R.id.ly_frame_top, 4);
        sViewsWithIds.put(R.id.ly_location_name, 5);
        sViewsWithIds.put(R.id.tv_location_name, 6);
        sViewsWithIds.put(R.id.btn_edit_name, 7);
        sViewsWithIds.put(R.id.tv_fetch_location, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.ly_search, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    public AddLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, and mapBindings walks the tree from root, storing
        // each view whose id is in sViewsWithIds at its mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example the first is slot
        // 10, the btn_add view. Each cast must match the view's type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[10]
            , (FrameLayout) bindings[11]
            , (TopCityTextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[9]
            , (CardView) bindings[13]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (CardView) bindings[12]
            , (FrameLayout) bindings[1]
            , (CustomTextView) bindings[8]
            , (TopCityTextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the root view once mapping has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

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
     * No variables are held, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
            }
        /**
         * No observable fields are registered, so no field change asks for a rebind.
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
     * There are no expressions to apply; a rebind only clears the dirty flags, which turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
