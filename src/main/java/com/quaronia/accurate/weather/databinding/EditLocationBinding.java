/*
 * Exposes the views of the activity_edit_location layout as final typed fields: an app bar with
 * its toolbar, an edit button, a map button, a content container, and a card holding the search
 * input views. Inflate overloads create the tree and its binding in one step, and bind overloads
 * wrap a tree that is already inflated. Each short overload supplies the default component before
 * forwarding to the overload that names the layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.arlib.floatingsearchview.util.view.SearchInputView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class EditLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTextView btnEdit;

  @NonNull
  public final FrameLayout btnMap;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView searchInputLayout;

  @NonNull
  public final FrameLayout searchBarMask;

  @NonNull
  public final SearchInputView searchBarText;

  @NonNull
  public final FrameLayout searchInputParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The card view arrives as lySearchInput but is stored in searchInputLayout, so the parameter
   * and field names differ. Every other argument lands in the field of the same name, stored
   * without null checks.
   */
  protected EditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomTextView btnEdit, FrameLayout btnMap, FrameLayout container,
      CardView lySearchInput, FrameLayout searchBarMask, SearchInputView searchBarText,
      FrameLayout searchInputParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnEdit = btnEdit;
    this.btnMap = btnMap;
    this.container = container;
    this.searchInputLayout = lySearchInput;
    this.searchBarMask = searchBarMask;
    this.searchBarText = searchBarText;
    this.searchInputParent = searchInputParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout parameters are dropped, so the caller's
    // container decides the sizing when the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditLocationBinding>inflateInternal(inflater, R.layout.activity_edit_location, null, false, component);
  }

  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the XML layout parameters be resolved against root
    // without adding the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditLocationBinding>inflateInternal(inflater, R.layout.activity_edit_location, root, attachToRoot, component);
  }

  public static EditLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree under the activity_edit_location id and returns it cast to this
    // type.
    return (EditLocationBinding)bind(component, view, R.layout.activity_edit_location);
  }
}
