/*
 * Shows a short daily-forecast list on the main screen with a "more" button and a days-count
 * title. Each daily forecast that arrives is stored with its headline and triggers a refresh, and
 * bind() fills the adapter with at most nine days. Forecast AQI is only cached so a tapped row can
 * open daily detail with it and the row's epoch date. Date-format changes refresh the list. The
 * theme style value only sets the number shown in the title.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.databinding.DailyBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.DateFormatType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Locale;

public class DailyForecastHolder extends BaseWeatherHolder<DailyBinding> {

    private DailyForecastModel dailyForecast;
    private DailyForecastModel.Headline headline;
    private ForecastAqiV2Model forecastAqi;
    /**
     * Created once in setupList(), which the constructor runs before observeData() so the adapter
     * exists before any data can reach bind().
     */
    private DailyForecastAdapter dailyAdapter;
    // -1 until the first value arrives
    @DateFormatType
    private int dateFormat = -1;

    public DailyForecastHolder(MainViewModel viewModel, DailyBinding binding) {
        super(viewModel, binding);
        setupList();
        observeData();
    }

    private void observeData() {
        viewModel.getDailyForecastLiveData().observe(this, this::onDailyChanged);
        viewModel.getForecastAqiLiveData().observe(this, this::onForecastAqiChanged);
        viewModel.getDateFormatLiveData().observe(this, this::onDateFormatChanged);
        viewModel.getThemeStyleLiveData().observe(this, this::onDaysCountChanged);
    }

    private void setupList() {
        binding.btnMore.setOnClickListener(this::onMoreClick);
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration
                        .Builder(getContext())
                        .drawable(R.drawable.xuxian1)
                        .size(1)
                        .build());
        dailyAdapter = new DailyForecastAdapter(this::onDailyItemClick);
        binding.recyclerView.setAdapter(dailyAdapter);
    }

    private void onDailyChanged(Resource<DailyForecastModel> daily) {
        if (daily == null)
            return;
        switch (daily.status) {
            case LOADING:
            case SUCCESS:
                if (daily.data != null) {
                    // LOADING and SUCCESS both store data and refresh; the headline is kept,
                    // though bind() hides the headline view.
                    dailyForecast = daily.data;
                    headline = dailyForecast.headline;
                    refresh();
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onForecastAqiChanged(Resource<ForecastAqiV2Model> daily) {
        if (daily == null)
            return;
        switch (daily.status) {
            case LOADING:
            case SUCCESS:
                if (daily.data != null) {
                    // Stored only for onDailyItemClick; no refresh is needed because the list
                    // doesn't show it.
                    forecastAqi = daily.data;
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onDateFormatChanged(Integer dateMode) {
        // The first value always differs from the initial -1 and triggers a refresh; repeats of
        // the same format do nothing.
        if (dateFormat != dateMode) {
            dateFormat = dateMode;
            refresh();
        }
    }

    private void onDaysCountChanged(Integer dateMode) {
        // Theme style 0 puts 15 in the title; any other value puts 45.
        binding.tvDaysTitle.setText(String.format(Locale.getDefault(), getString(R.string.daily_days_format), dateMode == 0 ? 15 : 45));
    }

    private void onMoreClick(View view) {
        DailyForecastActivity.start(getContext(), this.viewModel.getLocationLiveData().getValue(), getBackgroundRes());
    }

    private void onDailyItemClick(DailyForecastBean bean) {
        DailyDetailActivity.start(
                getContext(),
                dailyForecast,
                forecastAqi,
                viewModel.getLocationLiveData().getValue(),
                bean.getEpochDate(),
                getBackgroundRes());
    }

    @Override
    protected void bind() {
        if (dailyForecast == null) {
            return;
        }

        if (viewModel.getTimeZone() != null) {
            // The time zone is applied before the items so rows are formatted with it.
            dailyAdapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        if (dailyForecast.dailyForecasts != null) {
            // Limits the list to nine rows: 15 forecasts show 9, and 5 forecasts show all 5.
            int count = Math.min(9, dailyForecast.dailyForecasts.size());
            dailyAdapter.setItems(dailyForecast.dailyForecasts.subList(0, count));
        }

        binding.tvHeadline.setVisibility(View.GONE);
    }
}
