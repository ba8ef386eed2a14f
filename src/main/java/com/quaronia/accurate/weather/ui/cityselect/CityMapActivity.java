/*
 * Lets the user pick a city by moving a map. The marker follows the camera centre, and each time
 * the camera stops, the centre is reverse-geocoded through CitySearchViewModel and shown as a
 * name. initLocation chooses the start point before the map loads, and onMapReady centres on it.
 * Confirming resolves the centre and the shown name into a LocationModel, saves it as a city, may
 * make it current and opens HomeActivity. Searching returns a city from CitySearchActivity, whose
 * location recentres the map. Rx subscriptions gather in disposables and are dropped in onDestroy.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.MapCityActivityBinding;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.quaronia.accurate.weather.rx.util.RxBus;

import com.quaronia.accurate.weather.event.ActionEvent;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 地图界面
 */
public class CityMapActivity extends BaseActivity
        implements HasSupportFragmentInjector, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener {

    private static final String LOG_TAG = StringDecoder.decode("", "");
    private static final String EXTRA_KEY = StringDecoder.decode("", "");

    /**
     * Supplied by Dagger and returned from supportFragmentInjector, so fragments in this activity
     * can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Injected factory used in onCreate to build viewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    CitySearchViewModel viewModel;

    /**
     * Null until onMapReady; onConfirmClick and moveCameraTo ignore calls before then.
     */
    private GoogleMap map;
    /**
     * Zoom level used for both the first centring and recentring on a searched city.
     */
    private final int defaultZoom = 13;
    /**
     * Start coordinates; initLocation treats values within 0.0001 of zero as not set.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    private Marker marker;
    /**
     * Last geocoded or user-edited name, sent as the alias on confirm; it is empty after a failed
     * geocode.
     */
    private String locationName = "";

    private MapCityActivityBinding binding;

    /**
     * Set from a search result and cleared by requestCameraLocation on every camera stop.
     */
    private CityModel selectedCity = null;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context) {
        context.startActivity(new Intent(context, CityMapActivity.class));
        // overridePendingTransition exists only on Activity, so other contexts start without the
        // fade.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * 发送城市选中事件
     */
    private static void postCitySelected(CityModel city) {
        // Publishes action code 0 with the city on the shared RxBus for other screens to pick up.
        RxBus.getDefault()
                .post(new ActionEvent(0, city));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12345 matches the request code that onSearchClick passes; only OK results that carry
        // data are read, and the camera moves once the key lookup completes.
        if (requestCode == 12345 && resultCode == RESULT_OK && data != null) {
            CityModel loc = data.getParcelableExtra(StringDecoder.decode("", ""));
            selectedCity = loc;
            loadCityByKey(loc.getKey());
        }
    }

    //更新地址
    private void onAddressResult(Resource resource) {
        if (resource.data != null) {
            String address = formatAddress((Address) resource.data);
            locationName = address;
            binding.tvLocationName.setText(address);
            binding.lyLocationName.setVisibility(View.VISIBLE);
            binding.tvFetchLocation.setVisibility(View.GONE);
        } else {
            locationName = "";
            binding.tvFetchLocation.setText(R.string.location_failed);
            binding.tvFetchLocation.setVisibility(View.VISIBLE);
            binding.lyLocationName.setVisibility(View.GONE);
        }
    }

    /**
     * Joins locality, sub-locality, thoroughfare and feature name with spaces, skipping empty
     * parts and any part already contained in the text. For example, Leeds, Headingley, Otley Road
     * and Otley Road give "Leeds Headingley Otley Road". The check is a substring match, so "York"
     * is dropped after "New York". A null address gives an empty string.
     */
    private String formatAddress(Address address) {
        String formattedAddress = "";
        if (address != null) {
            String locality = address.getLocality();
            String subLocality = address.getSubLocality();
            String thoroughfare = address.getThoroughfare();
            String txt = address.getSubLocality();
            String placeName = address.getFeatureName();
            if (!TextUtils.isEmpty(locality)) {
                formattedAddress += locality;
            }
            if (!TextUtils.isEmpty(subLocality) && !formattedAddress.contains(subLocality)) {
                formattedAddress += " " + subLocality;
            }
            if (!TextUtils.isEmpty(thoroughfare) && !formattedAddress.contains(thoroughfare)) {
                formattedAddress += " " + thoroughfare;
            }
            if (!TextUtils.isEmpty(txt) && !formattedAddress.contains(txt)) {
                formattedAddress += " " + txt;
            }
            if (!TextUtils.isEmpty(placeName) && !formattedAddress.contains(placeName)) {
                formattedAddress += " " + placeName;
            }
        }
        return formattedAddress;
    }


    private void observeViewModel() {
        viewModel.getAddressData()
                .observe(this, this::onAddressResult);
    }


    private void closeWithTransition() {
        // The transition is set right after finish so the closing animation uses the fades.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Tries saved coordinates only when location permission is granted, then the cached current
     * location, then fixed fallback coordinates. For example, with no permission and an empty
     * cache, the map starts at 51.514, -0.107.
     */
    private void initLocation() {
        //初始化数据
        if (LocationUtils.hasLocationPermission(this)) {
            latitude = AppSettings.getLatitude(this);
            longitude = AppSettings.getLongitude(this);
        }

        if (Math.abs(latitude) <= 0.0001 && Math.abs(longitude) <= 0.0001) {
            LocationModel locationModel = WeatherDataCache.getInstance()
                    .getCurrentLocation()
                    .getValue();

            if (locationModel != null) {
                latitude = locationModel.getLatitude();
                longitude = locationModel.getLongitude();
            }

            if (Math.abs(latitude) <= 0.0001 && Math.abs(longitude) <= 0.0001) {
                latitude = 51.514;
                longitude = -0.107;
            }
        }
    }

    private void bindClickListeners() {
        // Underlines the edit-name button text; the whole top frame, not only the button, opens
        // the name editor.
        binding.btnEditName.getPaint()
                .setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.btnAdd.setOnClickListener(this::onConfirmClick);
        binding.btnClose.setOnClickListener(this::onCancelClick);
        binding.lyFrameTop.setOnClickListener(this::onEditNameClick);
        binding.lySearch.setOnClickListener(this::onSearchClick);
    }

    /**
     * Shows the loading text and geocodes the camera target; the result arrives through
     * observeViewModel in onAddressResult. Any exception is only printed.
     */
    private void requestCameraLocation() {
        try {
            selectedCity = null;
            binding.tvFetchLocation.setText(R.string.location_loading);
            binding.tvFetchLocation.setVisibility(View.VISIBLE);
            binding.lyLocationName.setVisibility(View.GONE);
            CameraPosition position = map.getCameraPosition();
            LatLng latLng = position.target;
            viewModel.geocodeAddress(this, latLng.latitude, latLng.longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_city);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CitySearchViewModel.class);

        // onMapReady runs later on the main thread, after onCreate returns, so it sees the
        // coordinates that initLocation sets below.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.map_container, mapFragment)
                .commit();

        initLocation();
        bindClickListeners();
        observeViewModel();
    }

    /**
     * Only hides the loader; the subscriber's own error handler then prints the throwable.
     */
    private void onLocationError(Throwable throwable) throws Exception {
        showLoading(false);
    }

    /**
     * Turns the resolved location into a CityModel and saves it. onCitySelected finishes this
     * screen, and HomeActivity is then opened with no extra argument.
     */
    private void onLocationLoaded(LocationModel location) throws Exception {
        showLoading(false);

        CityModel cityModel = new CityModel();
        cityModel.setKey(location.getKey());
        cityModel.setLocalizedName(location.getLocationName());
        cityModel.setAdministrativeArea(location.getAdministrativeArea());
        cityModel.setCountry(location.getCountry());
        viewModel.addCity(cityModel);
        onCitySelected(cityModel);

        HomeActivity.start(this, null);
    }

    /**
     * Ignored until the map is ready; sends the current camera target together with the name shown
     * or edited.
     */
    private void onConfirmClick(View view) {
        if (map == null) {
            return;
        }
        showLoading(true);
        disposables.add(viewModel.getLocationByAlias(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude,locationName)
                .doOnError(this::onLocationError)
                .subscribe(this::onLocationLoaded, Throwable::printStackTrace));

        //埋点
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }

    private void onCancelClick(View view) {
        closeWithTransition();
    }

    /**
     * updateAutoLocation runs first because it reads the current city before anything changes it.
     * offerAsDefaultIfChanged then compares against the current city as it stands after that step.
     */
    private void onCitySelected(CityModel city) {
        if (city == null) {
            return;
        }
        updateAutoLocation(city.getKey());
        viewModel.addCity(city);
        viewModel.saveSelectedKey(city.getKey());
        offerAsDefaultIfChanged(city);
        closeWithTransition();
    }

    /**
     * Acts only when GPS location is off and the current city is the automatic-location key. It
     * then removes the automatic entry, makes the new city current and queues a remote data
     * update.
     */
    private void updateAutoLocation(String newCity) {
        if (!AppSettings.isGpsLocationUsed(this) && CityModel.isAutomaticLocationKey(AppSettings.getInstance()
                .getCurrentCity())) {
            AppSettings.setGpsLocationUsed(this, false);
            viewModel.removeCity(CityModel.autoLocationCity());

            AppSettings.getInstance()
                    .setCurrentCity(newCity);
            RemoteUpdateManager.getInstance()
                    .enqueueRemoteUpdate();
        }
    }

    /**
     * Empty names from the dialog are ignored, so the old name stays.
     */
    private void onNameSelected(String name) {
        if (!TextUtils.isEmpty(name)) {
            locationName = name;
            binding.tvLocationName.setText(name);
        }
    }

    private void onEditNameClick(View view) {
        //埋点
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        EditNameDialog.showDialog(getSupportFragmentManager(), locationName, this::onNameSelected);
    }

    private void onSearchClick(View view) {
        //埋点
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
        // The request code must match the one that onActivityResult checks.
        CitySearchActivity.startForResult(this, 12345);
    }

    /**
     * Places the marker at the start point and moves the camera there without animation. The
     * camera listeners are registered after that.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        LatLng position = new LatLng(latitude, longitude);
        marker = map.addMarker(new MarkerOptions().position(position)
                .title(StringDecoder.decode("", "")));

        UiSettings settings = map.getUiSettings();
        settings.setMapToolbarEnabled(false);

        CameraUpdate newPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), defaultZoom);
        map.moveCamera(newPosition);
        map.setOnCameraIdleListener(this);
        map.setOnCameraMoveListener(this);
    }

    @Override
    public void onCameraIdle() {
        // Every stop, from a drag or a programmatic move, starts a new geocode.
        requestCameraLocation();
    }

    /**
     * Does nothing for a null location or before the map is ready; the marker follows the new
     * centre.
     */
    private void moveCameraTo(LocationModel location) throws Exception {
        if (location == null || map == null) {
            return;
        }
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());

        CameraUpdate newPosition = CameraUpdateFactory.newLatLngZoom(position, defaultZoom);
        map.moveCamera(newPosition);

        if (marker != null) {
            marker.setPosition(position);
        }
    }

    @Override
    public void onCameraMove() {
        // Keeps the marker pinned to the camera centre while the map is dragged.
        if (marker != null) {
            marker.setPosition(map.getCameraPosition().target);
        }
    }


    /**
     * Looks up the location for a city key and recentres the map on it; errors are only printed.
     */
    private void loadCityByKey(String cityKey) {
        disposables.add(viewModel.getLocationByKey(cityKey)
                .subscribe(this::moveCameraTo, Throwable::printStackTrace));
    }

    private void offerAsDefaultIfChanged(CityModel city) {
        // Posts the selection only when the setup dialog should show and the key differs from the
        // current city; the event goes out 500 ms later.
        if (SetUpLocationDialog.shouldShowSetupDialog()) {
            String oldCityKey = AppSettings.getInstance()
                    .getCurrentCity();

            String cityKey = city.getKey();
            if (cityKey != null && !cityKey.equals(oldCityKey)) {
                HandlerUtils.postDelayed(() -> {
                    postCitySelected(city);
                }, 500);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels all pending lookups so no callback touches the views after
        // destruction.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * Toggles the full-screen loading overlay between VISIBLE and GONE.
     */
    private void showLoading(boolean loading) {
        if (loading) {
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }
}
