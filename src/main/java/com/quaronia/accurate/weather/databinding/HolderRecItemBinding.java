/*
 * Binds the holder_rec_item layout and exposes four of its views: an ImageView imgGo, a
 * LinearLayout lyDetail, and two CustomTextViews, tvDetail and tvTitle. Callers inflate the layout
 * or wrap an existing root through the static factories, all of which reach the base class with
 * the holder_rec_item id. There is no bindable variable, so text and images are set on the views
 * directly.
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

public abstract class HolderRecItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow the field order. tvDetail and tvTitle share a type, so swapping them still
   * compiles and leaves each field pointing at the other text view.
   */
  protected HolderRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGo, LinearLayout lyDetail, CustomTextView tvDetail, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGo = imgGo;
    this.lyDetail = lyDetail;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderRecItemBinding inflateViewRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderRecItemBinding inflateViewRootComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root only supplies layout params for the inflated
    // view. With true, the view is also added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderRecItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderRecItemBinding inflateViewComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_rec_item, null, false, component);
  }

  public static HolderRecItemBinding bindView(@NonNull View view) {
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderRecItemBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a holder_rec_item inflation, since the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (HolderRecItemBinding)bind(component, view, R.layout.holder_rec_item);
  }
}
