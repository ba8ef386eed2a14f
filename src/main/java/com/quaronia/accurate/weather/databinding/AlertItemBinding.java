/*
 * Gives typed access to the views of the item_alert layout: seven text views and one divider, each
 * kept in a final field that the constructor fills once. The inflate overloads build a new view
 * tree together with its binding, and the bind overloads attach a binding to a tree that already
 * exists. The short overloads add the default component and forward, so every path ends in a call
 * naming R.layout.item_alert.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class AlertItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAlertDesc;

  @NonNull
  public final CustomTextView tvAlertEnd;

  @NonNull
  public final CustomTextView tvAlertEndTime;

  @NonNull
  public final CustomTextView tvAlertStart;

  @NonNull
  public final CustomTextView tvAlertStartTime;

  @NonNull
  public final CustomTextView tvAlertSummary;

  @NonNull
  public final CustomTextView tvAlertTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Takes views that a subclass has already found in the inflated tree and stores each one as
   * given, with no null checks. The base class first records the component, the root and the count
   * of observed fields.
   */
  protected AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvAlertDesc, CustomTextView tvAlertEnd, CustomTextView tvAlertEndTime,
      CustomTextView tvAlertStart, CustomTextView tvAlertStartTime, CustomTextView tvAlertSummary,
      CustomTextView tvAlertTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertEnd = tvAlertEnd;
    this.tvAlertEndTime = tvAlertEndTime;
    this.tvAlertStart = tvAlertStart;
    this.tvAlertStartTime = tvAlertStartTime;
    this.tvAlertSummary = tvAlertSummary;
    this.tvAlertTitle = tvAlertTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component from DataBindingUtil, which stays null until the app
    // sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes the inflater drop the root element's layout
    // parameters and return the tree unattached.
    return ViewDataBinding.<AlertItemBinding>inflateInternal(inflater, R.layout.item_alert, null, false, component);
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If a root is given and attachToRoot is false, root only supplies layout parameters; if
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<AlertItemBinding>inflateInternal(inflater, R.layout.item_alert, root, attachToRoot, component);
  }

  public static AlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the item_alert layout id and casts the result to this type.
    return (AlertItemBinding)bind(component, view, R.layout.item_alert);
  }
}
