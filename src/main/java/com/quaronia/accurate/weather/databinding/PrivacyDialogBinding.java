/*
 * Concrete binding for a privacy dialog that reuses the view fields of LocationTipsDialogBinding.
 * The constructor maps the layout's views into a four-slot array, passes three text views to the
 * superclass and schedules one rebind. There are no variables and no observed fields, so each
 * rebind only clears the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class PrivacyDialogBinding extends LocationTipsDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_ok, 1);
    sViewsWithIds.put(R.id.btn_manual, 2);
    sViewsWithIds.put(R.id.tv_privacy, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public PrivacyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 is one more than the highest index placed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PrivacyDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2], [1] and [3] are btn_manual, btn_ok and tv_privacy, passed in that order;
    // localFieldCount is 0 because nothing is observed.
    super(bindingComponent, root, 0
      , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
      , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
      , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag so it can be found from the view later.
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag reads and writes hold this instance's lock, so the write here cannot interleave with
    // the clear in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are kept; every id is answered with true.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the runtime that no rebind is needed; with zero local fields, none is
    // registered anyway.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // pending-rebind flags; cleared by executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
