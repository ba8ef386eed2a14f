/*
 * Wraps the views of the item_storm_view layout, a row container, a status image and a name text,
 * in final fields filled once by the constructor. Inflate overloads build a new tree and binding,
 * while bind overloads attach to an existing tree. The overloads without a component pass the
 * default one and forward, so each path ends in a call naming R.layout.item_storm_view.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class StormViewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTyphoon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CustomTextView tvTyphoonName;

  /**
   * Takes the three views a subclass found in the tree, stores each as given, and passes the
   * component, root and observed-field count to the base class.
   */
  protected StormViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTyphoon, ImageView ivStatus, CustomTextView tvTyphoonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTyphoon = itemTyphoon;
    this.ivStatus = ivStatus;
    this.tvTyphoonName = tvTyphoonName;
  }

  @NonNull
  public static StormViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which DataBindingUtil keeps null until the app sets
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StormViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without the root's XML layout
    // parameters.
    return ViewDataBinding.<StormViewItemBinding>inflateInternal(inflater, R.layout.item_storm_view, null, false, component);
  }

  @NonNull
  public static StormViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StormViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StormViewItemBinding>inflateInternal(inflater, R.layout.item_storm_view, root, attachToRoot, component);
  }

  public static StormViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StormViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree under the item_storm_view id and casts the result to this type.
    return (StormViewItemBinding)bind(component, view, R.layout.item_storm_view);
  }
}
