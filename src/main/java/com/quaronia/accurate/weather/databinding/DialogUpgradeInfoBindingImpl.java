/*
 * Connects the dialog_upgrade_info layout to code: the public constructor walks the inflated tree
 * once into a 9-slot array, hands slots 1 to 8 to the parent's view fields and keeps slot 0, the
 * root, here. mDirtyFlags, guarded by this object's lock, records pending work. invalidateAll and
 * setViewModel set bits in it and request a rebind, and executeBindings clears them. setVariable
 * is the by-id route into setViewModel.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog;
import com.weather.channel.accurate.widget.BR;
import com.weather.channel.accurate.widget.R;

/**
 * Binding for dialog_upgrade_info: maps the root and its 8 ids. The layout has no binding
 * expressions, so viewModel is only stored and announced.
 */
public class DialogUpgradeInfoBindingImpl extends DialogUpgradeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array mapBindings fills. An id absent from the
     * inflated tree leaves its slot, and so the matching field, null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the array size is 9.
        sViewsWithIds.put(R.id.btn_upgrade, 1);
        sViewsWithIds.put(R.id.dialog_bg, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.text_first, 4);
        sViewsWithIds.put(R.id.text_second, 5);
        sViewsWithIds.put(R.id.text_third, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new viewModel and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogUpgradeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogUpgradeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, so onFieldChange has nothing to handle. A cast that
        // does not match the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so a pending 0x1 becomes 0x2, which already covers
            // everything.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of another type throws
        // ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UpgradeInfoDialog.UpgradeActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpgradeInfoDialog.UpgradeActionListener ViewModel) {
        // No expression in the layout reads viewModel, so a rebind writes no view.
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full invalidation, so invalidateAll followed by setViewModel
            // leaves 0x3 until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
