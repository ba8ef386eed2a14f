/*
 * Connects a NavigationItem model to the item_widget layout, which shows it through a
 * RatioImageView preview, two ImageViews and a TextView. A caller gets an instance from the static
 * factories, which inflate or bind that layout through the base class. The caller then supplies
 * the model with setModel, implemented by a subclass, and can read it back with getModel.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.NavigationItem;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.channel.accurate.widget.R;

/**
 * Holds the views of the item_widget layout and one bindable NavigationItem. The view fields are
 * final and set once in the constructor.
 */
public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imgPreview;

  @NonNull
  public final ImageView imgSourceTag;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until assigned; getModel hands back this same reference.
   */
  @Bindable
  protected NavigationItem mModel;

  /**
   * imgSourceTag and imgTag are adjacent ImageView parameters, so swapping them still compiles and
   * leaves each field holding the other view.
   */
  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imgPreview, ImageView imgSourceTag, ImageView imgTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.imgSourceTag = imgSourceTag;
    this.imgTag = imgTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWidgetBinding inflateViewRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflateViewRootComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflateViewComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  public static ItemWidgetBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // Only valid on the root view of an item_widget inflation; the lookup uses that layout id and
    // then casts the result to this type.
    return (ItemWidgetBinding)bind(component, view, R.layout.item_widget);
  }

  public abstract void setModel(@Nullable NavigationItem model);

  @Nullable
  public NavigationItem getModel() {
    return mModel;
  }
}
