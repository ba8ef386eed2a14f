/*
 * References the views of fragment_storm_maps: two LinearLayouts, a FrameLayout, a
 * HorizontalScrollView and a nested StormViewItemBinding for an included layout. No variables are
 * bound, so the class only exposes views once one of the static inflate or bind methods has built
 * it. Each of those methods uses the fragment_storm_maps layout id. When no component is passed,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public abstract class StormMapsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyStormContainer;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout oneStormContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * This is a binding, not a view; reach the item's views through its own fields. It arrives
   * through the constructor with the other views, so the caller does not inflate it separately.
   */
  @NonNull
  public final StormViewItemBinding stormItem;

  protected StormMapsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyStormContainer, FrameLayout mapContainer, LinearLayout oneStormContainer,
      HorizontalScrollView scrollView, StormViewItemBinding stormItem) {
    // The count and root go to the base class first; the five final fields are then set once, in
    // argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyStormContainer = lyStormContainer;
    this.mapContainer = mapContainer;
    this.oneStormContainer = oneStormContainer;
    this.scrollView = scrollView;
    this.stormItem = stormItem;
  }

  @NonNull
  public static StormMapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StormMapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StormMapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component instead of the default one, and is otherwise identical to the
    // overload above.
    return ViewDataBinding.<StormMapsFragmentBinding>inflateInternal(inflater, R.layout.fragment_storm_maps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StormMapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout params are dropped.
    return ViewDataBinding.<StormMapsFragmentBinding>inflateInternal(inflater, R.layout.fragment_storm_maps, null, false, component);
  }

  public static StormMapsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StormMapsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_storm_maps; the cast expects that layout's
    // binding type.
    return (StormMapsFragmentBinding)bind(component, view, R.layout.fragment_storm_maps);
  }
}
