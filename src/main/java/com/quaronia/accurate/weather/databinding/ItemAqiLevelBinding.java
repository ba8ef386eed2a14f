/*
 * Exposes the views of the item_aqi_level layout: two images (a colour and an emoji) and four
 * texts (level, range, implications and a cautionary note), all as final fields. The concrete
 * binding finds these views and passes them to the constructor. The inflate overloads create a new
 * view tree from item_aqi_level and the bind overloads wrap an existing one, and the shorter form
 * of each fills in DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public abstract class ItemAqiLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAqiColor;

  @NonNull
  public final ImageView imgAqiEmoji;

  @NonNull
  public final TextView tvAqiCautionary;

  @NonNull
  public final TextView tvAqiImplications;

  @NonNull
  public final TextView tvAqiLevel;

  @NonNull
  public final TextView tvAqiRange;

  /**
   * Parameters come in the same order as the fields. The first two ImageViews and the last four
   * TextViews could each be swapped without a compile error, so the order passed by the subclass
   * decides which view each field holds.
   */
  protected ItemAqiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAqiColor, ImageView imgAqiEmoji, TextView tvAqiCautionary,
      TextView tvAqiImplications, TextView tvAqiLevel, TextView tvAqiRange) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAqiColor = imgAqiColor;
    this.imgAqiEmoji = imgAqiEmoji;
    this.tvAqiCautionary = tvAqiCautionary;
    this.tvAqiImplications = tvAqiImplications;
    this.tvAqiLevel = tvAqiLevel;
    this.tvAqiRange = tvAqiRange;
  }

  @NonNull
  public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on data binding mapping item_aqi_level to a subclass of this type.
    return (ItemAqiLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aqi_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is detached and has no container layout params.
    return (ItemAqiLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aqi_level, null, false, component);
  }

  public static ItemAqiLevelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAqiLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_aqi_level tree instead of inflating one.
    return (ItemAqiLevelBinding)ViewDataBinding.bind(component, view, R.layout.item_aqi_level);
  }
}
