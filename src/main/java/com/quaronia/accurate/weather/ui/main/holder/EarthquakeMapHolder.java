/*
 * Shows earthquakes near the current location as magnitude-coloured markers on a terrain Google
 * map, and opens the earthquake detail screen on tap. The map-ready callback, the earthquake data
 * and the location can arrive in any order. Each handler stores its value and calls
 * addEarthquakeMarkers, which returns early until the map, the location and the earthquakes are
 * all present, so the last of the three to arrive draws the markers. The holder creates and
 * resumes the map view itself after layout, and it pauses, stops and destroys it in onDestroy.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.EarthquakeMapHolderBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.BaseHolder;
import com.quaronia.accurate.weather.ui.earthquake.EarthquakeDetailActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.quaronia.accurate.weather.util.GeoUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.earthquake.FeatureBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

public class EarthquakeMapHolder extends BaseHolder implements OnMapReadyCallback {
    protected EarthquakeMapHolderBinding binding;

    private MainViewModel viewModel;

    private GoogleMap googleMap;

    private EarthquakeModel earthquakeModel;

    //你所在地区

    private LocationModel location;

    /**
     * Only earthquakes within 8,000 m of the location get a marker. For example, one 12,000 m away
     * is skipped.
     */
    private final int markerRadiusMeters = 8000;

    private boolean followLocation = true;

    public EarthquakeMapHolder(MainViewModel viewModel, EarthquakeMapHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;

        binding.mapMask.setOnClickListener(v -> openEarthquakeDetail(binding, v));
        binding.getRoot().setOnClickListener(v -> openEarthquakeDetail(binding, v));

        // Posting defers map start-up until the container has been attached and laid out.
        binding.mapContainer.post(this::startMapView);
        observeData();
    }

    private void observeData() {
        viewModel.getEarthquakeLiveData().observe(this, this::onEarthquakesLoaded);
        viewModel.getLocationLiveData().observe(this, this::onLocationLoaded);
    }

    private void addEarthquakeMarkers() {
        if (binding == null || googleMap == null || location == null || earthquakeModel == null || earthquakeModel.getFeatures() == null) {
            return;
        }
        // Clears the old markers first, so repeated calls from the three handlers never stack
        // duplicates.
        googleMap.clear();
        for (FeatureBean feature : earthquakeModel.getFeatures()) {
            double mag = feature.getProperties().getMag();

            // Reads coordinate index 1 as latitude and index 0 as longitude, the longitude-first
            // order GeoJSON uses.
            float distance = GeoUtils.distanceMeters(location.getLatitude(), location.getLongitude(), feature.getGeometry().getCoordinates()[1], feature.getGeometry().getCoordinates()[0]);
            if (distance > markerRadiusMeters) {
                continue;
            }
            // Locale.US keeps the decimal separator a point whatever the device locale is.
            String title = String.format(Locale.US, StringDecoder.decode("", ""), mag);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(createMarkerIcon(mag));
            // The anchor puts the point of the pin, near its bottom centre, on the epicentre.
            // Using the magnitude as the z-index draws stronger quakes on top.
            MarkerOptions earthquakeMarker = new MarkerOptions()
                    .position(new LatLng(feature.getGeometry().getCoordinates()[1], feature.getGeometry().getCoordinates()[0]))
                    .anchor(0.5f, 0.95f)
                    .zIndex((float) mag)
                    .icon(icon)
                    .title(title)
                    .snippet(feature.getProperties().getTitle());
            googleMap.addMarker(earthquakeMarker);
        }
    }

    /**
     * Draws a 34 by 42 dp bitmap: the level drawable at alpha 230 of 255, with the magnitude in
     * white 13 sp text over it.
     */
    private Bitmap createMarkerIcon(double mag) {
        Context c = binding.mapContainer.getContext();
        int w = DeviceUtils.dpToPx(c, 34);
        int h = DeviceUtils.dpToPx(c, 42);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        Drawable d = ResourcesCompat.getDrawable(c.getResources(), markerIconResource(mag), null);
        if (d != null) {
            d.setBounds(0, 0, w, h);
            d.setAlpha(230);
            d.draw(canvas);
        }

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(DeviceUtils.spToPx(c, 13));
        p.setTypeface(FontCache.getFontVariant2());

        String formatted = String.format(Locale.US, StringDecoder.decode("", ""), mag);

        Rect bounds = new Rect();
        p.getTextBounds(formatted, 0, formatted.length(), bounds);

        // Centres the text horizontally and places it around the upper quarter. For example, with
        // w = 102 px and a 30 px wide text, x is about 36 minus half the left offset. With h = 126
        // px, the baseline starts from 31.5.
        canvas.drawText(formatted, w / 2f - bounds.width() / 2f - bounds.left / 2f, h / 4f + bounds.height() / 2f + bounds.bottom / 2f, p);

        return bmp;
    }


    /**
     * Below 2.5 is low, 2.5 up to but not including 4.5 is middle, and 4.5 or more is high. For
     * example, exactly 4.5 gets the high icon.
     */
    private @DrawableRes int markerIconResource(double mag) {
        if (mag < 2.5) {
            return R.drawable.ic_marker_map_low;
        } else if (mag < 4.5) {
            return R.drawable.ic_marker_map_middle;
        } else {
            return R.drawable.ic_marker_map_high;
        }
    }


    private void startMapView() {
        // No saved state is restored. onResume lets the map draw, and getMapAsync delivers the map
        // to onMapReady.
        binding.mapView.onCreate(null);
        binding.mapView.onResume();
        binding.mapView.getMapAsync(this);
    }


    private void onEarthquakesLoaded(Resource resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
            case SUCCESS:
                // Results whose features are null leave the previous model and markers in place.
                if (resource.data != null && ((EarthquakeModel) resource.data).getFeatures() != null) {
                    earthquakeModel = (EarthquakeModel) resource.data;
                    addEarthquakeMarkers();
                }
                break;
        }
    }

    /**
     * A null location is stored as given. The two calls below then return early.
     */
    private void onLocationLoaded(LocationModel location) {
        this.location = location;
        addEarthquakeMarkers();
        moveCameraToLocation();
    }

    private void openEarthquakeDetail(EarthquakeMapHolderBinding b, View v) {
        EarthquakeDetailActivity.start(b.getRoot().getContext(),location, earthquakeModel);
    }

    private void moveCameraToLocation(){
        if (location == null || googleMap == null){
            return;
        }
        // Zoom 2 is a world-scale view centred on the location, far wider than the 8 km marker
        // radius.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 2);
        googleMap.moveCamera(cameraUpdate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Separate try blocks let the map still be cleared when tearing down the view fails.
        try {
            binding.mapView.onPause();
            binding.mapView.onStop();
            binding.mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (googleMap != null) {
                googleMap.clear();
                googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Moves the camera and draws markers here as well, because location and earthquake data
        // may have arrived before the map.
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        moveCameraToLocation();
        addEarthquakeMarkers();
    }

}
