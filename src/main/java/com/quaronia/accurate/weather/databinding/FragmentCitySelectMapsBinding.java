/*
 * Binds the fragment_city_select_maps layout and keeps final references to six of its views: two
 * ImageViews, three FrameLayouts including mapContainer, and one CustomTextView. The static
 * factories either inflate that layout or wrap a root that was already inflated. Every path ends
 * in the base class with the fragment_city_select_maps id, and the non-deprecated paths pass
 * DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class FragmentCitySelectMapsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnStyle;

  @NonNull
  public final FrameLayout lyMap;

  @NonNull
  public final FrameLayout lyOpenAction;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CustomTextView tvTip;

  /**
   * Parameters come in the same order as the fields. Neighbours of the same type, such as btnClose
   * and btnStyle, still compile if swapped, but each field would then hold the other view.
   * _localFieldCount goes straight to the base class, which sizes its listener slots from it.
   */
  protected FragmentCitySelectMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnStyle, FrameLayout lyMap, FrameLayout lyOpenAction,
      FrameLayout mapContainer, CustomTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnStyle = btnStyle;
    this.lyMap = lyMap;
    this.lyOpenAction = lyOpenAction;
    this.mapContainer = mapContainer;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentCitySelectMapsBinding inflateViewRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySelectMapsBinding inflateViewRootComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout params, following the usual LayoutInflater
    // rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_select_maps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitySelectMapsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitySelectMapsBinding inflateViewComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_select_maps, null, false, component);
  }

  public static FragmentCitySelectMapsBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitySelectMapsBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_city_select_maps inflation, because the lookup is
    // keyed by that layout id and the result is cast to this type.
    return (FragmentCitySelectMapsBinding)bind(component, view, R.layout.fragment_city_select_maps);
  }
}
