/*
 * Concrete binding for the eco-gallery layout, built on DialogWallpaperDownloadBinding.
 * mapBindings gathers the root LinearLayout and four views with ids, and those views go to the
 * superclass constructor. No data is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag. executeBindings never changes a view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.morphingbutton.impl.LinearProgressButton;
import com.lib.CircleIndicator;
import com.lib.WGallery;
import com.weather.channel.accurate.widget.R;

/**
 * com.quaronia.accurate.weather.databinding.FragmentEcoGalleryBindingImpl
 */
public class FragmentEcoGalleryBindingImpl extends DialogWallpaperDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot. Slot 0 is the root, so eco_gallery, indicator, btn_apply and
     * btn_morph take 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.eco_gallery, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.btn_apply, 3);
        sViewsWithIds.put(R.id.btn_morph, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentEcoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEcoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 3 (btn_apply, a
        // TextView) goes first and slot 2 (indicator) goes last, so reordering either side needs
        // the casts changed too.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearProgressButton) bindings[4]
                , (WGallery) bindings[1]
                , (CircleIndicator) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings read, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts all-ones; the invalidateAll call in the constructor resets it to 0x1 right after.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues a rebind; the pass only resets dirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as handled and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings is false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
