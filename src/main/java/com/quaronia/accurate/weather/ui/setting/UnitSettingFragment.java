/*
 * Shows a unit-settings page that has the same single-choice dialogs as the main settings screen
 * plus a native ad. Each row opens a lazily built dialog, the choice goes to SettingsViewModel,
 * and observers copy the stored values back into the bound text views. onViewCreated wires
 * everything in this order: the ad predicate, the view model, the buttons, the row listener, the
 * observers and finally the ad callback. onResume schedules an ad load unless the user is VIP. The
 * ad callback decides whether the ad container is shown and, if so, enlarges the root's bottom
 * padding. The continue button logs an event, opens HomeActivity and finishes this page.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.litetools.ad.manager.AdFreeState;
import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentLaunchUnitSettingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.weather.channel.accurate.widget.R;

import javax.inject.Inject;

public class UnitSettingFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    /**
     * Set by UnitSettingFragmentInjector before onViewCreated reads it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onViewCreated and null until then.
     */
    SettingsViewModel viewModel;

    /**
     * Assigned in onCreateView and not reset in this class, so the null checks below only matter
     * before inflation.
     */
    private FragmentLaunchUnitSettingBinding binding;

    /**
     * Each dialog is created on first use and then reused, so its preselected item reflects
     * AppSettings only as of that first build.
     */
    private AlertDialog temperatureDialog;
    private AlertDialog windSpeedDialog;
    private AlertDialog rainDialog;
    private AlertDialog pressureDialog;
    private AlertDialog visibilityDialog;
    private AlertDialog timeFormatDialog;
    private AlertDialog dateFormatDialog;

    /**
     * Set only by newInstance through direct assignment rather than a Bundle, so a fragment the
     * system recreates starts again with the default false.
     */
    private boolean fromSplash = false;

    private boolean needRefresh = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the ad callback so that ad events arriving after the view is gone no longer
            // reach this fragment's listener.
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Every resume posts a new load 300 ms later for non-VIP users; any exception from the
            // check or the post is printed and otherwise ignored.
            if (binding != null && !AppSettings.isVip(getContext())) {
                HandlerUtils.postDelayed(this::loadNativeAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNativeAd() {
        // Guards a delayed post that runs before a binding exists.
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAd();
    }

    private boolean isPageResumed() {
        // Given to the native ad view as its predicate; it is true only in the RESUMED state and
        // false while the fragment is merely started or paused.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Handed to the data-binding layout through setUnitSetting; onBackClicked finishes the page,
     * and the other methods open the matching dialog.
     */
    public interface UnitSettingListener {
        void onBackClicked();
        void onTemperatureClicked();
        void onWindSpeedClicked();
        void onTimeFormatClicked();
        void onPressureClicked();
        void onDateFormatClicked();
        void onRainClicked();
        void onVisibilityClicked();
    }

    private void onContinueClicked(View view) {
        // The event is logged before HomeActivity is started with a decoded second argument, and
        // this page finishes last.
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        HomeActivity.start(getContext(), StringDecoder.decode("", ""));
        finish();
    }

    private void updateTemperatureUnit(Integer unit) {
        // The comparison unboxes the Integer, so a null value would throw; any value other than
        // TEMP_CELSIUS shows Fahrenheit.
        binding.tvUnitTemp.setText(unit == TempUnitType.TEMP_CELSIUS ? R.string.celsius : R.string.fahrenheit);
    }

    private void updateWindSpeedUnit(Integer windUnit) {
        // 0 shows km/h, 1 shows mph, and every other value, for example 2, shows m/s.
        binding.tvUnitWind.setText(windUnit == 0 ? R.string.kmh : (windUnit == 1 ? R.string.mph : R.string.ms));
    }

    private void updateRainUnit(Integer precipUnit) {
        // Only 1 selects inches; every other value shows millimetres.
        binding.tvUnitRain.setText(precipUnit == 1 ? R.string.in : R.string.mm);
    }

    private void updatePressureUnit(Integer pressureUnit) {
        // The stored value is a position in the same array the dialog lists, so it must be within
        // bounds here and in the visibility, time and date updaters.
        binding.tvUnitPressure.setText(getResources().getTextArray(R.array.array_pressure_unit)[pressureUnit]);
    }

    private void updateVisibilityUnit(Integer index) {
        binding.tvUnitVisibility.setText(getResources().getTextArray(R.array.array_visibility_unit)[index]);
    }

    private void updateTimeFormat(Integer index) {
        binding.tvTimeFormat.setText(getResources().getTextArray(R.array.array_time_format)[index]);
    }

    private void updateDateFormat(Integer index) {
        binding.tvDateFormat.setText(getResources().getTextArray(R.array.array_date_format)[index]);
    }

    private void onDateFormatSelected(DialogInterface dialog, int index) {
        // The label updates only when the matching LiveData emits the new value; each selection
        // handler writes and then dismisses.
        viewModel.setDateFormat(index);
        dialog.dismiss();
    }

    private void onPressureUnitSelected(DialogInterface dialog, int index) {
        viewModel.setPressureUnit(index);
        dialog.dismiss();
    }

    private void onRainUnitSelected(DialogInterface dialog, int index) {
        viewModel.setRainUnit(index);
        dialog.dismiss();
    }

    private void onTemperatureUnitSelected(DialogInterface dialog, int index) {
        // Stores only two values: index 0 stays 0, and any other index, such as 1 or 2, becomes 1.
        viewModel.setTemperatureUnit(index == 0 ? 0 : 1);
        dialog.dismiss();
    }

    private void onTimeFormatSelected(DialogInterface dialog, int index) {
        viewModel.setTimeFormat(index);
        dialog.dismiss();
    }

    private void onVisibilitySelected(DialogInterface dialog, int index) {
        viewModel.setVisibilityUnit(index);
        dialog.dismiss();
    }

    private void onWindSpeedSelected(DialogInterface dialog, int index) {
        viewModel.setWindSpeedUnit(index);
        dialog.dismiss();
    }


    public static UnitSettingFragment newInstance(boolean fromSplash, boolean needRefresh) {
        UnitSettingFragment fragment = new UnitSettingFragment();
        // Both flags bypass the arguments Bundle; see fromSplash for what that means when the
        // system recreates the fragment.
        fragment.fromSplash = fromSplash;
        fragment.needRefresh = needRefresh;
        return fragment;
    }

    private void showDateFormatDialog() {
        if (dateFormatDialog == null) {
            // The checked item is read from AppSettings only at this first build.
            dateFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.date_format)
                    .setSingleChoiceItems(R.array.array_date_format, AppSettings.getDateFormat(getContext()), this::onDateFormatSelected)
                    .create();
        }
        dateFormatDialog.show();
    }

    private void showPressureDialog() {
        if (pressureDialog == null) {
            pressureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.pressure_unit)
                    .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.getPressureUnit(getContext()), this::onPressureUnitSelected)
                    .create();
        }
        pressureDialog.show();
    }

    private void showRainDialog() {
        if (rainDialog == null) {
            rainDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.rain_unit)
                    .setSingleChoiceItems(R.array.array_rain_unit, AppSettings.getRainUnit(getContext()), this::onRainUnitSelected)
                    .create();
        }
        rainDialog.show();
    }

    private void showTemperatureDialog() {
        if (temperatureDialog == null) {
            temperatureDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.temperature_unit)
                    .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.getTempUnit(getContext()), this::onTemperatureUnitSelected)
                    .create();
        }
        temperatureDialog.show();
    }

    private void showTimeFormatDialog() {
        if (timeFormatDialog == null) {
            timeFormatDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.time_format)
                    .setSingleChoiceItems(R.array.array_time_format, AppSettings.getTimeFormat(getContext()), this::onTimeFormatSelected)
                    .create();
        }
        timeFormatDialog.show();
    }


    private void showVisibilityDialog() {
        if (visibilityDialog == null) {
            visibilityDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.visibility_unit)
                    .setSingleChoiceItems(R.array.array_visibility_unit, AppSettings.getVisibilityUnit(getContext()), this::onVisibilitySelected)
                    .create();
        }
        visibilityDialog.show();
    }

    private void showWindSpeedDialog() {
        if (windSpeedDialog == null) {
            windSpeedDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
                    .setTitle(R.string.wind_speed_unit)
                    .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindSpeedUnit(getContext()), this::onWindSpeedSelected)
                    .create();
        }
        windSpeedDialog.show();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_launch_unit_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the ad view ask whether this page is currently resumed.
        binding.nativeView.setPredicate(this::isPageResumed);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        binding.btnBack.setVisibility(View.GONE);
        // The entrance value differs between the splash path and every other path; both values
        // come from the string decoder.
        binding.nativeView.setShowEntrance(fromSplash ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        try {
            // A failure while setting the icon is printed and does not stop the rest of the setup.
            binding.btnBack.setImageResource(R.drawable.ic_back);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The continue button is wired directly, while the rows report taps through the listener
        // bound below.
        binding.btnOk.setOnClickListener(this::onContinueClicked);
        binding.setUnitSetting(new UnitSettingListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onTemperatureClicked() {
                showTemperatureDialog();
            }

            @Override
            public void onWindSpeedClicked() {
                showWindSpeedDialog();
            }

            @Override
            public void onTimeFormatClicked() {
                showTimeFormatDialog();
            }

            @Override
            public void onPressureClicked() {
                showPressureDialog();
            }

            @Override
            public void onDateFormatClicked() {
                showDateFormatDialog();
            }

            @Override
            public void onRainClicked() {
                showRainDialog();
            }

            @Override
            public void onVisibilityClicked() {
                showVisibilityDialog();
            }
        });

        // Registered with the fragment as lifecycle owner, so updates arrive only while it is at
        // least started and replay the current value.
        viewModel.getTemperatureUnit().observe(this, this::updateTemperatureUnit);
        viewModel.getWindSpeedUnit().observe(this, this::updateWindSpeedUnit);
        viewModel.getRainUnit().observe(this, this::updateRainUnit);
        viewModel.getPressureUnit().observe(this, this::updatePressureUnit);
        viewModel.getVisibilityUnit().observe(this, this::updateVisibilityUnit);
        viewModel.getTimeFormat().observe(this, this::updateTimeFormat);
        viewModel.getDateFormat().observe(this, this::updateDateFormat);

        // Registered last, after the binding and view model are ready, and cleared again in
        // onDestroyView.
        binding.nativeView.setCallback(new NativeViewMulti.Callback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Early returns, in this order: no binding, App.getLocalFlag false, or ad-free
                // state. Only the ad-free case logs an event first, and in every case the
                // container keeps its current visibility.
                if (binding == null) {
                    return;
                }
                if (!App.getLocalFlag()) {
                    return;
                }


                if (AdFreeState.isAdFree()) {
                    AnalyticsLogger.logEventParam(StringDecoder.decode(
                            "",
                            ""),
                            StringDecoder.decode(
                                    "",
                                    ""),
                            StringDecoder.decode(
                                    "",
                                    "")
                    );
                    return;
                }

                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posted rather than called, so the padding is computed on a later pass of the UI
                // thread after the visibility change.
                binding.lyAdContainer.post(this::updateAdPadding);

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Click and close events are logged only on the splash path.
                if (fromSplash) {
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                }
            }

            private void updateAdPadding() {
                // The posted call can run after the fragment detaches, when getContext returns
                // null, so it stops here.
                if (binding == null || getContext() == null) {
                    return;
                }
                try {
                    // Bottom padding sized from the screen width so the ad fits below the content.
                    int hh = (int) (Math.max(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPx(getContext(), 114.0F),
                            DeviceUtils.dpToPx(getContext(), 232.0F)) / 1.91F + DeviceUtils.dpToPx(getContext(), 160.0F));
                    // Example: on a 1080 px wide screen where dpToPx gives 342, 696 and 480 px for
                    // 114, 232 and 160 dp, max(1080 - 342, 696) = 738, then 738 / 1.91 ≈ 386.4,
                    // plus 480 gives about 866 px. On narrow screens the 232 dp term sets the
                    // floor.
                    binding.lyRoot.setPadding(0, 0, 0, hh);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
