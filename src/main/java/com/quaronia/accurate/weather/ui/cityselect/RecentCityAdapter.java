/*
 * Binds LocationModel items to the item_neighbor_city row for BaseListAdapter. Each row keeps its
 * item on the binding, and a tap reports that item to the listener. Rows match by key and are
 * rebound when the name or the auto flag changes.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.ItemNeighborCityBinding;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Objects;

/**
 * The "my locations" row of the city search page: the auto location first, then the saved cities.
 */
public class RecentCityAdapter extends BaseListAdapter<LocationModel, ItemNeighborCityBinding> {

    private final ItemClickListener<LocationModel> listener;

    public RecentCityAdapter(ItemClickListener<LocationModel> listener) {
        this.listener = listener;
    }

    /**
     * Reads the location stored at bind time, so a recycled row reports its current item. The tap
     * is ignored when there is no listener or nothing has been bound yet.
     */
    private void onItemClick(ItemNeighborCityBinding binding, View view) {
        if (listener == null || binding.getLocation() == null) {
            return;
        }
        listener.onItemClick(binding.getLocation());
    }

    @Override
    protected boolean areItemsTheSame(LocationModel oldItem, LocationModel newItem) {
        // Identity is the location key, so two entries with the same key count as one row during
        // diffing.
        return Objects.equals(oldItem.getKey(), newItem.getKey());
    }

    @Override
    protected boolean areContentsTheSame(LocationModel oldItem, LocationModel newItem) {
        // Only the name and the auto flag are compared. A change in country name alone is not
        // treated as a content change by submitList.
        return Objects.equals(oldItem.getLocationName(), newItem.getLocationName())
                && oldItem.isAutoLocationCity() == newItem.isAutoLocationCity();
    }

    @Override
    protected void bindItem(ItemNeighborCityBinding binding, LocationModel item) {
        // The location icon appears only on the auto location row.
        binding.locationIcon.setVisibility(item.isAutoLocationCity() ? View.VISIBLE : View.GONE);
        binding.cityText.setText(item.getLocationName());
        binding.countryText.setText(item.getCountryName());

        binding.setLocation(item);
    }

    @NonNull
    @Override
    protected ItemNeighborCityBinding createBinding(ViewGroup parent) {
        ItemNeighborCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_neighbor_city, parent, false);
        // The click handler is attached once per created binding and not on every bind; it relies
        // on setLocation to know the current item.
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }
}
