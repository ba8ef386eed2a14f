/*
 * Binds notification theme models into rows that show each theme's preview image, with a flag on
 * the theme whose id equals the notification type stored in AppSettings. As in the icon-set list,
 * a row click reads the model back from the binding and hands it to the listener, and the flag is
 * worked out on every bind. The preview is reloaded only when the row's image is empty or the row
 * now holds a different model object. Because of that, rebinding the same item, as after
 * notifyDataSetChanged, does not restart its Glide load.
 */
package com.quaronia.accurate.weather.ui.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.databinding.NotificationThemeItemBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.weather.channel.accurate.widget.R;

public class NotificationThemeAdapter extends BaseListAdapter<NotificationThemeModel, NotificationThemeItemBinding> {
    private final ItemClickListener<NotificationThemeModel> listener;

    public NotificationThemeAdapter(ItemClickListener<NotificationThemeModel> listener) {
        this.listener = listener;
    }

    private void onItemClick(NotificationThemeItemBinding binding, View view) {
        NotificationThemeModel notificationTheme = binding.getNotificationTheme();
        if (listener != null && notificationTheme != null) {
            listener.onItemClick(notificationTheme);
        }
    }

    @Override
    protected boolean areItemsTheSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(NotificationThemeModel oldItem, NotificationThemeModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(NotificationThemeItemBinding binding, NotificationThemeModel item) {
        // Captured before setNotificationTheme replaces it, so the check below can compare the
        // previous and new model.
        NotificationThemeModel boundTheme = binding.getNotificationTheme();
        binding.setNotificationTheme(item);
        // Compares references, not contents: a new but equal model object still triggers a reload.
        if (binding.imgTheme.getDrawable() == null || boundTheme != item) {
            Glide.with(binding.getRoot())
                    .load(item.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                    .into(binding.imgTheme);
        }

        // Example: stored type 3 and item.id 3 make the flag VISIBLE; other rows use GONE, so the
        // flag takes no space there.
        int notificationType = AppSettings.getNotificationType(binding.getRoot().getContext());
        if (notificationType == item.id) {
            binding.imgSelectedFlag.setVisibility(View.VISIBLE);
        } else {
            binding.imgSelectedFlag.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    protected NotificationThemeItemBinding createBinding(ViewGroup parent) {
        NotificationThemeItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_notification_theme,
                parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

}
