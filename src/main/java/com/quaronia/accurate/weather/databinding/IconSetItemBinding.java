/*
 * Binds the icon set list item: it locates the item's views once, keeps the current IconSetModel
 * and copies the model's title into the title text view when bindings run. A change enters through
 * setVariable or setIconSetModel, which set a dirty bit and request a rebind; executeBindings
 * later takes and clears the bits under the same lock and writes the text. The seven icon image
 * views are only located, never written here. No fields are observed, so a title edited after the
 * model is set shows only once the model is set again or invalidateAll runs.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class IconSetItemBinding extends ItemIconSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each icon view's resource ID to its slot in the array that mapBindings fills; slot 0,
     * the root layout, and slot 1, the title, are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CustomTextView titleView;
    // bit 0: icon set model changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_check, 2);
        sViewsWithIds.put(R.id.img_clear, 3);
        sViewsWithIds.put(R.id.img_clear_night, 4);
        sViewsWithIds.put(R.id.img_cloudy, 5);
        sViewsWithIds.put(R.id.img_clear_cloudy, 6);
        sViewsWithIds.put(R.id.img_rain, 7);
        sViewsWithIds.put(R.id.img_storm, 8);
    }

    public IconSetItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IconSetItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (AnimatedImageView) bindings[3],
                (AnimatedImageView) bindings[6],
                (AnimatedImageView) bindings[4],
                (AnimatedImageView) bindings[5],
                (AnimatedImageView) bindings[7],
                (AnimatedImageView) bindings[8],
                (LinearLayout) bindings[0]);
        // Clears the binding tags once the views are located, then stores this binding on the root
        // and schedules the first full bind.
        this.lyItem.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setIconSetModel((IconSetModel) variable);
        } else {
            result = false;
        }
        return result;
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
            // Assigns rather than ORs: the invalidation bit alone is enough, because
            // executeBindings treats either bit the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIconSetModel(@Nullable IconSetModel iconSetModel) {
        this.iconSetModel = iconSetModel;
        synchronized (this) {
            // The model is stored before the bit is raised, so the pass that requestRebind
            // schedules reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change arriving during the
            // update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconSetModelTitle = null;
        com.quaronia.accurate.weather.model.IconSetModel iconSetModel = this.iconSetModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the title null. Example: after setIconSetModel(null) the flags
            // are 0x1, 0x1 & 0x3 is nonzero, and setText receives null.
            if (iconSetModel != null) {
                // read iconSetModel.title
                iconSetModelTitle = iconSetModel.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, iconSetModelTitle);
        }
    }
}
