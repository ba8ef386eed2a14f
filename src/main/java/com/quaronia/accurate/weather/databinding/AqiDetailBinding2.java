/*
 * Data binding for a LinearLayout row with two images and four text views, all passed to the
 * ItemAqiLevelBinding parent. mapBindings fills a seven-slot array from the ids below, and the
 * private constructor splits it between the parent and the root field before invalidateAll
 * requests a first pass. setVariable returns true for any id and stores nothing, and
 * executeBindings only resets the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class AqiDetailBinding2 extends ItemAqiLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_aqi_color, 1);
        sViewsWithIds.put(R.id.tv_aqi_range, 2);
        sViewsWithIds.put(R.id.img_aqi_emoji, 3);
        sViewsWithIds.put(R.id.tv_aqi_level, 4);
        sViewsWithIds.put(R.id.tv_aqi_implications, 5);
        sViewsWithIds.put(R.id.tv_aqi_cautionary, 6);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public AqiDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and 1 to 6 for the ids registered above. Registering
        // an id at slot 7 would need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AqiDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order: the images from slots 1 and 3 first, then the
        // texts from slot 6 down to slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    /**
     * Setting the flag to 1 makes hasPendingBindings report true until the next executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }

}
