/*
 * Shows the current wind direction, speed and Beaufort level, plus air pressure, next to two
 * continuously spinning wind graphics. The constructor subscribes to the view model's unit and
 * weather LiveData, and each relevant change stores the value and calls refresh. bind formats
 * every text from the stored current condition and the two unit choices. The daily forecast and
 * AQI data are kept only to hand to the daily detail screen on a click. The spin animation starts
 * during construction and is cancelled in onDestroy after the base teardown.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderWeatherWindBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.LanguageType;
import com.quaronia.accurate.weather.setting.WindType;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

/**
 * Wind & Air pressure
 */
public class CurrentWeatherHolder extends BaseWeatherHolder<HolderWeatherWindBinding> {

    /**
     * The last current condition that arrived with non-null data. It is kept across later LOADING
     * emissions without data, so the previous values still render.
     */
    private CurrentConditionModel currentCondition;

    /**
     * Used only as an argument to DailyDetailActivity.start when the card is clicked; it may still
     * be null at that point.
     */
    private DailyForecastModel dailyForecast;

    private ForecastAqiV2Model aqiForecast;

    /**
     * -1 matches no case in bind, so the speed text stays unset until a real unit arrives. It also
     * guarantees the first emitted unit differs and triggers a refresh.
     */
    @LanguageType
    private int windUnit = -1;
    /**
     * Values 0 to 4 select mbar, bar, psi, inHg and mmHg in bind; -1 selects none.
     */
    @WindType
    private int pressureUnit = -1;

    /**
     * Built lazily once in startSpinAnimation and reused afterwards; stopSpinAnimation cancels it.
     */
    private AnimatorSet spinAnimator;

    public CurrentWeatherHolder(MainViewModel viewModel, HolderWeatherWindBinding binding) {
        super(viewModel, binding);

        binding.getRoot().setOnClickListener(v -> onOpenDetail(viewModel, v));


        subscribeToLiveData();

        startSpinAnimation();

    }


    private void subscribeToLiveData() {

        viewModel.getWindSpeedUnitLiveData().observe(this, this::onWindUnitChanged);
        viewModel.getRainUnitLiveData().observe(this, this::onPressureUnitChanged);

        viewModel.getCurrentConditionLiveData().observe(this, this::onCurrentChanged);
        viewModel.getDailyForecastLiveData().observe(this, this::onDailyChanged);
        viewModel.getForecastAqiLiveData().observe(this, this::onAqiChanged);
    }

    private void onWindUnitChanged(Integer windUnit) {

        // Compares by value after unboxing, so only an actual change refreshes; a 1 arriving after
        // 1 is ignored.
        if (this.windUnit != windUnit) {
            this.windUnit = windUnit;

            refresh();

        }
    }

    private void onPressureUnitChanged(Integer pressureUnit) {
        if (this.pressureUnit != pressureUnit) {
            this.pressureUnit = pressureUnit;

            refresh();

        }
    }

    private void onCurrentChanged(Resource<CurrentConditionModel> currentConditionResource) {
        if (currentConditionResource == null) {
            return;
        }
        // SUCCESS and LOADING are handled alike; any other status leaves the stored condition and
        // the views untouched.
        switch (currentConditionResource.status) {
            case SUCCESS:
            case LOADING:
                if (currentConditionResource.data != null) {
                    this.currentCondition = currentConditionResource.data;
                }

                // Runs even when the emission carries no data, so a bare LOADING update redraws
                // with the previously stored condition.
                refresh();

                break;
        }
    }

    private void onDailyChanged(Resource<DailyForecastModel> forecastModelResource) {
        if (forecastModelResource == null) {
            return;
        }
        switch (forecastModelResource.status) {
            case SUCCESS:
            case LOADING:
                if (forecastModelResource.data != null) {
                    this.dailyForecast = forecastModelResource.data;
                    // Refreshes only when data is present, unlike onCurrentChanged.
                    refresh();
                }

                break;
        }
    }

