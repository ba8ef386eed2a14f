/*
 * Binds fragment_splash: a single mapBindings walk fills a 5-slot array. Slots 1 to 4 become the
 * parent's ImageView, AnimatedImageView, LinearLayout and SeekBar fields, and the root
 * LinearLayout in slot 0 stays here. Without variables or observed fields, the binding's own work
 * is keeping mDirtyFlags. invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * zeroes it under this object's lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for fragment_splash: maps the root and its 4 ids. The layout declares no variables, so
 * nothing is bound from data.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * An id absent from the inflated tree leaves its slot null, so the parent field gets null too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 5.
        sViewsWithIds.put(R.id.image_splash, 1);
        sViewsWithIds.put(R.id.img_loading_logo, 2);
        sViewsWithIds.put(R.id.ly_loading, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the views in the layout; slot 4 must be a SeekBar, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AnimatedImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (SeekBar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the rebind it schedules runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR; with one flag bit they give the same result.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable is tracked, so no change can make the binding dirty.
     */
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
