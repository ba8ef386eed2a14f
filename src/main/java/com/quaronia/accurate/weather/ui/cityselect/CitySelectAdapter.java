/*
 * Shows saved locations as city rows, keeping row 0 for the automatic-location entry. submitList
 * inserts a blank LocationInfo at row 0 whenever the first item is not LOCATION_AUTO, and
 * updateCurrentLocation later fills that row in. Current conditions are cached per location key
 * and looked up while binding, in the unit set by setTempUnit. Row taps and delete taps go to a
 * CityClickListener, which is dropped when the adapter detaches.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ItemCitySelectBinding;
import com.quaronia.accurate.weather.model.CityWeather;
import com.quaronia.accurate.weather.model.LocationInfo;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.LocationType;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.util.StringListUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class CitySelectAdapter extends BaseListAdapter<LocationInfo, ItemCitySelectBinding> {

    private CityClickListener clickListener;
    @TempUnitType
    private int tempUnit;
    /**
     * Latest conditions per location key; updateCondition adds entries and nothing here removes
     * them.
     */
    private Map<String, CityWeather> conditionsByKey;

    /**
     * The list last given to submitList, kept so updateCurrentLocation can replace its row 0 too.
     */
    private List<LocationInfo> updatedList;

    /**
     * Starts with one blank row so row 0 exists before any list is submitted.
     */
    public CitySelectAdapter(CityClickListener clickListener) {
        this.clickListener = clickListener;
        items = new ArrayList<>();
        items.add(new LocationInfo());
        conditionsByKey = new ArrayMap<>();
    }

    /**
     * Linear search by key. A null list, a null key or no match all return 0, so updateCondition
     * then refreshes row 0.
     */
    private int indexOfKey(String key) {
        if (items == null) {
            return 0;
        }

        if (key == null) {
            return 0;
        }

        for (int i=0; i< items.size(); i++) {
            if (key.equals(items.get(i).key)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * After notifying the listener, every row is rebound so bindItem recomputes which row is
     * marked selected from the current city.
     */
    private void onItemClick(ItemCitySelectBinding binding, View v) {
        if (binding.getCity() != null
                && clickListener != null) {
            clickListener.onItemClick(binding.getCity());
            notifyDataSetChanged();
        }
    }

    /**
     * The delete button reports through onCityClick rather than onItemClick.
     */
    private void onDeleteClick(ItemCitySelectBinding binding, View v) {
        if (binding.getCity() != null
                && clickListener != null) {
            clickListener.onCityClick(binding.getCity());
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void submitList(List<LocationInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        if (list.isEmpty()) {
            list.add(new LocationInfo());
        }

        // the first row is always the auto-location entry
        LocationInfo first = list.get(0);
        if (first.locationType != LocationType.LOCATION_AUTO) {
            first = new LocationInfo();
            list.add(0, first);
        }
        if (items!= null && StringListUtils.isEmpty(first.localizedName)) {
            list.set(0, items.get(0));
        }
        updatedList = list;

        super.submitList(list);
    }

    @Override
    protected boolean areContentsTheSame(LocationInfo oldItem, LocationInfo newItem) {
        return false;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        clickListener = null;
    }

    @Override
    protected boolean areItemsTheSame(LocationInfo oldItem, LocationInfo newItem) {
        if (oldItem.locationType == LocationType.LOCATION_AUTO && newItem.locationType == LocationType.LOCATION_AUTO) {
            return true;
        }
        return ObjectUtils.equal(oldItem.key, newItem.key);
    }

    @Override
    protected void bindItem(ItemCitySelectBinding binding, LocationInfo item) {
        binding.setCity(item);
        binding.tvCity.setText(item.localizedName);
        binding.tvAdmin.setText(StringDecoder.decode("", "") + item.adminName + StringDecoder.decode("", ""));
        binding.tvAdmin.setVisibility(View.VISIBLE);

        CityWeather condition;
        if (StringListUtils.isEmpty(item.key)) {
            condition = conditionsByKey.get(AppSettings.getCityKey(binding.getRoot().getContext()));
        } else {
            condition = conditionsByKey.get(item.key);
        }
        if (condition != null) {
            if (tempUnit == TempUnitType.TEMP_CELSIUS) {
                binding.tvTemp.setText(String.format(StringDecoder.decode("", ""),
                        Math.round(condition.getTempCelsius()),
                        condition.getDescription()));
            } else {
                binding.tvTemp.setText(String.format(StringDecoder.decode("", ""),
                        Math.round(condition.getTempFahrenheit()),
                        condition.getDescription()));
            }
        }

        if (item.locationType == LocationType.LOCATION_AUTO) {
            binding.btnDelete.setEnabled(false);
            binding.divider.setVisibility(View.GONE);
            binding.btnDelete.setImageResource(R.drawable.refresh_location);
            if (StringListUtils.isEmpty(item.localizedName)) {
                binding.tvCity.setText(binding.getRoot().getContext().getText(R.string.loc_loading));
                binding.tvAdmin.setText("");
                binding.tvAdmin.setVisibility(View.GONE);
            }
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.btnDelete.setEnabled(true);
            binding.btnDelete.setImageResource(R.drawable.delete_location);
        }

        if (item.locationType == LocationType.LOCATION_CITY
                && item.key.equals(AppSettings.getInstance().getCurrentCity())) {
            binding.getRoot().setSelected(true);
        } else {
            binding.getRoot().setSelected(false);
        }

    }

    @Override
    @NonNull
    protected ItemCitySelectBinding createBinding(ViewGroup parent) {

        ItemCitySelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_city_select,
                parent,
                false);

        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));

        binding.btnDelete.setOnClickListener(v -> onDeleteClick(binding, v));

        return binding;
    }

    /**
     * Replaces row 0 in both the shown items and the last submitted list, then redraws only row 0.
     */
    public void updateCurrentLocation(LocationModel locationModel) {
        if (items != null && !items.isEmpty()) {
            items.set(0, new LocationInfo(locationModel));
        }

        if (updatedList != null) {
            updatedList.set(0, new LocationInfo(locationModel));
        }
        notifyItemChanged(0);
    }

    public void setTempUnit(@TempUnitType int tempUnit) {
        this.tempUnit = tempUnit;
        notifyDataSetChanged();
    }

    /**
     * Null input is ignored; otherwise the condition is cached under its location key and the
     * matching row, or row 0 when none matches, is refreshed.
     */
    public void updateCondition(CurrentConditionModel condition) {
        if (condition == null) {
            return;
        }
        conditionsByKey.put(condition.getLocationKey(), new CityWeather(condition));
        notifyItemChanged(indexOfKey(condition.getLocationKey()));
    }

    public interface CityClickListener extends ItemClickListener<LocationInfo> {
        void onCityClick(LocationInfo item);
    }
}
