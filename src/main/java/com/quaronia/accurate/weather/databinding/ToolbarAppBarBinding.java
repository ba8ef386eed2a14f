/*
 * Maps a screen layout with an AppBarLayout, a Toolbar and a FrameLayout container into the fields
 * of SelectCityActivityBinding, binding no variables. mapBindings fills a four-slot array. Slots 1
 * to 3 go to the base constructor, and slot 0, the root LinearLayout, is kept in a private field.
 * invalidateAll sets the dirty flag, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.channel.accurate.widget.R;

public class ToolbarAppBarBinding extends SelectCityActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar_layout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    // Written with the full class name, but it resolves to the same R imported above.
    viewsWithIds.put(com.weather.channel.accurate.widget.R.id.container, 3);
  }

  /**
   * All bits are set until invalidateAll() in the constructor overwrites them with the single bit 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ToolbarAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is root slot 0 plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the view ids alphabetically (app_bar_layout, container, toolbar), not array
    // index, so bindings[3] comes before bindings[2].
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    // Assigned only after super() returns, as Java requires, and then untagged because it is now
    // held in a field.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for every id even though nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so nothing can trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so executing only marks the binding clean and hasPendingBindings() then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
