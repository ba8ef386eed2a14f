/*
 * Exposes the views of the holder_indices layout: a title, a "more" button and five index texts
 * (common cold, driving and travel, flight delays, outdoor, running), each as a final
 * CustomTextView. The concrete binding finds these views and passes them up through the
 * constructor. Callers get an instance from inflate, which creates a new tree from holder_indices,
 * or from bind, which wraps a tree that is already inflated.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class HolderIndicesBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final CustomTextView tvCommonCold;

  @NonNull
  public final CustomTextView tvDrivingTravel;

  @NonNull
  public final CustomTextView tvFlightDelays;

  @NonNull
  public final CustomTextView tvOutdoor;

  @NonNull
  public final CustomTextView tvRunning;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * All seven view parameters share the CustomTextView type, so an argument order that differs
   * from the field order would compile but would put, for example, the title into btnMore.
   */
  protected HolderIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, CustomTextView tvCommonCold, CustomTextView tvDrivingTravel,
      CustomTextView tvFlightDelays, CustomTextView tvOutdoor, CustomTextView tvRunning,
      CustomTextView tvTitle) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.tvCommonCold = tvCommonCold;
    this.tvDrivingTravel = tvDrivingTravel;
    this.tvFlightDelays = tvFlightDelays;
    this.tvOutdoor = tvOutdoor;
    this.tvRunning = tvRunning;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.holder_indices and returns the binding mapped to that
    // layout; the cast depends on that binding extending this class.
    return (HolderIndicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_indices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: nothing is attached and no container layout params apply.
    return (HolderIndicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_indices, null, false, component);
  }

  /**
   * Wraps an existing view; nothing is inflated.
   */
  public static HolderIndicesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderIndicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a holder_indices tree.
    return (HolderIndicesBinding)ViewDataBinding.bind(component, view, R.layout.holder_indices);
  }
}
