/*
 * Shows a one-screen weather briefing for one location, taken from a
 * DailyWeatherService.DataHolder passed as a parcelable extra. The static start method checks the
 * holder with reportInvalidData and then launches the activity in a new task. onCreate inflates
 * the data-bound layout, and readIntentData reads the holder back and checks it again. It then
 * either fills the views through bindWeather and wires the close and open-app actions, or finishes
 * at once. Missing holder parts are recorded to Crashlytics rather than thrown. The views exist
 * only after setContentView in onCreate, so readIntentData must run after it.
 */
package com.quaronia.accurate.weather.ui.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ActivityWeatherBriefingBinding;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.Random;

/**
 * 天气简报界面
 */
public class BriefWeatherActivity extends BaseActivity {

    /**
     * Key under which start stores the holder and readIntentData reads it back; both sides use
     * this one constant.
     */
    public static final String EXTRA_WEATHER_DATA = StringDecoder.decode("", "");

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView and stays null before that.
     */
    private ActivityWeatherBriefingBinding binding;

    /**
     * Hands the layout a listener through data binding; the layout's views call onClose and
     * onOpenApp on it.
     */
    private void setActionListener() {
        binding.setBriefing(new BriefWeatherListener() {

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onOpenApp() {
                // Opens the app through the splash screen with a decoded argument and a false
                // boolean extra, then finishes so the briefing does not stay behind the app.
                Intent intent = SplashActivity.createIntent(BriefWeatherActivity.this, StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), false);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Expects non-null location and condition models, which readIntentData checks first. One icon
     * id and day flag drive the animated icon, the background and the tip category.
     */
    private void bindWeather(DailyWeatherService.DataHolder dataHolder) {
        LocationModel location = dataHolder.getLocationModel();
        CurrentConditionModel conditionModel = dataHolder.getCurrentConditionModel();

        binding.tvLocation.setText(location.getLocationName());
        binding.imgIcon.setImageResource(WeatherIconHelper.animatedIconForCode(conditionModel.getIconId(), conditionModel.isDayTime()));
        // The saved unit picks the Celsius value only for TEMP_CELSIUS and the Fahrenheit value
        // otherwise; Math.round takes the nearest whole degree, so 21.6 shows as 22.
        int degree = Math.round(AppSettings.getTempUnit(getApplicationContext()) == TempUnitType.TEMP_CELSIUS ? conditionModel.getTempC() : conditionModel.getTempF());
        binding.tvTemp.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), degree));

        int feelsLikeDegree = Math.round(AppSettings.getTempUnit(getApplicationContext()) == TempUnitType.TEMP_CELSIUS ? conditionModel.getRealFeelTempC() : conditionModel.getRealFeelTempF());

        binding.tvFeelTemp
                .setText(getString(R.string.real_feel_format, String.valueOf(feelsLikeDegree)));

        binding.lyContainer.setBackgroundResource(WeatherIconHelper.briefIcon(conditionModel.getIconId(), conditionModel.isDayTime()));
        binding.tvAlarm.setText(conditionModel.getWeatherDesc());
        // A new random tip is chosen on every bind, so the same weather can show different text.
        binding.weatherTips.setText(getRandomTitle(WeatherIconHelper.iconCode(conditionModel.getIconId(), conditionModel.isDayTime())));
    }


