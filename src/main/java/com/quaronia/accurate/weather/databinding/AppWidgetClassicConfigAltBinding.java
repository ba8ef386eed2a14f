/*
 * Maps the widget-configuration layout's views into the typed fields of
 * AppWidgetClassicConfigBinding, with no data variables to bind. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a nine-slot array indexed by viewsWithIds. The
 * private constructor casts each slot into the base fields, with slot 0 as the ConstraintLayout. A
 * single dirty-flag word then records whether executeBindings still has to run, and that method
 * only clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public class AppWidgetClassicConfigAltBinding extends AppWidgetClassicConfigBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Each value is the view's index in the bindings array. Index 0 is not listed because the
    // constructor reads slot 0 as the root ConstraintLayout.
    viewsWithIds.put(R.id.guide_line, 1);
    viewsWithIds.put(R.id.bg_preview, 2);
    viewsWithIds.put(R.id.img_preview, 3);
    viewsWithIds.put(R.id.tv_alpha_title, 4);
    viewsWithIds.put(R.id.tv_alpha_percent, 5);
    viewsWithIds.put(R.id.seek_bar_alpha, 6);
    viewsWithIds.put(R.id.toolbar, 7);
    viewsWithIds.put(R.id.btn_done, 8);
  }

  private long mDirtyFlags = -1L;

  public AppWidgetClassicConfigAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the array size: slot 0 plus the eight indexes above. Adding a view with index 9
    // would need this count raised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }

  private AppWidgetClassicConfigAltBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means no observable fields, which fits onFieldChange always
    // returning false. Arguments follow the view ids alphabetically, not array index, so
    // bindings[8] (btn_done) comes second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[1]
        , (ImageView) bindings[3]
        , (AppCompatSeekBar) bindings[6]
        , (Toolbar) bindings[7]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
        );
    // Clears the binding tag that mapBindings used to place this view, now that it sits in its
    // field.
    this.constraintLayout.setTag(null);
    // Records this binding on the root, so DataBindingUtil can return it for that view later.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag used; any non-zero value makes hasPendingBindings true.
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
    // Every id is reported as accepted although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
