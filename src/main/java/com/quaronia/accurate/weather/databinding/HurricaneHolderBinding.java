/*
 * Holds typed references to the views of the holder_hurricane layout: four icons, a detail row,
 * and eight text views covering the title, name, status, distance, direction and detail with their
 * labels. Every field is final and set only in the constructor, so a binding always points at the
 * same views for its lifetime. Static inflate overloads create a fresh tree with its binding, and
 * bind overloads wrap one already inflated. The overloads without a component forward with the
 * default one, and all of them resolve through R.layout.holder_hurricane.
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

public abstract class HurricaneHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCompass;

  @NonNull
  public final ImageView iconDistance;

  @NonNull
  public final ImageView iconTyphoon;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDirection;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDistanceLabel;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStatusLabel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTyphoonName;

  /**
   * Receives the thirteen views a subclass located in the inflated tree, in a fixed order. Icons
   * come first, then the detail row, then the text views alphabetically by field name; each is
   * stored as given.
   */
  protected HurricaneHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCompass, ImageView iconDistance, ImageView iconTyphoon, ImageView imgGo,
      LinearLayout lyDetail, CustomTextView tvDetail, CustomTextView tvDirection,
      CustomTextView tvDistance, CustomTextView tvDistanceLabel, CustomTextView tvStatus,
      CustomTextView tvStatusLabel, CustomTextView tvTitle, CustomTextView tvTyphoonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCompass = iconCompass;
    this.iconDistance = iconDistance;
    this.iconTyphoon = iconTyphoon;
    this.imgGo = imgGo;
    this.lyDetail = lyDetail;
    this.tvDetail = tvDetail;
    this.tvDirection = tvDirection;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
    this.tvTyphoonName = tvTyphoonName;
  }

  @NonNull
  public static HurricaneHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HurricaneHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflater ignores the root's XML layout parameters and returns
    // the tree detached.
    return ViewDataBinding.<HurricaneHolderBinding>inflateInternal(inflater, R.layout.holder_hurricane, null, false, component);
  }

  @NonNull
  public static HurricaneHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HurricaneHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root during inflation; with false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<HurricaneHolderBinding>inflateInternal(inflater, R.layout.holder_hurricane, root, attachToRoot, component);
  }

  public static HurricaneHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HurricaneHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from holder_hurricane and casts the result to this type.
    return (HurricaneHolderBinding)bind(component, view, R.layout.holder_hurricane);
  }
}
