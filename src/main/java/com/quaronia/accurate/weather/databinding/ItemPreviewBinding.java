/*
 * Concrete binding for a CardView item that shows a RatioImageView, two ImageViews and a title,
 * extending ItemWidgetBinding. A NavigationItem set through setModel or setVariable is stored in
 * mModel, marks bit 0 and requests a rebind. executeBindings then copies and clears the flags and
 * writes the item's title into tvTitle, or null when no item is set.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.model.NavigationItem;
import com.weather.channel.accurate.widget.R;

public class ItemPreviewBinding extends ItemWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no expressions take indices 2 to 4. Index 0 is the root, and index 1
        // is tvTitle, which mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.img_preview, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
        sViewsWithIds.put(R.id.img_source_tag, 4);
    }

    // views
    @NonNull
    private final CardView mboundView0;

    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ItemWidgetBinding's parameter order, which places index 4 before index
        // 3.
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.RatioImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the title even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res = true;
        // Only id 4 is accepted, the same id setModel reports through notifyPropertyChanged; any
        // other id returns false.
        if (4 == variableId) {
            setModel((NavigationItem) variable);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable NavigationItem item) {
        // The item is stored first so that executeBindings, which reads mModel, has the new item
        // when the rebind runs.
        this.mModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setModel that arrives during this
            // pass marks itself dirty again and gets a rebind of its own.
            mDirtyFlags = 0;
        }
        // model
        NavigationItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.title
        String modelValue = null;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            modelValue = model.title;
        }
        // Either bit triggers the write. After setModel alone, dirtyFlags is 1 and 1 & 3 = 1;
        // after the constructor it is 2 and 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, modelValue);
        }
    }
}