    private void onAqiChanged(Resource<ForecastAqiV2Model> aqiModelResource) {
        if (aqiModelResource == null) {
            return;
        }
        switch (aqiModelResource.status) {
            case SUCCESS:
            case LOADING:
                if (aqiModelResource.data != null) {
                    // Stored without a refresh because bind does not read AQI data.
                    this.aqiForecast = aqiModelResource.data;
                }
                break;
        }
    }

    private void onOpenDetail(MainViewModel viewModel, View v) {
        // The location is read at click time. Day index 0 is passed along with whatever forecast
        // and AQI data have arrived so far, which may be null.
        DailyDetailActivity.start(getContext(), dailyForecast, aqiForecast, viewModel.getLocationLiveData().getValue(), 0, getBackgroundRes());
    }

    private void startSpinAnimation() {

        // The set is created only on the first call; later calls reuse it, and the isRunning check
        // keeps a running set from restarting.
        if (spinAnimator == null) {
            spinAnimator = new AnimatorSet();

            ObjectAnimator windPath1Spin = ObjectAnimator.ofFloat(binding.windPath1, StringDecoder.a("", ""), 0f, 360f);
            // Each path turns 0 to 360 degrees in 2500 ms, about 144 degrees per second. With
            // infinite repeats and a linear interpolator, the speed stays constant across loop
            // boundaries.
            windPath1Spin.setDuration(2500);
            windPath1Spin.setRepeatCount(ValueAnimator.INFINITE);
            windPath1Spin.setInterpolator(new LinearInterpolator());

            ObjectAnimator windPath2Spin = ObjectAnimator.ofFloat(binding.windPath2, StringDecoder.a("", ""), 0f, 360f);
            windPath2Spin.setDuration(2500);
            windPath2Spin.setRepeatCount(ValueAnimator.INFINITE);
            windPath2Spin.setInterpolator(new LinearInterpolator());

            spinAnimator.playTogether(windPath1Spin, windPath2Spin);
        }
        try {
            if (!spinAnimator.isRunning()) {
                spinAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void stopSpinAnimation() {
        try {
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected boolean hasBackground() {
        return false;
    }

    @Override
    protected void bind() {
        // Leaves all views untouched until a condition with wind data has been stored.
        if (currentCondition == null) {
            return;
        }

        WindBean windBean = currentCondition.getWind();

        if (windBean == null) {
            return;
        }

        binding.windDirectionText.setText(windBean.getDirectionName());

        // 0 shows km/h, 1 shows mph, 2 shows m/s. Any other value, including the initial -1, keeps
        // the previous text.
        switch (windUnit) {
            case 0:
                binding.windText.setText(String.format(StringDecoder.a("", ""), windBean.getSpeedByKmh(), getString(R.string.kmh)));
                break;
            case 1:
                binding.windText.setText(String.format(StringDecoder.a("", ""), windBean.getSpeedByMph(), getString(R.string.mph)));
                break;
            case 2:
                binding.windText.setText(String.format(StringDecoder.a("", ""), windBean.getSpeedByMs(), getString(R.string.ms)));
                break;


        }

        // The Beaufort level is always derived from the m/s speed, so it does not change with the
        // chosen display unit.
        int beaufortScale = WeatherIconHelper.beaufortScale(windBean.getSpeedByMs());

        binding.windLevelText.setText(String.format(StringDecoder.a("", ""), String.valueOf(beaufortScale), getString(R.string.beaufort)));

        switch (pressureUnit) {
            case 0: //hPa
                // Only the mbar value is rounded with Math.round; the other units pass their raw
                // values to the format.
                binding.pressureText.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(currentCondition.getPressureMbar()), getString(R.string.mbar)));
                break;
            case 1:
                binding.pressureText.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), currentCondition.getPressureBar(), getString(R.string.bar)));
                break;
            case 2:
                binding.pressureText.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), currentCondition.getPressurePsi(), getString(R.string.psi)));
                break;
            case 3:
                binding.pressureText.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), currentCondition.getPressureInHg(), getString(R.string.inHg)));
                break;
            case 4:
                binding.pressureText.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), currentCondition.getPressureMmHg(), getString(R.string.mmHg)));
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the shared animator set; a null set or an exception from cancel does not stop
        // destruction.
        stopSpinAnimation();

    }


}
