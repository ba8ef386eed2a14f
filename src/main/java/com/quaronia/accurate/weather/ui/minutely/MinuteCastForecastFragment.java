/*
 * Shows the minute-cast details, which are a precipitation duration, a summary phrase, a chart, a
 * weather icon, a native ad and a swipe hint. newInstance stores the four models in fields,
 * onCreateView inflates the binding, and onViewCreated fills the views from those fields and wires
 * the chart's icon callback. onResume shows an animated finger hint while the stored open count is
 * below 3 and schedules the ad load. onDestroy increments that count. The delayed hideHint and
 * loadNativeAd calls return early when the binding is null.
 */
package com.quaronia.accurate.weather.ui.minutely;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.quaronia.accurate.weather.databinding.FragmentMinuteCastForecastBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

public class MinuteCastForecastFragment extends Fragment {
    /**
     * These fields hold only what newInstance was given; nothing is stored in the arguments
     * Bundle.
     */
    private MinuteCastPrem minuteCast;
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyForecasts;
    private LocationModel location;

    private FragmentMinuteCastForecastBinding binding;

    /**
     * Runs 2000 ms after onResume starts the hint; the animation is cleared before the view is
     * hidden.
     */
    private void hideHint() {
        if (binding == null) {
            return;
        }
        binding.imgFingerGuide.clearAnimation();
        binding.imgFingerGuide.setVisibility(View.GONE);
    }

    private void loadNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.load();
    }

    /**
     * Passed to the native ad view as its predicate, so that view can ask whether the fragment is
     * currently resumed.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * The models are kept only in fields, so an instance the framework re-creates through the
     * no-arg constructor has all four null, and onViewCreated then leaves the views unfilled.
     */
    public static MinuteCastForecastFragment newInstance(MinuteCastPrem minuteCastPrem, CurrentConditionModel currentCondition, List<HourlyForecastModel> forecastModels, LocationModel locationModel) {
        MinuteCastForecastFragment fragment = new MinuteCastForecastFragment();
        fragment.minuteCast = minuteCastPrem;
        fragment.currentCondition = currentCondition;
        fragment.hourlyForecasts = forecastModels;
        fragment.location = locationModel;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minute_cast_forecast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard stops a running hint animation; the open count then grows by one each time the
        // fragment is destroyed with a context.
        if (binding != null) {
            binding.imgFingerGuide.clearAnimation();
        }
        if (getContext() != null) {
            AppSettings.incrementMinuteCastOpenCount(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The hint shows while fewer than 3 destroys have been counted, that is, for counts 0,
            // 1 and 2; any exception in this block is caught and logged.
            if (AppSettings.getMinuteCastOpenCount(getContext()) < 3) {
                binding.imgFingerGuide.setVisibility(View.VISIBLE);
                binding.imgFingerGuide.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                // The hint is hidden 2000 ms later through hideHint.
                HandlerUtils.postDelayed(() -> MinuteCastForecastFragment.this.hideHint(), 2000L);
            }
            // VIP users never get the native ad; for other users the load is delayed by 300 ms.
            if (binding != null && !AppSettings.isVip(getContext())) {
                HandlerUtils.postDelayed(() -> MinuteCastForecastFragment.this.loadNativeAd(), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a forecast, every view keeps its layout default.
        if (minuteCast == null) {
            return;
        }

        // get duration
        int durationMinutes = 2;
        int thresholdMinutes = 0;
        List<MinuteCastPrem.SummariesBean> summaries = minuteCast.getSummaries();
        if (summaries != null) {
            for (MinuteCastPrem.SummariesBean summariesBean : summaries) {
                thresholdMinutes = Math.max(thresholdMinutes, summariesBean.getEndMinute());
            }
            durationMinutes = (thresholdMinutes + 1) / 60;
        }
        binding.tvDuration.setText(String.format(Locale.getDefault(), getString(R.string.precipitation_duration_format), durationMinutes));

        // The long phrase is preferred, and the short phrase is used when the long one is null or
        // empty.
        String phrase = minuteCast.getSummary().getLongPhrase();
        if (TextUtils.isEmpty(phrase)) {
            phrase = minuteCast.getSummary().getPhrase();
        }
        binding.tvPhrase.setText(phrase);

        // The chart receives all the models, and the current condition and hourly list may be null
        // here.
        binding.minuteCastChartView.setMinuteCast(minuteCast);
        binding.minuteCastChartView.setCurrentConditionModel(currentCondition);
        binding.minuteCastChartView.setHourlyForecastModels(hourlyForecasts);
        // A time zone is set only when the location and its zone both exist; otherwise the chart
        // keeps whatever zone it already uses.
        if (location != null && location.getTimeZone() != null) {
            binding.minuteCastChartView.setTimeZone(location.getTimeZone().toTimeZone());
        }
        // The chart chooses the icon resource. If that resource is a frame animation, it is
        // started so that it plays.
        binding.minuteCastChartView.setCallback(new MinuteCastChartView.IconCallback() {
            @Override
            public void setIcon(int icon) {
                binding.imgIcon.setImageResource(icon);
                Drawable drawable = binding.imgIcon.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            }
        });
        
        binding.nativeView.setPredicate(() -> isResumedState());
    }
}