    /**
     * Returns true only for a non-null holder that lacks a part; a null holder returns false and
     * records nothing, so callers must handle null themselves. Each missing part adds a decoded
     * fragment, and the recorded Throwable carries the tag in its message and the fragments in its
     * cause. A missing daily forecast also counts, although bindWeather does not read it.
     */
    private static boolean reportInvalidData(String tag, DailyWeatherService.DataHolder dataHolder) {
        if(dataHolder == null) {
            return false;
        }

        StringBuilder emptyMessage = new StringBuilder();
        if(dataHolder.getLocationModel() == null) {
            emptyMessage.append(StringDecoder.decode("", ""));
        }

        if (dataHolder.getCurrentConditionModel() == null) {
            emptyMessage.append(StringDecoder.decode("", ""));
        }

        if (dataHolder.getDailyForecastModel() == null) {
            emptyMessage.append(StringDecoder.decode("", ""));
        }
        if (!TextUtils.isEmpty(emptyMessage)) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(StringDecoder.decode("", "") + tag, new Throwable(StringDecoder.decode("", "") + emptyMessage)));
            return true;
        }

        return false;
    }

    /**
     * A holder with missing parts is never launched, but a null holder passes the check and
     * readIntentData then finishes. NEW_TASK lets a context that is not an activity, such as a
     * service, start it, and with CLEAR_TASK any existing task for it is cleared first.
     */
    public static void start(Context context, DailyWeatherService.DataHolder dataHolder) {
        if(reportInvalidData(StringDecoder.decode("", ""), dataHolder)) {
            return;
        }

        Intent intent = new Intent(context, BriefWeatherActivity.class);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_WEATHER_DATA, dataHolder);
        intent.putExtras(arguments);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Groups icon codes into tip arrays: for example, code 5 selects the broken-cloud array, and a
     * random index in [0, length) picks one entry. Codes outside the listed cases get the first
     * clear-sky entry. Each array must be non-empty, because nextInt needs a positive bound.
     */
    private String getRandomTitle(int code) {
        String[] titles;
        Random r;
        switch (code) {
            case 0:
            case 1:
                titles = getResources().getStringArray(R.array.lock_clear_title);
                r = new Random();
                return titles[r.nextInt(titles.length)];
            case 2:
            case 3:
                titles = getResources().getStringArray(R.array.lock_few_cloud_title);
                r = new Random();
                return titles[r.nextInt(titles.length)];
            case 4:
            case 5:
            case 6:
            case 7:
                titles = getResources().getStringArray(R.array.lock_broken_cloud_title);
                r = new Random();
                return titles[r.nextInt(titles.length)];
            case 8:
            case 9:
            case 10:
            case 16:
                titles = getResources().getStringArray(R.array.lock_fog_title);
                r = new Random();
                return titles[r.nextInt(titles.length)];
            case 11:
            case 14:
            case 15:
            case 17:
                titles = getResources().getStringArray(R.array.lock_rain_title);
                r = new Random();
                return titles[r.nextInt(titles.length)];
            case 12:
            case 18:
                titles = getResources().getStringArray(R.array.lock_snow_title);
                r = new Random();
                return titles[r.nextInt(titles.length)];
            case 13:
                titles = getResources().getStringArray(R.array.lock_storm_title);
                r = new Random();
                return titles[r.nextInt(titles.length)];
            default:
                return getResources().getStringArray(R.array.lock_clear_title)[0];
        }
    }

    /**
     * A parcel read that throws is recorded and handled as a null holder. The report check runs
     * before the validity check, so a holder missing only its daily forecast is still reported and
     * closed.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        DailyWeatherService.DataHolder dataHolder = null;
        if (intent != null) {
            try {
                dataHolder = intent.getParcelableExtra(EXTRA_WEATHER_DATA);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            //先检查上报数据
            if(reportInvalidData(StringDecoder.decode("", ""), dataHolder)) {
                finish();
                return;
            }
            //再检查数据是否有效
            if (dataHolder != null
                    && dataHolder.getLocationModel() != null
                    && dataHolder.getCurrentConditionModel() != null) {
                bindWeather(dataHolder);
                setActionListener();
                return;
            }
        }

        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, which the window feature call requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the window open when the user touches outside it.
        setFinishOnTouchOutside(false);

        //埋点
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_briefing);
        readIntentData();
    }


    /**
     * Clears Glide's memory cache for the whole app and requests garbage collection; failures are
     * only printed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Glide.get(App.getInstance())
                    .clearMemory();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks that the data-bound layout calls for its close and open-app actions.
     */
    public interface BriefWeatherListener {

        void onClose();

        void onOpenApp();
    }
}
