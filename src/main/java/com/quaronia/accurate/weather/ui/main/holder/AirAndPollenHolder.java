/*
 * Shows the air-quality and pollen entries of the first forecast day as a list inside a
 * main-screen card. The constructor builds the list and its adapter before it subscribes to the
 * view model's daily forecast, so the adapter already exists when a forecast callback calls
 * refresh. Each ERROR or SUCCESS result copies the first day's entries into a field and then calls
 * refresh. bind hands whatever that field holds to the adapter. LOADING results change nothing.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.AirAndPollenHolderBinding;
import com.quaronia.accurate.weather.databinding.AirAndPollenItemBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class AirAndPollenHolder extends BaseWeatherHolder<AirAndPollenHolderBinding> {

    /**
     * Created once in setupList and reused for every later bind, so the list keeps one adapter for
     * the life of the holder.
     */
    private AirAndPollenAdapter adapter;

    /**
     * Holds the entries of the last forecast that had at least one day. If a later result has no
     * days, this keeps its old value, possibly null, and bind sends it again.
     */
    private List<DailyForecastBean.AirAndPollenBean> airAndPollenList;

    public AirAndPollenHolder(MainViewModel viewModel, AirAndPollenHolderBinding databinding) {
        super(viewModel, databinding);
        setupList();
        observeForecast();

    }

    private void observeForecast() {
        viewModel.getDailyForecastLiveData().observe(this, this::onForecastLoaded);
    }

    private void setupList() {
        // Turns off nested scrolling so the list does not take scroll gestures meant for the
        // scrolling screen it sits in.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new VerticalDividerItemDecoration
                .Builder(getContext())
                .drawable(R.drawable.white_line)
                .size(1)
                .build());
        adapter = new AirAndPollenAdapter();

        binding.recyclerView.setAdapter(adapter);
    }

    private void onForecastLoaded(Resource resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
            case SUCCESS:
                // ERROR falls through to this branch, so data that comes with an error is still
                // shown. The casts expect data to be a DailyForecastModel. refresh below runs even
                // when this check fails.
                if (resource.data != null && ((DailyForecastModel) resource.data).dailyForecasts != null && !((DailyForecastModel) resource.data).dailyForecasts.isEmpty()) {
                    airAndPollenList = ((DailyForecastModel) resource.data).dailyForecasts.get(0).getAirAndPollen();
                }
                refresh();
                break;
        }
    }

    @Override
    protected void bind() {
        adapter.setItems(airAndPollenList);
    }


    private final static class AirAndPollenAdapter extends BaseListAdapter<DailyForecastBean.AirAndPollenBean, AirAndPollenItemBinding> {
        @Override
        protected boolean areContentsTheSame(DailyForecastBean.AirAndPollenBean oldItem, DailyForecastBean.AirAndPollenBean newItem) {
            // Items count as unchanged only when both category and value match, so a new value
            // causes a rebind.
            return ObjectUtils.equal(oldItem.getCategory(), newItem.getCategory()) && ObjectUtils.equal(oldItem.getValue(), newItem.getValue());
        }

        @Override
        protected boolean areItemsTheSame(DailyForecastBean.AirAndPollenBean oldItem, DailyForecastBean.AirAndPollenBean newItem) {
            // The name is what identifies an entry across updates. Two entries with the same name
            // are treated as the same item.
            return ObjectUtils.equal(oldItem.getName(), newItem.getName());
        }

        @Override
        protected void bindItem(AirAndPollenItemBinding binding, DailyForecastBean.AirAndPollenBean item) {
            binding.setAirAndPollen(item);
        }

        @Override
        protected @NonNull
        AirAndPollenItemBinding createBinding(ViewGroup parent) {
            // Passes false for attaching to the parent because the RecyclerView adds the item view
            // itself.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_air_and_pollen, parent, false);
        }
    }
}
