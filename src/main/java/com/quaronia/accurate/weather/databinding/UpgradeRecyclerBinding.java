/*
 * Maps a layout with an upgrade ImageView and a RecyclerView into the fields of
 * DrawerSettingFragmentBinding, binding no variables. The root LinearLayout is kept in a private
 * field. Creation runs mapBindings over the root into a three-slot array, casts the slots and
 * marks the binding dirty; executeBindings then only clears that mark.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.channel.accurate.widget.R;

public class UpgradeRecyclerBinding extends DrawerSettingFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Indexes 1 and 2 must stay below the array size of 3; index 0 holds the root.
    viewsWithIds.put(R.id.btn_upgrade, 1);
    viewsWithIds.put(R.id.recycler_view, 2);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public UpgradeRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the root slot plus btn_upgrade and recycler_view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private UpgradeRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The ImageView comes first and the RecyclerView second, matching the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Slot 0 is cast to LinearLayout, so a root of another type would throw ClassCastException
    // here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 exists. hasPendingBindings() reports pending work until executeBindings() clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is reported as accepted, though no value is kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

}
