/*
 * Declares the binding for a notification theme list item. It exposes the theme image and the
 * selected-flag image, keeps one bindable theme model, and offers static inflate and bind helpers.
 * Subclasses must implement setNotificationTheme, the path by which a model reaches the views.
 * getNotificationTheme returns the protected field, which stays null until a subclass assigns it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.channel.accurate.widget.R;

public abstract class NotificationThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imgTheme;

  @NonNull
  public final ImageView imgSelectedFlag;

  @Bindable
  protected NotificationThemeModel notificationTheme;

  protected NotificationThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView img, ImageView imgSelectedFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter img is stored as imgTheme.
    this.imgTheme = img;
    this.imgSelectedFlag = imgSelectedFlag;
  }

  public abstract void setNotificationTheme(@Nullable NotificationThemeModel notificationTheme);

  @Nullable
  public NotificationThemeModel getNotificationTheme() {
    return notificationTheme;
  }

  @NonNull
  public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notification_theme and returns the binding the framework registered for that
    // layout. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_notification_theme, using the default component.
   */
  public static NotificationThemeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationThemeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationThemeItemBinding)bind(component, view, R.layout.item_notification_theme);
  }
}
