/*
 * Maps a pollen detail card into the fields of AllergyHolderBinding, binding no variables. The
 * card has a title, a detail row with a go icon, and five category rows (tree pollen, ragweed,
 * mold, grass, dust/dander), each with a name and a category text. mapBindings fills a twenty-slot
 * array from viewsWithIds. The private constructor passes slots 1 to 19 to the base and keeps slot
 * 0, the root FrameLayout, in its own field. Only a dirty-flag word is tracked afterwards.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class PollenDetailBinding extends AllergyHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Each category row takes three consecutive indexes: the row layout, its name text, then its
    // category text. Tree pollen, for example, is 5, 6 and 7, and dust/dander is 17, 18 and 19.
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.ly_detail, 2);
    viewsWithIds.put(R.id.tv_detail, 3);
    viewsWithIds.put(R.id.img_go, 4);
    viewsWithIds.put(R.id.ly_tree_pollen, 5);
    viewsWithIds.put(R.id.tv_tree_pollen_name, 6);
    viewsWithIds.put(R.id.tv_tree_pollen_category, 7);
    viewsWithIds.put(R.id.ly_ragweed_pollen, 8);
    viewsWithIds.put(R.id.tv_ragweed_pollen_name, 9);
    viewsWithIds.put(R.id.tv_ragweed_pollen_category, 10);
    viewsWithIds.put(R.id.ly_mold, 11);
    viewsWithIds.put(R.id.tv_mold_name, 12);
    viewsWithIds.put(R.id.tv_mold_category, 13);
    viewsWithIds.put(R.id.ly_grass_pollen, 14);
    viewsWithIds.put(R.id.tv_grass_pollen_name, 15);
    viewsWithIds.put(R.id.tv_grass_pollen_category, 16);
    viewsWithIds.put(R.id.ly_dust_dander, 17);
    viewsWithIds.put(R.id.tv_dust_dander_name, 18);
    viewsWithIds.put(R.id.tv_dust_dander_category, 19);
  }

  /**
   * Every bit starts set, so hasPendingBindings is true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  public PollenDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 20 is slot 0 for the root plus the 19 ids; a sixth row would raise it to 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
  }

  private PollenDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the view ids alphabetically, not array index. That yields lyDetail (2),
    // then dust (17) down to tree (5), and within each row category before name, e.g. 19 then 18.
    // Swapping two CustomTextView arguments still compiles but binds the wrong text.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[19]
        , (CustomTextView) bindings[18]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[15]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[6]
        );
    // Slot 0 is the FrameLayout root that the constructor keeps in its own field.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit before calling requestRebind().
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
    // Accepts every id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
