/*
 * Shows a Google map centred on the current location with a weather radar tile overlay, and opens
 * the radar screen on tap. A spinning sweep animation plays from construction until the map
 * reports it has loaded; then the loading layer is hidden. onMapReady stores the map, sets padding
 * and posts configureMap. configureMap applies the style chosen in settings, moves the camera,
 * registers the loaded callback and adds the overlay. The location is read once in the
 * constructor, so later changes are not picked up, and configureMap expects it to be non-null.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HolderRadarMapBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseHolder;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.util.ThemeHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import java.net.MalformedURLException;
import java.net.URL;

public class RadarMapHolder extends BaseHolder implements OnMapReadyCallback {
    private final String radarKey = StringDecoder.decode(
            "", "");

    private final String radarPathKey = StringDecoder.decode(
            "",
            "");

    protected HolderRadarMapBinding binding;
    private GoogleMap googleMap;

    private LocationModel location;

    private AnimatorSet spinAnimator;

    public RadarMapHolder(HolderRadarMapBinding binding, LiveData<LocationModel> locationLiveData) {
        super(binding.getRoot());
        this.binding = binding;

        // A single snapshot of the current value. This holder never observes the LiveData.
        this.location = locationLiveData.getValue();

        binding.mapMask.setOnClickListener(v -> openRadarScreen(binding, v));
        binding.getRoot().setOnClickListener(v -> openRadarScreen(binding, v));

        startSpinAnimation();
        binding.mapContainer.post(this::startMapView);
    }

    private TileProvider createRadarTileProvider() {
        // Tiles are 256 by 256 px. tileTime is fixed when the provider is built, so every tile
        // shows the same 15-minute frame.
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            int tileTime = (int) currentRadarTime();

            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                URL tileURL = null;
                try {
                    String baseURL = StringDecoder.decode("", "");
                    String layer = StringDecoder.decode("", "");
                    // Fills the pattern with the layer, the tile coordinates, the zoom and a
                    // window from tileTime to tileTime plus 900 s. If the URL cannot be built, the
                    // method returns null and that tile is left empty.
                    String s = String.format(baseURL, layer, x, y, zoom, tileTime, tileTime + 900);
                    tileURL = new URL(s);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return tileURL;
            }
        };
        return tileProvider;
    }

    // Return current radar time (in seconds)
    private long currentRadarTime() {
        long currentTime;
        currentTime = System.currentTimeMillis() / 1000;
        //Round down to the last 15 min
        currentTime -= (currentTime % 900);
        return currentTime;
    }

    private void startMapView() {
        binding.googleMapView.onCreate(null);
        binding.googleMapView.onResume();
        binding.googleMapView.getMapAsync(this);
    }

    private void openRadarScreen(HolderRadarMapBinding b, View v) {

        WeatherRadarActivity.start(b.getRoot().getContext(), location);
    }

    private void onMapLoaded() {
        if (binding != null) {
            // INVISIBLE hides the loading layer but keeps its layout space.
            binding.lyHolder.setVisibility(View.INVISIBLE);
            stopSpinAnimation();
        }
    }

    private void configureMap(GoogleMap googleMap) {
        Context context = binding.mapContainer.getContext();

        int mapStyle = AppSettings.getMapStyle(binding.mapContainer.getContext());

        // Style 3 shows the hybrid map; 0 follows the system theme, 2 forces the dark style
        if (mapStyle != 3) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            MapStyleOptions mapStyleOptions = null;
            // Groups as (dark mode and style 0) or style 2. For example, style 1 in dark mode gets
            // no dark style.
            if (ThemeHelper.isDarkMode(context) && mapStyle == 0 || mapStyle == 2) {
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark);
            }
            // A null style resets the map to its default look.
            googleMap.setMapStyle(mapStyleOptions);
        } else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            googleMap.setMapStyle(null);

        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 6));
        // Hiding the loading layer waits until the map has finished loading.
        googleMap.setOnMapLoadedCallback(this::onMapLoaded);

        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(createRadarTileProvider());
        googleMap.addTileOverlay(tileOverlayOptions);

    }

    private void startSpinAnimation() {
        // Built once and reused, so repeated calls never create a second animator.
        if (spinAnimator == null) {
            spinAnimator = new AnimatorSet();
            ObjectAnimator rotate = ObjectAnimator.ofFloat(binding.viewRadarPath,
                    StringDecoder.decode("", ""), 360f, 0f);

            // One turn from 360 to 0 takes 2.5 s and repeats until cancelled. The linear
            // interpolator keeps the speed constant.
            rotate.setDuration(2500);
            rotate.setRepeatCount(ObjectAnimator.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            spinAnimator.playTogether(rotate);
        }
        try {
            // The check keeps a running animation from being restarted.
            if (!spinAnimator.isRunning()) {
                spinAnimator.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void stopSpinAnimation() {
        try {
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the sweep first, since onMapLoaded may never be called once the map is torn down.
        stopSpinAnimation();


        try  {
            binding.googleMapView.onPause();
            binding.googleMapView.onStop();
            binding.googleMapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (googleMap != null){
                googleMap.clear();
                googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Adds 36 px of padding at the bottom of the map.
        googleMap.setPadding(0, 0, 0, 36);
        if (binding != null) {
            // Posts configureMap to run after the current callback finishes instead of styling the
            // map right away.
            binding.mapContainer.post(() -> configureMap(googleMap));
        }
    }

}
