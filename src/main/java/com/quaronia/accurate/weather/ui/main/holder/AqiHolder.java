/*
 * Shows the current air-quality card. It stays hidden until the view model delivers a non-null AQI
 * model, then is shown and refreshed. The AQI value is rounded once and fed to three lookups
 * (label, label background, health text). All three share the bands 0–50, 51–100, 101–150,
 * 151–200, 201–300 and 301+. A marker flag is placed along a bar once the bar has been laid out,
 * and six pollutant readings fill their own fields. The daily forecast and forecast AQI are only
 * cached so a tap on the card can pass them to the daily detail screen.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderAqiv2Binding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class AqiHolder extends BaseWeatherHolder<HolderAqiv2Binding> {

    /**
     * Latest non-null AQI reading; bind() returns early while this or its data is null.
     */
    private AqiNewModel aqiModel;
    /**
     * Cached together with dailyForecast only for the card's click handler, so either may still be
     * null if the card is tapped before it arrives.
     */
    private ForecastAqiV2Model forecastAqi;
    private DailyForecastModel dailyForecast;

    public AqiHolder(MainViewModel viewModel, HolderAqiv2Binding binding) {
        super(viewModel, binding);
        // Stays hidden until onAqiChanged receives a non-null model and calls show().
        hide();
        setClickListeners();
        observeData();
    }

    private void observeData() {

        viewModel.getAqiLiveData().observe(this, this::onAqiChanged);
        viewModel.getDailyForecastLiveData().observe(this, this::onDailyChanged);
        viewModel.getForecastAqiLiveData().observe(this, this::onForecastAqiChanged);
    }


    /**
     * Rounds before matching, so 50.4 becomes 50 and falls in the 0–50 band, while 50.5 becomes 51
     * and falls in the 51–100 band. Negative values match no band and fall through to the 51–100
     * resource, as does anything thrown.
     */
    @StringRes
    private int aqiLevelTextRes(float value) {
        try {
            int aqi = Math.round(value);
            if (aqi >= 0 && aqi <= 50) {
                return R.string.aqi_0_50_level;
            } else if (aqi >= 51 && aqi <= 100) {
                return R.string.aqi_51_100_level;
            } else if (aqi >= 101 && aqi <= 150) {
                return R.string.aqi_101_150_level;
            } else if (aqi >= 151 && aqi <= 200) {
                return R.string.aqi_151_200_level;
            } else if (aqi >= 201 && aqi <= 300) {
                return R.string.aqi_201_300_level;
            } else if (aqi >= 301) {
                return R.string.aqi_301_level;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return R.string.aqi_51_100_level;
    }

    /**
     * Uses the same bands as aqiLevelTextRes so the label's background matches its text; negative
     * input falls back to the 51–100 drawable.
     */
    @DrawableRes
    private int aqiBackgroundRes(float value) {
        try {
            int aqi = Math.round(value);
            if (aqi >= 0 && aqi <= 50) {
                return R.drawable.bg_aqi_1;
            } else if (aqi >= 51 && aqi <= 100) {
                return R.drawable.bg_aqi_2;
            } else if (aqi >= 101 && aqi <= 150) {
                return R.drawable.bg_aqi_3;
            } else if (aqi >= 151 && aqi <= 200) {
                return R.drawable.bg_aqi_4;
            } else if (aqi >= 201 && aqi <= 300) {
                return R.drawable.bg_aqi_5;
            } else if (aqi >= 301) {
                return R.drawable.bg_aqi_6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.drawable.bg_aqi_2;
    }

    /**
     * Same bands again for the health-implication text; thresholds in all three lookups must
     * change together or label, colour and text disagree.
     */
    @StringRes
    private int aqiImplicationRes(float value) {
        try {
            int aqi = Math.round(value);
            if (aqi >= 0 && aqi <= 50) {
                return R.string.aqi_0_50_implications;
            } else if (aqi >= 51 && aqi <= 100) {
                return R.string.aqi_51_100_implications;
            } else if (aqi >= 101 && aqi <= 150) {
                return R.string.aqi_101_150_implications;
            } else if (aqi >= 151 && aqi <= 200) {
                return R.string.aqi_151_200_implications;
            } else if (aqi >= 201 && aqi <= 300) {
                return R.string.aqi_201_300_implications;
            } else if (aqi >= 301) {
                return R.string.aqi_301_implications;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.string.aqi_51_100_implications;
    }

    // Maps the AQI value onto a bar 475 units wide, shifting each higher level a bit further
    private int barOffset(float value, int barW) {
        int v = Math.round(value);
        try {
            // Multiplying before dividing keeps integer precision. For example, value 120 on a 950
            // px bar falls in the 101–150 band: (120 + 10) * 950 / 475 = 260.
            if (v >= 0 && v <= 50) {
                return v * barW / 475;
            } else if (v >= 51 && v <= 100) {
                return (v + 5) * barW / 475;
            } else if (v >= 101 && v <= 150) {
                return (v + 10) * barW / 475;
            } else if (v >= 151 && v <= 200) {
                return (v + 15) * barW / 475;
            } else if (v >= 201 && v <= 300) {
                return (v + 20) * barW / 475;
            } else if (v >= 301) {
                // The cap keeps the flag inside the bar: value 460 gives min(485, 475) = 475,
                // which maps to the full bar width.
                return Math.min(v + 25, 475) * barW / 475;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only negative values reach here, and they come back unscaled.
        return v;
    }

    private void setClickListeners() {

        // Tapping the whole card opens daily detail with 0L where the daily list passes the tapped
        // day's epoch date.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DailyDetailActivity.start(
                        getContext(),
                        dailyForecast,
                        forecastAqi,
                        viewModel.getLocationLiveData().getValue(),
                        0L,
                        getBackgroundRes());
            }
        });

        binding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AqiLevelDetailActivity.start(getContext());
            }
        });
    }

    private void onAqiChanged(Resource<AqiNewModel> aqiModel) {
        // LOADING is treated like SUCCESS so data delivered during a reload is displayed at once;
        // ERROR leaves the last reading on screen.
        switch (aqiModel.status) {
            case LOADING:
            case SUCCESS:
                if (aqiModel.data != null) {
                    this.aqiModel = aqiModel.data;
                    show();
                    refresh();
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onDailyChanged(Resource<DailyForecastModel> daily) {
        // Only caches the forecast for the click handler; it neither shows nor refreshes the card.
        if (daily == null)
            return;
        switch (daily.status) {
            case LOADING:
            case SUCCESS:
                if (daily.data != null) {
                    dailyForecast = daily.data;
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void onForecastAqiChanged(Resource<ForecastAqiV2Model> aqi) {
        if (aqi == null)
            return;
        switch (aqi.status) {
            case LOADING:
            case SUCCESS:
                if (aqi.data != null) {
                    forecastAqi = aqi.data;
                }
                break;

            case ERROR:
                //do nothing here
                break;
        }
    }

    private void updateBarPosition(int value) {
        if (binding == null)
            return;
        // Called from a post() in bind(), so the bar has been laid out and getWidth() returns its
        // real width rather than 0, which would pin the flag at the left edge.
        int w = binding.barAqiValue.getWidth();
        int left = barOffset(value, w);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.flagAqiValue.getLayoutParams();
        // The flag moves by its left margin; requestLayout() makes the changed margin take effect.
        lp.leftMargin = left;
        binding.flagAqiValue.requestLayout();
    }

    @Override
    protected void bind() {

        if (aqiModel == null || aqiModel.getData() == null) {
            return;
        }

        try {


            // The ceiling is displayed, so 42.1 shows as 43. The same int drives label, background
            // and bar position so they always agree.
            int aqiValue = (int) Math.ceil(aqiModel.getData().getAqi());
            binding.tvAqiValue.setText(String.valueOf(aqiValue));
            binding.tvAqiCategory.setText(getString(aqiLevelTextRes(aqiValue)));
            binding.tvAqiCategory.setBackgroundResource(aqiBackgroundRes(aqiValue));
            binding.tvAqiDesc.setText(aqiImplicationRes(aqiValue));
            binding.barAqiValue.post(() -> updateBarPosition(aqiValue));

            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm10 = aqiModel.getData().getPm10();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm25 = aqiModel.getData().getPm25();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean co = aqiModel.getData().getCo();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean no2 = aqiModel.getData().getNo2();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean so2 = aqiModel.getData().getSo2();
            AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean o3 = aqiModel.getData().getO3();

            // A missing pollutant shows the decoded placeholder; otherwise its value is rounded up
            // like the main AQI.
            binding.tvPm10.setText(String.valueOf(pm10 == null ? StringDecoder.decode("", "") : (int) Math.ceil(pm10.getVal())));
            binding.tvPm25.setText(String.valueOf(pm25 == null ? StringDecoder.decode("", "") : (int) Math.ceil(pm25.getVal())));
            binding.tvCo.setText(String.valueOf(co == null ? StringDecoder.decode("", "") : (int) Math.ceil(co.getVal())));
            binding.tvNo2.setText(String.valueOf(no2 == null ? StringDecoder.decode("", "") : (int) Math.ceil(no2.getVal())));
            binding.tvSo2.setText(String.valueOf(so2 == null ? StringDecoder.decode("", "") : (int) Math.ceil(so2.getVal())));
            binding.tvO3.setText(String.valueOf(o3 == null ? StringDecoder.decode("", "") : (int) Math.ceil(o3.getVal())));


        } catch (Exception e) {
            // An exception stops binding part way, leaving views already set updated and the rest
            // unchanged.
            e.printStackTrace();
        }
    }
}
