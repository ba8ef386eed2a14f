/*
 * Holds the views of the fragment_alert layout: an ad container, a native ad view, a list, a
 * location title and a divider. It provides static factories that inflate or bind that layout into
 * this type. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_alert, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class LocationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final View viewSplitLine;

  /**
   * A subclass passes views already found in the layout; they are stored in final fields and never
   * reassigned.
   */
  protected LocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, NativeViewMulti nativeView, RecyclerView recyclerView,
      CustomTextView tvLocation, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
    this.viewSplitLine = viewSplitLine;
  }

  @NonNull
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload the others funnel into for inflation, and the component it receives is
    // handed on unchanged; the annotation allows null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  @NonNull
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_alert, since bind resolves the binding
    // from that layout id.
    return (LocationListBinding)bind(component, view, R.layout.fragment_alert);
  }
}
