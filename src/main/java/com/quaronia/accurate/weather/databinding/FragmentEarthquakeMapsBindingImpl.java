/*
 * Binds fragment_earthquake_maps: mapBindings walks the inflated tree once into a 10-slot array.
 * Nine views go to the parent's fields, and the root LinearLayout in slot 0 stays here. Nothing is
 * bound from data, so mDirtyFlags is the only state. invalidateAll marks it and schedules a
 * rebind, hasPendingBindings reports it and executeBindings resets it, each under this object's
 * lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.litetools.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for fragment_earthquake_maps: maps the root and its 9 ids. The layout declares no
 * variables, so nothing is bound from data.
 */
public class FragmentEarthquakeMapsBindingImpl extends FragmentEarthquakeMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this list, not the order of the parent constructor's parameters.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 10.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_reset_camera, 5);
        sViewsWithIds.put(R.id.cv_map, 6);
        sViewsWithIds.put(R.id.map_container, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentEarthquakeMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root plus nine ids, the largest slot being 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEarthquakeMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 4, the Toolbar, is passed
        // after slot 8 rather than between 3 and 5. Pairing a cast with the wrong slot would throw
        // ClassCastException or put a view in the wrong field.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AdBannerView) bindings[2]
                , (AppBarLayout) bindings[3]
                , (ImageView) bindings[5]
                , (CardView) bindings[6]
                , (FrameLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[4]
                , (CustomTextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to find it during mapping; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because no variable or field can be dirty on its own.
            mDirtyFlags = 0x1L;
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

    /**
     * Every id is reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
