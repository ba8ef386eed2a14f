/*
 * Shows one day's forecast in detail: temperatures, day and night conditions, wind and gusts,
 * precipitation, UV, cloud cover, sun and moon times, and an air-quality card. newInstance stores
 * the forecast, AQI data and location in fields. onCreateView inflates the data-binding layout,
 * and onViewCreated reads those fields to fill every view, using the temperature, wind and rain
 * units chosen in AppSettings. Helper methods turn wind and rain values into text with units, and
 * three AQI methods map a rounded index onto the same six bands for level text, advice text and a
 * background. bindAqiViews runs last and hides the AQI section when no AQI data was given.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentDailyDetailBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.aqi.AqiLevelDetailActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.TimeZone;

public class DailyDetailFragment extends BaseFragment {


    /**
     * The three model fields are set only by newInstance and read in onViewCreated, so the
     * fragment must be built through newInstance before its view is created.
     */
    private DailyForecastBean dailyForecast;
    private AqiV2Model.DataBean aqiData;
    private LocationModel location;
    /**
     * Assigned in onCreateView; every bind step in onViewCreated and bindAqiViews depends on it
     * having run first.
     */
    private FragmentDailyDetailBinding binding;

    public static DailyDetailFragment newInstance(DailyForecastBean dailyForecast, AqiV2Model.DataBean aqiData, LocationModel location) {
        DailyDetailFragment dailyDetailFragment = new DailyDetailFragment();
        dailyDetailFragment.location = location;
        dailyDetailFragment.dailyForecast = dailyForecast;
        dailyDetailFragment.aqiData = aqiData;
        return dailyDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The last argument is false so the inflater does not attach the view to the container
        // itself; the fragment returns the root and the host attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no forecast the method returns before any binding, so the layout stays as inflated
        // and the AQI section is neither filled nor hidden.
        if (dailyForecast == null) {
            return;
        }

        // Any setting other than Celsius falls to the Fahrenheit getters. Math.round turns 21.5
        // into 22 and -2.5 into -2, so negative halves round toward zero.
        if (AppSettings.getTempUnit(getContext()) == TempUnitType.TEMP_CELSIUS) {
            binding.tvMaxTemp.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getTempMaxC())));
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getTempMinC())));
            binding.tvFeelLikeDay.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getRealFeelTempMaxC())));
            binding.tvFeelLikeNight.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getRealFeelTempMinC())));
        } else {
            binding.tvMaxTemp.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getTempMaxF())));
            binding.tvMinTemp.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getTempMinF())));
            binding.tvFeelLikeDay.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getRealFeelTempMaxF())));
            binding.tvFeelLikeNight.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getRealFeelTempMinF())));
        }

        binding.tvDayDesc.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), dailyForecast.getDayShortPhrase()));
        binding.tvNightDesc.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), dailyForecast.getNightShortPhrase()));
        binding.imgWeatherDay.setImageResource(WeatherIconHelper.animatedIconForCode(dailyForecast.getDayIcon(), true));
        binding.imgWeatherNight.setImageResource(WeatherIconHelper.animatedIconForCode(dailyForecast.getNightIcon(), false));

        // Wind text combines the speed in the user's unit from windSpeedText with the direction
        // name; getDay() and getNight() are used without a null check.
        binding.tvWindDay.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), windSpeedText(dailyForecast.getDay().getWind()), dailyForecast.getDay().getWind().getDirectionName()));
        binding.tvWindNight.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), windSpeedText(dailyForecast.getNight().getWind()), dailyForecast.getNight().getWind().getDirectionName()));

        // Both branches set visibility explicitly, so the gust row and its divider always match
        // whether this day has gust data.
        if (dailyForecast.getDay().getWindGust() == null) {
            binding.dividerLineWindGustDay.setVisibility(View.GONE);
            binding.lyWindGustDay.setVisibility(View.GONE);
        } else {
            binding.dividerLineWindGustDay.setVisibility(View.VISIBLE);
            binding.lyWindGustDay.setVisibility(View.VISIBLE);
            binding.tvWindGustDay.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), windSpeedText(dailyForecast.getDay().getWindGust()), dailyForecast.getDay().getWindGust().getDirectionName()));
        }

        if (dailyForecast.getNight().getWindGust() == null) {
            binding.dividerLineWindGustNight.setVisibility(View.GONE);
            binding.lyWindGustNight.setVisibility(View.GONE);
        } else {
            binding.dividerLineWindGustNight.setVisibility(View.VISIBLE);
            binding.lyWindGustNight.setVisibility(View.VISIBLE);
            binding.tvWindGustNight.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), windSpeedText(dailyForecast.getNight().getWindGust()), dailyForecast.getNight().getWindGust().getDirectionName()));
        }

        // The probability is rounded to a whole percent and the amount comes from rainAmountText,
        // which returns an empty string for trace amounts.
        binding.tvRainDay.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getDay().getPrecipitationProbabilityPercent()), rainAmountText(dailyForecast.getDay())));
        binding.tvRainNight.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getNight().getPrecipitationProbabilityPercent()), rainAmountText(dailyForecast.getNight())));

        binding.tvUv.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), dailyForecast.getUvIndex().getValue(), dailyForecast.getUvIndex().getCategory()));
        binding.tvCloudCoverDay.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getDay().getCloudCoverPercent())));
        binding.tvCloudCoverNight.setText(String.format(Locale.getDefault(), StringDecoder.a("", ""), Math.round(dailyForecast.getNight().getCloudCoverPercent())));

        DailyForecastBean.RiseSetBean sun = dailyForecast.getSun();
        DailyForecastBean.RiseSetBean moon = dailyForecast.getMoon();

        binding.imgMoonPhase.setImageResource(WeatherIconHelper.moonPhaseIcon(getContext(), moon.getMoonPhase()));
        binding.tvMoonPhase.setText(WeatherIconHelper.moonPhaseDescription(getContext(),moon.getMoonPhase()) );

        // Sun and moon times are formatted in the location's own time zone rather than the
        // device's, so a distant city shows its local rise and set times.
        TimeZone timeZone = location.getTimeZone().toTimeZone();
        // Time pattern depends on whether the device uses the 24-hour clock
        String timeFormatKey;
        String timeFormatSalt;
        if (DateFormatUtil.is24HourFormat()) {
            timeFormatKey = "";
            timeFormatSalt = "";
        } else {
            timeFormatKey = "";
            timeFormatSalt = "";
        }
        String timeFormat = StringDecoder.a(timeFormatKey, timeFormatSalt);
        // Integer division drops leftover seconds. For example, a rise at 06:10:30 and a set at
        // 18:35:00 give 44,670,000 ms, which becomes 744 minutes, shown as 12 hours and 24
        // minutes.
        long sunDurationInMins = (sun.getEpochSetMillies() - sun.getEpochRiseMillies()) / 1000 / 60;

        long moonDurationInMins = (moon.getEpochSetMillies() - moon.getEpochRiseMillies()) / 1000 / 60;

        // The hours and minutes patterns are joined with a newline and receive whole hours and the
        // remaining minutes, 744 / 60 = 12 and 744 % 60 = 24.
        binding.tvSunDuration.setText(String.format(Locale.getDefault(), getString(R.string.hrs_format) + "\n" + getString(R.string.mins_format), sunDurationInMins / 60, sunDurationInMins % 60));
        binding.tvSunRise.setText(DateFormatUtil.formatCustom(sun.getEpochRiseMillies(), timeFormat, timeZone));
        binding.tvSunSet.setText(DateFormatUtil.formatCustom(sun.getEpochSetMillies(), timeFormat, timeZone));

        binding.tvMoonDuration.setText(String.format(Locale.getDefault(), getString(R.string.hrs_format) + "\n" + getString(R.string.mins_format), moonDurationInMins / 60, moonDurationInMins % 60));
        binding.tvMoonRise.setText(DateFormatUtil.formatCustom(moon.getEpochRiseMillies(), timeFormat, timeZone));
        binding.tvMoonSet.setText(DateFormatUtil.formatCustom(moon.getEpochSetMillies(), timeFormat, timeZone));

        // This test uses getEpochRise rather than the millisecond getter. When it is 0 the
        // duration computed above is cleared and the rise text replaced, while the set time stays
        // as bound.
        if (moon.getEpochRise() == 0) {
            binding.tvMoonDuration.setText("");
            binding.tvMoonRise.setText(StringDecoder.a("", ""));
        }

        bindAqiViews();
    }

    /**
     * The stored setting picks the unit, 0 for km/h, 1 for mph and 2 for m/s. Any other value
     * returns an empty string, so the wind line shows only the direction.
     */
    private String windSpeedText(WindBean1 wind) {
        switch (AppSettings.getWindSpeedUnit(getContext())) {
            case 0:
                return getString(R.string.wind_speed_unit_kmh_format, wind.getSpeedByKmh());
            case 1:
                return getString(R.string.wind_speed_unit_mph_format, wind.getSpeedByMph());
            case 2:
                return getString(R.string.wind_speed_unit_ms_format, wind.getSpeedByMs());
            default:
                return "";
        }
    }

    /**
     * Setting 1 means inches and everything else means millimetres. Amounts at or below the
     * threshold, for example 0.08 mm or 0.005 in, return an empty string so trace rain shows no
     * amount.
     */
    private String rainAmountText(DailyForecastBean.DayBean day) {
        if(AppSettings.getRainUnit(getContext()) == 1) {
            float amount = day.getTotalLiquidByIN();
            return amount > 0.009f ? getString(R.string.rain_unit_in_format, amount) : "";
        } else {
            float amount = day.getTotalLiquidByMM();
            return amount > 0.09f ? getString(R.string.rain_unit_mm_format, amount) : "";
        }
    }

    @StringRes
    private int aqiLevelTextRes(float aqi) {
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.string.aqi_0_50_level;
            } else if (index >= 51 && index <= 100) {
                return R.string.aqi_51_100_level;
            } else if (index >= 101 && index <= 150) {
                return R.string.aqi_101_150_level;
            } else if (index >= 151 && index <= 200) {
                return R.string.aqi_151_200_level;
            } else if (index >= 201 && index <= 300) {
                return R.string.aqi_201_300_level;
            } else if (index >= 301) {
                return R.string.aqi_301_level;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.string.aqi_51_100_level;
    }

    @StringRes
    private int aqiImplicationsTextRes(float aqi) {
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.string.aqi_0_50_implications;
            } else if (index >= 51 && index <= 100) {
                return R.string.aqi_51_100_implications;
            } else if (index >= 101 && index <= 150) {
                return R.string.aqi_101_150_implications;
            } else if (index >= 151 && index <= 200) {
                return R.string.aqi_151_200_implications;
            } else if (index >= 201 && index <= 300) {
                return R.string.aqi_201_300_implications;
            } else if (index >= 301) {
                return R.string.aqi_301_implications;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.string.aqi_51_100_implications;
    }

    @DrawableRes
    private int aqiBackgroundRes(float aqi) {
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.drawable.bg_aqi_1;
            } else if (index >= 51 && index <= 100) {
                return R.drawable.bg_aqi_2;
            } else if (index >= 101 && index <= 150) {
                return R.drawable.bg_aqi_3;
            } else if (index >= 151 && index <= 200) {
                return R.drawable.bg_aqi_4;
            } else if (index >= 201 && index <= 300) {
                return R.drawable.bg_aqi_5;
            } else if (index >= 301) {
                return R.drawable.bg_aqi_6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return R.drawable.bg_aqi_2;
    }

    private void bindAqiViews() {
        // Without AQI data the divider and the whole AQI block are hidden, and the info button is
        // never wired.
        if (aqiData == null) {
            binding.dividerAqi.setVisibility(View.GONE);
            binding.lyAqi.setVisibility(View.GONE);
            return;
        }

        try {
            // The overall index is rounded up before display and lookup. For example, 42.1 becomes
            // 43, which the band helpers round again to 43 and place in the 0–50 band.
            int aqi = (int) Math.ceil(aqiData.getOverallPlumeLabsIndex());
            binding.tvAqiValue.setText(String.valueOf(aqi));
            binding.tvAqiCategory.setText(getString(aqiLevelTextRes(aqi)));
            binding.tvAqiCategory.setBackgroundResource(aqiBackgroundRes(aqi));
            binding.tvAqiDesc.setText(getString(aqiImplicationsTextRes(aqi)));

            AqiV2Model.DataBean.PollutantsBean pm10 = aqiData.getPM10();
            AqiV2Model.DataBean.PollutantsBean pm2_5 = aqiData.getPM2_5();
            AqiV2Model.DataBean.PollutantsBean co = aqiData.getCO();
            AqiV2Model.DataBean.PollutantsBean no2 = aqiData.getNO2();
            AqiV2Model.DataBean.PollutantsBean so2 = aqiData.getSO2();
            AqiV2Model.DataBean.PollutantsBean o3 = aqiData.getO3();
            // Each pollutant falls back when its bean is absent. The conditional mixes a String
            // and an int, so its type is Object and String.valueOf prints either the fallback or
            // the rounded-up index.
            binding.tvPm10.setText(String.valueOf(pm10 == null ? StringDecoder.a("", "") : (int) Math.ceil(pm10.getPlumeLabsIndex())));
            binding.tvPm25.setText(String.valueOf(pm2_5 == null ? StringDecoder.a("", "") : (int) Math.ceil(pm2_5.getPlumeLabsIndex())));
            binding.tvCo.setText(String.valueOf(co == null ? StringDecoder.a("", "") : (int) Math.ceil(co.getPlumeLabsIndex())));
            binding.tvNo2.setText(String.valueOf(no2 == null ? StringDecoder.a("", "") : (int) Math.ceil(no2.getPlumeLabsIndex())));
            binding.tvSo2.setText(String.valueOf(so2 == null ? StringDecoder.a("", "") : (int) Math.ceil(so2.getPlumeLabsIndex())));
            binding.tvO3.setText(String.valueOf(o3 == null ? StringDecoder.a("", "") : (int) Math.ceil(o3.getPlumeLabsIndex())));

            // The info button opens the AQI level explanation screen, using the fragment's current
            // context.
            binding.btnInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AqiLevelDetailActivity.start(getContext());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
