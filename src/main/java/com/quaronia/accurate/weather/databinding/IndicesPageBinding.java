/*
 * Binding for the fragment_indices_page layout that exposes no child views, only the root held by
 * the base class. Inflate overloads create the tree and its binding together, and bind overloads
 * wrap an existing tree. The short forms fill in the default component before forwarding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public abstract class IndicesPageBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor, since this layout provides no child view fields to
   * store.
   */
  protected IndicesPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, because no parent is given.
    return ViewDataBinding.<IndicesPageBinding>inflateInternal(inflater, R.layout.fragment_indices_page, null, false, component);
  }

  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the XML layout parameters be applied.
    return ViewDataBinding.<IndicesPageBinding>inflateInternal(inflater, R.layout.fragment_indices_page, root, attachToRoot, component);
  }

  public static IndicesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicesPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to a tree already inflated from the fragment_indices_page layout
    // id.
    return (IndicesPageBinding)bind(component, view, R.layout.fragment_indices_page);
  }
}
