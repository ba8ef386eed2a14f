/*
 * Maps an hourly-forecast section layout into the fields of WeatherHourlyHolderBinding, binding no
 * variables. The section holds title and detail rows, a go icon, a RecyclerView and a
 * WeatherHoursChartView. mapBindings fills an eight-slot array. The private constructor passes
 * slots 1 to 7 to the base and keeps slot 0, the root LinearLayout, in its own private field. It
 * then marks the binding dirty, and executeBindings has no view to set, so it just clears the
 * flag.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.WeatherHoursChartView;
import com.weather.channel.accurate.widget.R;

public class HourlyForecastBinding extends WeatherHourlyHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Indexes 1 to 7 must be unique and below the count passed to mapBindings; slot 0 is reserved
    // for the root.
    viewsWithIds.put(R.id.ly_title, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.ly_detail, 3);
    viewsWithIds.put(R.id.tv_detail, 4);
    viewsWithIds.put(R.id.img_go, 5);
    viewsWithIds.put(R.id.recycler_view, 6);
    viewsWithIds.put(R.id.view_hours_chart, 7);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public HourlyForecastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the root slot plus the seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  private HourlyForecastBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the view ids alphabetically (img_go, ly_detail, ly_title, recycler_view,
    // tv_detail, tv_title, view_hours_chart), not array index.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[6]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[2]
        , (WeatherHoursChartView) bindings[7]
        );
    // Assigned after super() because Java requires the superclass constructor to run first.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1L with the single bit 1 before calling requestRebind().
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
    // Accepts any variable id and stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
