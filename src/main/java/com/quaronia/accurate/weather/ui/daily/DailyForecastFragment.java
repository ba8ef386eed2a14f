/*
 * Lists the daily forecast for one location and opens the detail screen for a tapped day.
 * newInstance stores the location and background, onViewCreated sets up the RecyclerView and its
 * adapter, and onActivityCreated gets the shared DailyForecastViewModel, subscribes to the
 * VIP-type and forecast LiveData, and starts the load. Both observers cut the day list to 15
 * entries without VIP or 45 with it before submitting it. The loaded model is kept in
 * forecastModel so that later VIP changes and taps work from it.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.FragmentDailyForecastBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastAdapter;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Locale;

import javax.inject.Inject;

public class DailyForecastFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DailyForecastViewModel viewModel;

    private FragmentDailyForecastBinding binding;
    private BindingHolder<DailyForecastAdapter> adapterHolder;

    private LocationModel location;
    private DailyForecastModel forecastModel;
    private ForecastAqiV2Model aqiModel;
    private int conditionBgId;

    private void onUpgradeClicked(View v) {
        BillingManager.getInstance().openBillingActivity(
                getContext(), StringDecoder.decode("", "")
        );
    }

    /**
     * Shows or hides the upgrade button from the stored VIP type, then re-slices an already loaded
     * forecast using the observed vipType value, so 45 shown days become 15 when it turns 0.
     * Before the first load forecastModel is null and only the button is updated.
     */
    private void onPremiumStateChanged(Integer vipType) {
        boolean vip = AppSettings.getVipType(getContext()) != 0;
        binding.btnSubscription.setVisibility(vip ? View.GONE : View.VISIBLE);
        if (!vip) {
            binding.tvUpgrade.setText(String.format(
                    Locale.getDefault(),
                    App.context().getString(R.string.upgrade_daily_forecast_format) + StringDecoder.decode("", ""),
                    45
            ));
            binding.btnSubscription.setOnClickListener(this::onUpgradeClicked);
        }
        if (forecastModel == null || forecastModel.dailyForecasts == null) return;
        int validCount = Math.min(vipType == 0
                        ? 15
                        : 45,
                forecastModel.dailyForecasts.size());
        adapterHolder.get().submitList(forecastModel.dailyForecasts.subList(0, validCount));
    }


    /**
     * Hides the loader and shows an ad when shouldShowAd allows it. With data, the list is cut to
     * the VIP limit and submitted; without data the user gets a short error toast and the previous
     * list stays on screen.
     */
    private void onForecastLoaded(Resource<DailyForecastModel> resource) {
        binding.loadingView.hide();
        if (AppSettings.shouldShowAd(getContext(), StringDecoder.decode("", ""))) {
            AdShowHelper.showAdOrFallback(getActivity(), StringDecoder.decode("", ""));
        }
        if (resource.data != null && resource.data.dailyForecasts != null) {
            int validCount = Math.min(
                    AppSettings.getVipType(getContext()) == 0
                            ? 15
                            : 45,
                    resource.data.dailyForecasts.size());
            adapterHolder.get().submitList(resource.data.dailyForecasts.subList(0, validCount));
            // Kept so onPremiumStateChanged and onForecastClicked work from the latest loaded
            // forecast.
            forecastModel = resource.data;
        } else {
            Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Taps do nothing until a forecast has loaded. The tapped day goes to the detail screen as its
     * epoch date, which DailyDetailFragment2 matches to pick its starting page.
     */
    private void onForecastClicked(DailyForecastBean item) {
        if (this.forecastModel != null && this.forecastModel.dailyForecasts != null) {
            DailyDetailActivity.start(getContext(), forecastModel, aqiModel, location, item.getEpochDate(), conditionBgId);
        }
    }

    public static DailyForecastFragment newInstance(LocationModel locationModel, int bg) {
        DailyForecastFragment fragment = new DailyForecastFragment();
        fragment.location = locationModel;
        fragment.conditionBgId = bg;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so fragments of the same activity that ask for
        // DailyForecastViewModel share one instance and its LiveData.
        viewModel = ViewModelProviders
                .of(getActivity(), viewModelFactory)
                .get(DailyForecastViewModel.class);
        // Gives the adapter the location's time zone before any list reaches it.
        if (location != null) {
            adapterHolder.get().setTimeZone(location.getTimeZone().toTimeZone());
        }
        viewModel.getVipTypeLive().observe(this, this::onPremiumStateChanged);
        viewModel.getForecastLiveData().observe(this, this::onForecastLoaded);
        // With no location nothing is requested and the list stays empty.
        if (location != null) {
            viewModel.loadForecast(location.getKey());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_daily_forecast,
                container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are separated by a 1-pixel divider drawn from the xuxian1 drawable.
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration
                        .Builder(getContext())
                        .drawable(R.drawable.xuxian1)
                        .size(1)
                        .build()
        );
        // The adapter must exist here, because onActivityCreated, which runs later, reads
        // adapterHolder.
        adapterHolder = new BindingHolder<>(this, new DailyForecastAdapter(this::onForecastClicked));
        binding.recyclerView.setAdapter(adapterHolder.get());
    }
}
