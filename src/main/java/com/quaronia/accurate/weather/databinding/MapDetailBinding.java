/*
 * Binds the radar-map holder layout: the constructor resolves eleven view slots, passes ten of
 * them, among them a Google Maps MapView, to HolderRadarMapBinding and keeps the LinearLayout root
 * privately. It has no variables and no observed fields, so its rebind methods only set and clear
 * a single dirty bit under this object's lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class MapDetailBinding extends HolderRadarMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each child id gets a fixed slot from 1 to 10 and slot 0 is the root; the constructor
        // reads the views back by these slot numbers, so changing a slot here means changing the
        // matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_detail, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.img_go, 4);
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.googleMapView, 6);
        sViewsWithIds.put(R.id.ly_holder, 7);
        sViewsWithIds.put(R.id.img_radar_map, 8);
        sViewsWithIds.put(R.id.view_radar_path, 9);
        sViewsWithIds.put(R.id.map_mask, 10);
    }


    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public MapDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 11 is the root slot plus the ten table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MapDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the MapView in slot 6 comes first; a
        // view of a different type in a slot fails its cast here.
        super(bindingComponent, root, 0
                , (com.google.android.gms.maps.MapView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.quaronia.accurate.weather.widget.RatioImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[10]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (android.widget.ImageView) bindings[9]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup; setRootTag then ties the root to this binding so
        // it can be found from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag so hasPendingBindings stays true until the next executeBindings.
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
        synchronized (this) {
            // No view is written; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
