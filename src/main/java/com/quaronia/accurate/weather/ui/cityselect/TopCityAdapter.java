/*
 * Shows LocationModel items as rows of the top-city list and passes row taps to an
 * ItemClickListener. Each row's binding keeps its current item through setLocation, and the click
 * handler installed once in createBinding reads that item when the row is tapped, so a recycled
 * row reports the item it was last bound to.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ItemTopCityBinding;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

public class TopCityAdapter extends BaseListAdapter<LocationModel, ItemTopCityBinding> {

    private final ItemClickListener<LocationModel> listener;

    public TopCityAdapter(ItemClickListener<LocationModel> listener) {
        this.listener = listener;
    }

    private void onItemClick(ItemTopCityBinding binding, View view) {
        // A missing listener or a row that has not been bound yet ignores the tap.
        if (listener == null || binding.getLocation() == null) {
            return;
        }
        listener.onItemClick(binding.getLocation());
    }

    @Override
    protected boolean areItemsTheSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(LocationModel oldItem, LocationModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemTopCityBinding binding, LocationModel item) {
        // The icon is shown only for cities flagged as auto-located.
        binding.imgLocationIcon.setVisibility(item.isAutoLocationCity() ? View.VISIBLE : View.GONE);
        binding.tvCity.setText(item.getLocationName());
        // The decoded format receives the admin name and then the country name, formatted with the
        // device locale.
        binding.tvCountry.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getAdminName(), item.getCountryName()));

        // Stored on the binding so the click handler from createBinding reads this item.
        binding.setLocation(item);
    }

    @NonNull
    @Override
    protected ItemTopCityBinding createBinding(ViewGroup parent) {
        ItemTopCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top_city, parent, false);
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }
}
