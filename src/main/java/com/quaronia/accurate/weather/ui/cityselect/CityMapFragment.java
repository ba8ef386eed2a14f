/*
 * Shows a Google map for picking a city. It starts as a short strip, expands to full height when
 * tapped and shrinks again on close. The map is added as a child SupportMapFragment in
 * onCreateView, and onMapReady then attaches the listeners and starts following the view model's
 * selected location, which moves the camera. A long press drops or moves a single marker and asks
 * the view model which location lies at that point; the answer fills the marker's info window, and
 * tapping that window reports selectedLocation to the listener given to newInstance. The handlers
 * share selectedLocation, marker and googleMap.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentCitySelectMapsBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class CityMapFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable, OnMapReadyCallback {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    BindingHolder<FragmentCitySelectMapsBinding> binding;
    CitySearchViewModel viewModel;
    private OnLocationSelectedListener callback;
    private GoogleMap googleMap;
    private Marker marker;
    private Disposable locationDisposable;
    private LocationModel selectedLocation;
    /**
     * Zoom used for every camera move, both when following the selected location and in
     * moveToSelected.
     */
    private int zoomLevel = 6;
    /**
     * Set in onMapReady: true selects the normal map type, false the hybrid one.
     */
    private boolean useLightMap = false;
    /**
     * Turns true only after the map reports it has finished loading; until then the open action
     * shows a toast instead of expanding.
     */
    private boolean mapLoaded = false;

    /**
     * The listener is kept in a field rather than in arguments, so a fragment built through the
     * no-argument constructor has a null callback and ignores info window taps.
     */
    public static CityMapFragment newInstance(OnLocationSelectedListener callback) {
        CityMapFragment fragment = new CityMapFragment();
        fragment.callback = callback;
        return fragment;
    }

    @SuppressLint("CheckResult")
    private void observeLocation() {
        // The fragment is the lifecycle owner, so observation stops with the fragment; it is
        // started from onMapReady, after googleMap has been set.
        viewModel.getSelectedLocationData().observe(this, this::moveCamera);
    }

    private void moveCamera(LocationModel location) {
        // A null location or a map that is not ready yet is ignored; only a camera move that
        // actually happens records the location as the selection.
        if (location != null && googleMap != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, this.zoomLevel));
            selectedLocation = location;
        }
    }

    private void onMapLongClick(LatLng latLng) {
        // The old selection is cleared first, so tapping the info window before the new lookup
        // returns reports nothing.
        selectedLocation = null;
        // At most one marker exists; later long presses move it and clear its title, snippet and
        // open window.
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions().draggable(false).position(latLng));
        } else {
            marker.setPosition(latLng);
            marker.setTitle(StringDecoder.decode("", ""));
            marker.setSnippet("");
            marker.hideInfoWindow();
        }

        // Cancels a lookup still in flight so that a slower earlier reply cannot relabel the
        // marker for the newer point.
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
        }

        // getLocationByCoords reduces the repository stream to a single item, so this subscription
        // receives at most one location.
        locationDisposable = viewModel.getLocationByCoords(latLng.latitude, latLng.longitude)
                .subscribe(this::onLocationFetched);

    }

    private void onLocationFetched(LocationModel location) throws Exception {
        // The marker check drops results that arrive after onCloseMapClick has removed the marker.
        if (location != null && marker != null) {
            selectedLocation = location;
            marker.setTitle(location.getLocationName());
            marker.setSnippet(buildSnippet());
            marker.showInfoWindow();
        }
    }

    /**
     * Builds the marker's second line from the county, admin and country names; each non-empty
     * part is appended after a decoded prefix.
     */
    private String buildSnippet() {
        if (selectedLocation == null) return "";
        String county = selectedLocation.getCountyName();
        String state = selectedLocation.getAdminName();
        String country = selectedLocation.getCountryName();

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(county)) {
            stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder.append(county);
        }
        if (!TextUtils.isEmpty(state)) {
            stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder.append(state);
        }
        if (!TextUtils.isEmpty(country)) {
            stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder.append(country);
        }
        // The first character of the built text is dropped, and text of two characters or fewer
        // yields an empty string.
        return stringBuilder.length() > 2 ? stringBuilder.substring(1, stringBuilder.length()) : "";
    }

    private void onInfoWindowClick(Marker marker) {
        // Needs both a listener and a resolved location, so a marker whose lookup is pending or
        // returned null reports nothing.
        if (callback != null && selectedLocation != null) {
            callback.onLocationSelected(selectedLocation);
        }
    }

    private void bindClickListeners() {
        // Starts collapsed with only the open action visible, the same state onCloseMapClick
        // restores.
        binding.get().btnClose.setVisibility(View.GONE);
        binding.get().btnStyle.setVisibility(View.GONE);
        binding.get().tvTip.setVisibility(View.GONE);
        binding.get().lyOpenAction.setVisibility(View.VISIBLE);
        binding.get().btnClose.setOnClickListener(this::onCloseMapClick);
        binding.get().lyOpenAction.setOnClickListener(this::onOpenMapClick);
    }

    private void onCloseMapClick(View view) {
        // Removing the marker means moveToSelected adds a new one, titled with the selected
        // location, the next time the map opens.
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        if (googleMap != null) {
            // Clears the bottom padding that moveToSelected sets.
            googleMap.setPadding(0, 0, 0, 0);
        }
        binding.get().btnClose.setVisibility(View.GONE);
        binding.get().btnStyle.setVisibility(View.GONE);
        binding.get().tvTip.setVisibility(View.GONE);
        binding.get().lyOpenAction.setVisibility(View.VISIBLE);
        // The collapsed height is 100 dp converted to pixels for the screen density; requestLayout
        // applies the new height.
        binding.get().mapContainer.getLayoutParams().height = DeviceUtils.dpToPx(getContext(), 100);
        binding.get().mapContainer.requestLayout();
    }

    private void onOpenMapClick(View view) {

        // Before the map has loaded, the container stays collapsed and only a short toast is
        // shown.
        if (!mapLoaded) {
            Toast.makeText(getContext(),
                    StringDecoder.decode("", ""),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        binding.get().btnClose.setVisibility(View.VISIBLE);
        binding.get().btnStyle.setVisibility(View.VISIBLE);
        binding.get().tvTip.setVisibility(View.VISIBLE);
        binding.get().lyOpenAction.setVisibility(View.GONE);
        binding.get().mapContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.get().mapContainer.requestLayout();
        // Posting delays the camera move until after the container has been laid out at full
        // height, so the camera is centred in the expanded map.
        binding.get().mapContainer.post(this::moveToSelected);
    }

    private void moveToSelected() {
        // getContext is checked because dpToPx needs it and the posted call may run after the
        // fragment has detached.
        if (selectedLocation == null || googleMap == null || getContext() == null) {
            return;
        }
        LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        // 20 dp of bottom padding shifts the visible centre of the map upward by half that amount.
        googleMap.setPadding(0, 0, 0, DeviceUtils.dpToPx(getContext(), 20));
        // A marker that already exists, for example from a long press, is left as it is.
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions()
                    .draggable(false)
                    .position(latLng)
                    .title(selectedLocation.getLocationName())
                    .snippet(buildSnippet()));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is already assigned here because onViewCreated runs before onActivityCreated.
        viewModel.loadTopCities();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCitySelectMapsBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_select_maps, container, false);
        binding = new BindingHolder<>(this, dataBinding);

        SupportMapFragment mapFragment = new SupportMapFragment();
        // Map creation is asynchronous: onMapReady comes later, and only then are the listeners
        // attached and the location observed.
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().add(R.id.map_container, mapFragment).commit();
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With googleMap set to null, late moveCamera and moveToSelected calls return early.
        binding = null;
        googleMap = null;
        // Disposing keeps a late lookup from updating the marker after the fragment is gone.
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The loaded callback comes after onMapReady, once the map has been drawn, and is what
        // enables expanding.
        googleMap.setOnMapLoadedCallback(this::onMapLoaded);
        // text style 3 switches the map to the hybrid type
        this.useLightMap = AppSettings.getMapStyle(getContext()) != 3;
        googleMap.setMapType(useLightMap ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_HYBRID);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setInfoWindowAdapter(new MapInfoWindowAdapter(getActivity()));
        googleMap.setOnInfoWindowClickListener(this::onInfoWindowClick);
        googleMap.setOnMapLongClickListener(this::onMapLongClick);
        observeLocation();
    }

    private void onMapLoaded() {
        mapLoaded = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes and is not shared with the host activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySearchViewModel.class);
        bindClickListeners();
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(LocationModel location);
    }

    /**
     * Returns one view, inflated once with the host activity's inflater, from both callbacks.
     * Because getInfoWindow returns a non-null view, the map uses it in place of its default
     * window frame.
     */
    public static class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        Activity activity;
        View infoWindowView;

        MapInfoWindowAdapter(Activity activity) {
            this.activity = activity;
            // Getting view from the layout file
            infoWindowView = activity.getLayoutInflater().inflate(R.layout.custom_info_window, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            fillWindow(marker);
            return infoWindowView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            fillWindow(marker);
            return infoWindowView;
        }

        /**
         * Title and snippet are read from the marker each time the window is drawn, so the labels
         * set by onLocationFetched appear.
         */
        private void fillWindow(Marker marker) {
            TextView tvTitle = infoWindowView.findViewById(R.id.title);
            TextView tvSnippet = infoWindowView.findViewById(R.id.snippet);

            tvTitle.setText(marker.getTitle());
            tvSnippet.setText(marker.getSnippet());
        }
    }
}
