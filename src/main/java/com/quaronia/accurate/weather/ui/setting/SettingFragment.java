/*
 * Shows the settings screen. Tapping a row opens a single-choice dialog or the city switcher, and
 * the choice is written through SettingsViewModel. LiveData observers registered in onViewCreated
 * then write the stored values back into the bound text views. The location label depends on three
 * values observed separately: the selected key, the city list and the device location. Each of
 * their setters re-runs updateLocationName, so the label comes out right whatever order they
 * arrive in. The view model must be created in onViewCreated before onActivityCreated asks it for
 * the current location, and the binding must exist before any observer fires.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentSettingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.LocationType;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import java.util.List;

public class SettingFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    /**
     * Set by SettingFragmentInjector, and must be in place before onViewCreated passes it to
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Created in onViewCreated and scoped to this fragment; it is null until then, so nothing may
     * use it earlier.
     */
    SettingsViewModel viewModel;
    /**
     * Pairs the inflated binding with this fragment; every view update reads the binding through
     * get().
     */
    BindingHolder<FragmentSettingBinding> bindingHolder;

    /**
     * Filled by the getCities observer; while it is still null, findCity finds nothing and a city
     * label cannot be resolved.
     */
    private List<CityModel> cities;
    /**
     * Latest device location from getCurrentLocation; it is only read when the selected key is the
     * automatic one.
     */
    private LocationModel location;
    /**
     * Selected key from getSelectedKey; through getLocationType it decides whether the automatic
     * location or a city is labelled.
     */
    private String locationKey;

    /**
     * Each dialog is built on first use and then reused. Its preselected item is read from
     * AppSettings only when it is created, and later openings keep the dialog's own checked state.
     */
    private AlertDialog temperatureDialog;
    private AlertDialog windSpeedDialog;
    private AlertDialog rainDialog;
    private AlertDialog pressureDialog;
    private AlertDialog visibilityDialog;
    private AlertDialog timeFormatDialog;
    private AlertDialog dateFormatDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fragments get onActivityCreated after onViewCreated, so viewModel is already assigned
        // here; the result reaches the screen only through the getCurrentLocation observer.
        viewModel.requestCurrentLocation(getContext());

    }

    /**
     * Linear search of the loaded cities by key; returns null when the list has not loaded yet or
     * when no entry's key equals the given one.
     */
    private CityModel findCity(String key) {
        if (cities == null) {
            return null;
        }
        for (CityModel model : cities) {
            if (ObjectUtils.equal(model.getKey(), key)) {
                return model;
            }
        }

        return null;
    }

    // 0 for the automatic (GPS) location, 1 for a fixed city.
    @LocationType
    private int getLocationType() {
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            return LocationType.LOCATION_AUTO;
        }
        return LocationType.LOCATION_CITY;
    }

    /**
     * Handed to the data-binding layout through setSettingItem so that its rows can report taps.
     */
    public interface SettingListener {
        void onLocationClicked();
        void onTemperatureClicked();
        void onWindSpeedClicked();
        void onTimeFormatClicked();
        void onPressureClicked();
        void onDateFormatClicked();
        void onRainClicked();
        void onVisibilityClicked();
    }

    private void updateTemperatureUnit(Integer unit) {
        // The Integer is unboxed by the comparison, so a null value would throw; any value other
        // than TEMP_CELSIUS shows the Fahrenheit label.
        bindingHolder.get().tvTempUnit.setText(unit == TempUnitType.TEMP_CELSIUS ? R.string.celsius : R.string.fahrenheit);
    }

    private void updateWindSpeedUnit(Integer windUnit) {
        // 0 shows km/h, 1 shows mph, and every other value, for example 2, shows m/s.
        bindingHolder.get().tvWindUnit.setText(windUnit == 0 ? R.string.kmh : (windUnit == 1 ? R.string.mph : R.string.ms));
    }

    private void updateRainUnit(Integer precipUnit) {
        // Only 1 selects inches; 0 or any other value shows millimetres.
        bindingHolder.get().tvRainUnit.setText(precipUnit == 1 ? R.string.in : R.string.mm);
    }

    private void updatePressureUnit(Integer pressureUnit) {
        // The value is used as an index into the same array the pressure dialog lists, so it must
        // lie within that array's bounds or the lookup throws; the visibility, time and date
        // updaters below follow the same rule.
        bindingHolder.get().tvPressureUnit.setText(getResources().getTextArray(R.array.array_pressure_unit)[pressureUnit]);
    }

    private void updateVisibilityUnit(Integer index) {
        bindingHolder.get().tvVisibilityUnit.setText(getResources().getTextArray(R.array.array_visibility_unit)[index]);
    }

    private void updateTimeFormat(Integer index) {
        bindingHolder.get().tvTimeFormat.setText(getResources().getTextArray(R.array.array_time_format)[index]);
    }

    private void updateDateFormat(Integer index) {
        bindingHolder.get().tvDateFormat.setText(getResources().getTextArray(R.array.array_date_format)[index]);
    }

    /**
     * Each of these three setters stores its input and then recomputes the label, because their
     * observers may fire in any order and updateLocationName needs all three values.
     */
    private void setLocationKey(String key) {
        locationKey = key;
        updateLocationName();
    }

    private void setCities(List<CityModel> cities) {
        this.cities = cities;
        updateLocationName();
    }

    private void setLocation(LocationModel location) {
        this.location = location;
        updateLocationName();
    }

    private void onDateFormatSelected(DialogInterface dialog, int index) {
        // The text view is not touched here; it changes when getDateFormat emits the new value,
        // and the other selection handlers work the same way.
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
        // Collapses the choice to two stored values: index 0 stays 0, and any other index, such as
        // 1 or 2, becomes 1.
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

    /**
     * Takes no arguments; all of the screen's state arrives later from the view model.
     */
    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    private void showDateFormatDialog() {
        // The checked item comes from AppSettings only here, when the dialog is first built.
        if (dateFormatDialog == null) {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        FragmentSettingBinding binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        bindingHolder = new BindingHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the observers below are registered and before onActivityCreated uses
        // viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        bindingHolder.get().setSettingItem(new SettingListener() {

            @Override
            public void onLocationClicked() {

                // Passes whatever cities and location have loaded so far, and either may still be
                // null.
                SwitchCityDialog.show(getChildFragmentManager(), cities, location, s -> onLocationSelected(s));

            }

            private void onLocationSelected(String key) {
                // The label is not set here; it is updated only through the getSelectedKey
                // observer.
                viewModel.setLocationKey(key);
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

        // Observers use the fragment as lifecycle owner, so they deliver only while it is at least
        // started and receive the current value when they become active.
        viewModel.getTemperatureUnit().observe(this, this::updateTemperatureUnit);
        viewModel.getWindSpeedUnit().observe(this, this::updateWindSpeedUnit);
        viewModel.getRainUnit().observe(this, this::updateRainUnit);
        viewModel.getPressureUnit().observe(this, this::updatePressureUnit);
        viewModel.getVisibilityUnit().observe(this, this::updateVisibilityUnit);
        viewModel.getTimeFormat().observe(this, this::updateTimeFormat);
        viewModel.getDateFormat().observe(this, this::updateDateFormat);
        viewModel.getSelectedKey().observe(this, this::setLocationKey);

        viewModel.getCities().observe(this, this::setCities);

        viewModel.getCurrentLocation().observe(this, this::setLocation);

        // The decoded string serves as the format pattern, and the app's version name is its
        // single argument.
        bindingHolder.get().tvVersion.setText(String.format(StringDecoder.decode("", ""), DeviceUtils.getVersionName(getContext())));
    }

    private void updateLocationName() {
        // For the automatic key, the label shows the device location's name if it is known, and
        // otherwise the generic my-location string.
        if (getLocationType() == LocationType.LOCATION_AUTO) {
            if (location != null) {
                bindingHolder.get().tvLocationName.setText(location.getLocationName());
            } else {
                bindingHolder.get().tvLocationName.setText(R.string.my_location);
            }
        } else {
            // For a city key with no matching loaded city, for example before the list arrives,
            // the label keeps its previous text.
            CityModel model = findCity(locationKey);
            if (model != null) {
                bindingHolder.get().tvLocationName.setText(model.getLocalizedName());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
