/*
 * Concrete binding for the splash layout. mapBindings collects the root FrameLayout and four views
 * with ids into an array, and those views are passed to ActivitySplashBinding. Nothing is bound to
 * data, so the dirty-flag methods only record that a rebind was asked for: invalidateAll sets a
 * flag, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
 * com.quaronia.accurate.weather.databinding.ActivitySplashBindingImpl
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * these ids use 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_splash, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.ly_loading, 3);
        sViewsWithIds.put(R.id.img_loading_logo, 4);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the view whose id was given that index above; for
        // example image_splash in slot 1 becomes the ImageView argument.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AnimatedImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (SeekBar) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Field initialisers run after super(...) returns, so this -1 (all bits set) is in place until
     * invalidateAll in the constructor body replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flag.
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
        // Stores nothing and reports true for any id.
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
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
