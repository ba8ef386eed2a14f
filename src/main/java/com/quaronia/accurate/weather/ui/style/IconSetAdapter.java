/*
 * Binds a list of icon-set models into rows, each previewing six weather icons for that set and
 * marking whether the set is the theme style stored in AppSettings. createBinding inflates each
 * row once and wires its click. bindItem fills the row on every bind and reads the stored style
 * number at that moment. A click reads the model back from the binding, so it reports the item
 * last bound to that row, and passes it to the listener given at construction.
 */
package com.quaronia.accurate.weather.ui.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.ItemIconSetBinding;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;

public class IconSetAdapter extends BaseListAdapter<IconSetModel, ItemIconSetBinding> {
    /**
     * Receives the clicked model; when null, row clicks do nothing.
     */
    private final ItemClickListener<IconSetModel> listener;

    public IconSetAdapter(ItemClickListener<IconSetModel> listener) {
        this.listener = listener;
    }

    private void onItemClick(ItemIconSetBinding binding, View view) {
        // Reads the model set in bindItem at click time instead of capturing it, because a
        // recycled row may now show a different item.
        IconSetModel iconSetModel = binding.getIconSetModel();
        if (listener != null && iconSetModel != null) {
            listener.onItemClick(iconSetModel);
        }
    }

    @Override
    protected boolean areItemsTheSame(IconSetModel oldItem, IconSetModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(IconSetModel oldItem, IconSetModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemIconSetBinding binding, IconSetModel item) {
        binding.setIconSetModel(item);

        // Each preview slot asks the helper for this set's icon under a fixed condition code; the
        // codes are not in slot order, so the cloudy slot uses 6 while clear-cloudy uses 2.
        binding.imgClear.setImageResource(WeatherIconHelper.animatedIconForStyle(item.num, 0));
        binding.imgClearNight.setImageResource(WeatherIconHelper.animatedIconForStyle(item.num, 1));
        binding.imgCloudy.setImageResource(WeatherIconHelper.animatedIconForStyle(item.num, 6));
        binding.imgClearCloudy.setImageResource(WeatherIconHelper.animatedIconForStyle(item.num, 2));
        binding.imgRain.setImageResource(WeatherIconHelper.animatedIconForStyle(item.num, 11));
        binding.imgStorm.setImageResource(WeatherIconHelper.animatedIconForStyle(item.num, 13));

        // The checked state is worked out here on each bind, not kept in the model, so a change in
        // settings shows only after rows are rebound. Example: stored style 2 and item.num 2 give
        // checkbox_on with shape_section2; every other set gets checkbox_off with shape_section.
        int themeStyle = AppSettings.getThemeStyle(binding.getRoot().getContext());
        if (themeStyle == item.num){
            binding.imgCheck.setImageResource(R.drawable.checkbox_on);
            binding.lyItem.setBackgroundResource(R.drawable.shape_section2);
        } else {
            binding.imgCheck.setImageResource(R.drawable.checkbox_off);
            binding.lyItem.setBackgroundResource(R.drawable.shape_section);
        }
    }

    @NonNull
    @Override
    protected ItemIconSetBinding createBinding(ViewGroup parent) {
        ItemIconSetBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_icon_set,
                parent, false);
        // Attached once per inflated row; the item is looked up when the click happens.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }
}
