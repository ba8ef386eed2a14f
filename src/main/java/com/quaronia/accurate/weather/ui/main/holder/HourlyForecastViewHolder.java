/*
 * Home-screen card with a horizontal list of hourly forecasts and a chart drawn behind it. Hourly
 * data and the value of getVipTypeLive flow in through LiveData observers. Each hourly update is
 * cached and triggers a refresh, and bind() feeds the same list to the adapter and the chart. The
 * chart is sized to the list's total width and shifted by the list's scroll offset so the two stay
 * aligned. Tapping an item opens hourly detail at that hour, and tapping the header opens the full
 * hourly screen.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.BaseHourlyForecastItemBinding;
import com.quaronia.accurate.weather.databinding.WeatherHourlyHolderBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.setting.PressureUnitType;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.BindingViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HourlyForecastViewHolder extends BaseWeatherHolder<WeatherHourlyHolderBinding> {

    private List<HourlyForecastModel> hourlyForecasts;
    private HourlyAdapter adapter;
    /**
     * Starts at -1 so that the first emission always differs from it and triggers a refresh.
     */
    @PressureUnitType
    private int hourRange = -1;

    public HourlyForecastViewHolder(MainViewModel vm, WeatherHourlyHolderBinding binding) {
        super(vm, binding);
        setupRecyclerView();
        observeLiveData();
    }

    private void observeLiveData() {
        viewModel.getHourlyForecastLiveData().observe(this, this::onHourlyForecastsChanged);
        // Both observers watch the same LiveData. One refreshes the card when the value changes,
        // and the other rewrites the header label.
        viewModel.getVipTypeLive().observe(this, this::onHourRangeChanged);
        viewModel.getVipTypeLive().observe(this, this::onHoursLabelChanged);
    }

    /**
     * Each hour column is 58dp wide. For example, 24 items at density 2 give 116 * 24 = 2784px. A
     * size of 0 gives 0.
     */
    private int calculateListWidth(int size) {

        if (size == 0)
            return 0;
        else
            return DeviceUtils.dpToPx(itemView.getContext(), 58.0F) * size;
    }

    private void setupRecyclerView() {
        adapter = new HourlyAdapter(this::openHourlyDetail);
        binding.titleLayout.setFocusableInTouchMode(true);
        binding.titleLayout.requestFocus();
        binding.detailLayout.setOnClickListener(this::openHourlyList);
        // With nested scrolling off, the horizontal list does not pass scrolls on to the enclosing
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Keep the chart aligned with the horizontally scrolled list.
                int scrollX = binding.recyclerView.computeHorizontalScrollOffset();
                // Moves the chart left by the list's offset. A 300px scroll places the chart at
                // -300px. This only lines up because bind() gives the chart the list's full width.
                binding.hoursChart.setTranslationX(-scrollX);
            }
        });
    }

    private void onHourlyForecastsChanged(Resource<List<HourlyForecastModel>> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case CACHED:
                // Data may be null here. bind() returns early in that case.
                hourlyForecasts = resource.data;
                refresh();
                break;
        }
    }

    private void onHourRangeChanged(Integer hours) {
        // Refreshes only when the value actually changes, so repeated emissions of the same value
        // do nothing.
        if (hourRange != hours) {
            hourRange = hours;
            refresh();
        }
    }

    private void onHoursLabelChanged(Integer range) {
        // A value of 0 labels the header as 72 hours, and any other value as 168 hours.
        binding.detailView.setText(String.format(Locale.getDefault(), getString(R.string.hourly_hours_format), range == 0 ? 72 : 168));
    }

    private void openHourlyDetail(HourlyForecastModel hourlyForecast) {
        // Opens hourly detail positioned at the tapped hour's epoch time.
        HourlyForecastActivity.startAtTime(getContext(), viewModel.getLocationLiveData().getValue(), hourlyForecast.getEpochDateTime());
    }

    private void openHourlyList(View v) {
        HourlyForecastActivity.start(getContext(), viewModel.getLocationLiveData().getValue());
    }

    @Override
    protected final void bind() {
        // The time zone is set before submitting, so rows bound from this list format times in the
        // location's zone. The list then scrolls back to the start, and the chart's translation is
        // reset to match offset 0.
        if (hourlyForecasts == null)
            return;
        if (viewModel.getTimeZone() != null) {
            adapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        adapter.submitList(hourlyForecasts);
        binding.recyclerView.scrollToPosition(0);
        int listWidth = calculateListWidth(hourlyForecasts.size());
        ViewGroup.LayoutParams layoutParams = binding.hoursChart.getLayoutParams();
        layoutParams.width = listWidth;
        binding.hoursChart.setLayoutParams(layoutParams);
        binding.hoursChart.setTranslationX(0);
        // The chart takes 0 for Celsius and 1 for any other unit.
        if (AppSettings.getTempUnit(getContext()) == TempUnitType.TEMP_CELSIUS) {
            binding.hoursChart.setTempUnit(0);
        } else {
            binding.hoursChart.setTempUnit(1);
        }
        binding.hoursChart.setData(hourlyForecasts);
    }

    protected boolean usesFullWidth() {
        return false;
    }

    /**
     * Adapter for the hour columns. Each row shows an animated icon and time bound with the
     * adapter's time zone. A click reports the row's current item to the listener.
     */
    private static class HourlyAdapter extends BaseListAdapter<HourlyForecastModel, BaseHourlyForecastItemBinding> {

        private TimeZone timeZone;
        private ItemClickListener<HourlyForecastModel> clickListener;

        public HourlyAdapter(ItemClickListener<HourlyForecastModel> clickListener) {
            this.clickListener = clickListener;
        }

        private void onItemClicked(BaseHourlyForecastItemBinding binding, View v) {
            HourlyForecastModel forecastModel = binding.getData();
            if (clickListener != null && forecastModel != null) {
                clickListener.onItemClick(forecastModel);
            }
        }

        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
        }

        @Override
        public void submitList(List<HourlyForecastModel> list) {
            super.submitList(list);
        }

        @Override
        protected boolean areItemsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return ObjectUtils.equal(oldItem, newItem);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // Dropping the listener releases the holder's callback. onItemClicked checks for null,
            // so later clicks do nothing.
            this.clickListener = null;
        }

        @Override
        protected void bindItem(BaseHourlyForecastItemBinding binding, HourlyForecastModel item) {
            try {
                // The time view is shown only when the device uses 24-hour format.
                binding.tvTime.setVisibility(DateFormatUtil.is24HourFormat() ? View.VISIBLE : View.GONE);
                binding.imgAnimatedIcon.setImageResource(WeatherIconHelper.animatedIconForCode(item.getWeatherIcon(), item.isDaylight()));
                binding.imgAnimatedIcon.playAnimation();
                binding.setData(item);
                binding.setTimeZone(timeZone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected BaseHourlyForecastItemBinding createBinding(ViewGroup parent) {
            BaseHourlyForecastItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hourly_forest, parent, false);
            // The click reads binding.getData() at click time, so a recycled view reports the item
            // it currently shows.
            binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
            return binding;
        }


        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder<BaseHourlyForecastItemBinding> holder) {
            super.onViewAttachedToWindow(holder);
            // The icon animation restarts whenever a row re-enters the window and stops in
            // onViewDetachedFromWindow, so off-screen rows do not animate.
            holder.binding.imgAnimatedIcon.playAnimation();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewHolder<BaseHourlyForecastItemBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            holder.binding.imgAnimatedIcon.stopAnimation();
        }
    }
}
