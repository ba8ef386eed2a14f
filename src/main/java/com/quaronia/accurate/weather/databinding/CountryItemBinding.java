/*
 * Maps a row layout's root LinearLayout, an ImageView and a CustomTextView into the fields of
 * LanguageItemBinding, binding no variables. mapBindings fills a three-slot array. The private
 * constructor hands slot 0 to the base as rootLayout and passes slots 1 and 2 alongside it.
 * invalidateAll and executeBindings then only set and clear one dirty bit.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class CountryItemBinding extends LanguageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Indexes 1 and 2 must stay below the array size of 3 given to mapBindings.
    viewsWithIds.put(R.id.ic_country, 1);
    viewsWithIds.put(R.id.tv_country, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CountryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is slot 0 for the root plus the two ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private CountryItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes the image, then the root layout, then the text, which differs from array
    // index order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[2]
        );
    // Removes the tag used to locate the root, since it is now held in rootLayout.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
