/*
 * Wraps a wallpaper item whose whole layout is one RatioImageView. mapBindings fills a single-slot
 * array from the root, that view becomes the parent's image field, and a LockerWallpaperModel can
 * be set through setVariable or setWallpaper. The dirty flag only tracks a pending rebind, which
 * executeBindings clears without writing to the image.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.LockerWallpaperModel;
import com.quaronia.accurate.weather.widget.RatioImageView;

public  class WallpaperItemBinding extends ItemWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public WallpaperItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WallpaperItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RatioImageView) bindings[0]
            );
        // The parent constructor has already assigned image, so its tag can be cleared here before
        // setRootTag attaches this binding to the same view.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is cast to LockerWallpaperModel. Any other id
        // returns false.
        if (4 == variableId) {
            setWallpaper((LockerWallpaperModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
        @Override
        public void setWallpaper(@Nullable LockerWallpaperModel Wallpaper) {
        // Stores the model only. No flag is raised and no rebind is requested, so the image is not
        // updated from it here.
        this.mWallpaper = Wallpaper;
    }
}
