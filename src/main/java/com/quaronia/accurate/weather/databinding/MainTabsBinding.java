/*
 * Maps a tabbed screen layout into the fields of StyleFragmentBinding, binding no variables. The
 * layout has an AppBarLayout, Toolbar, TabLayout, ViewPager and an ad FrameLayout with an
 * AdBannerView. mapBindings fills a seven-slot array; slots 1 to 6 go to the base and slot 0, the
 * root LinearLayout, stays in a private field. One dirty-flag word, set at creation and cleared by
 * executeBindings, drives hasPendingBindings.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.litetools.ad.manager.AdBannerView;
import com.weather.channel.accurate.widget.R;

public class MainTabsBinding extends StyleFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Values are array indexes. They must stay unique, below 7, and not 0, which holds the root.
    viewsWithIds.put(R.id.app_bar_layout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.tab_layout, 3);
    viewsWithIds.put(R.id.view_pager, 4);
    viewsWithIds.put(R.id.ad_container, 5);
    viewsWithIds.put(R.id.ad_view, 6);
  }

  /**
   * All bits are set at construction, so the binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is root slot 0 plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private MainTabsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the view ids alphabetically (ad_container, ad_view, app_bar_layout,
    // tab_layout, toolbar, view_pager), so two FrameLayout or Toolbar slots must not be swapped.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (AdBannerView) bindings[6]
        , (AppBarLayout) bindings[1]
        , (TabLayout) bindings[3]
        , (Toolbar) bindings[2]
        , (ViewPager) bindings[4]
        );
    // Cast to LinearLayout; a layout whose root is another type would fail here with
    // ClassCastException.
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
    // Any id is reported as set, yet no value is kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so the answer is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
