/*
 * Shows an earthquake list beside a Google map of the same events. newInstance stores the location
 * and earthquake model as arguments, and onCreate reads them back. onCreateView inflates the
 * layout, starts a child SupportMapFragment whose getMapAsync later calls onMapReady, and builds
 * the list adapter. onMapReady keeps the map, centres it on the location and draws a marker and
 * circle per feature; from then on a tapped row moves the camera to its feature, and a tapped
 * marker scrolls to and selects its row. The map, bindingHolder and infoAdapter are shared by both
 * paths.
 */
package com.quaronia.accurate.weather.ui.earthquake;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentEarthquakeMapsBinding;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.earthquake.FeatureBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class EarthquakeFragment extends BaseFragment implements OnMapReadyCallback {
    /**
     * Null until onMapReady; every map action checks it, so taps before then do nothing or show a
     * toast.
     */
    private GoogleMap map;
    /**
     * Stays 0.0 when no location argument was given, so the camera then centres on latitude 0,
     * longitude 0.
     */
    private double latitude;
    private double longitude;
    private EarthquakeModel earthquake;
    private BindingHolder<FragmentEarthquakeMapsBinding> bindingHolder;
    private EarthquakeInfoAdapter infoAdapter;
    /**
     * The single extra marker reused for list taps on features below magnitude 3; created on the
     * first such tap.
     */
    private Marker featureMarker;

    private void addEarthquakeMarker(FeatureBean featureBean) {
        // Does nothing until both the view binding and the map exist.
        if (bindingHolder != null && map != null) {
            Marker marker;
            double mag = featureBean.getProperties().getMag();
            // Coordinates hold longitude at index 0 and latitude at index 1, while LatLng takes
            // latitude first.
            LatLng latLng = new LatLng(featureBean.getGeometry().getCoordinates()[1], featureBean.getGeometry().getCoordinates()[0]);
            String title = String.format(Locale.US, StringDecoder.decode("", ""), mag, featureBean.getProperties().getMagType());
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(mag));

            // Using the magnitude as z-index draws stronger quakes above weaker ones; the 0.95
            // vertical anchor puts the bottom of the icon on the epicentre.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .zIndex((float) mag)
                    .anchor(0.5f, 0.95f)
                    .icon(bitmapDescriptor)
                    .title(title)
                    .snippet(featureBean.getProperties().getTitle());
            marker = map.addMarker(markerOptions);
            if (marker != null) {
                // The tag lets the marker click listener find the feature and its list row.
                marker.setTag(featureBean);
            }

            CircleOptions circleOptions = new CircleOptions()
                    .center(latLng)
                    .zIndex((float) mag)
                    .radius(circleRadius(mag))
                    .fillColor(circleFillColor(mag))
                    .strokeWidth(1.0f)
                    .strokeColor(circleStrokeColor(mag));

            map.addCircle(circleOptions);
        }
    }

    /**
     * Colours are ARGB; alpha 0x1A is 26 of 255, about 10 percent, so overlapping circles stay
     * see-through. The same 2.5 and 4.5 cut-offs are used in markerIconRes, circleStrokeColor and
     * the adapter's magnitude background.
     */
    private int circleFillColor(double mag) {
        if (mag < 2.5) {
            return 0x1AFFCB17;
        } else if (mag < 4.5) {
            return 0x1AFF9200;
        } else {
            return 0x1AFE2E3C;
        }
    }

    /**
     * Draws the icon for the magnitude band into a 34 by 42 dp bitmap at alpha 230 of 255, then
     * writes the formatted magnitude in white on top.
     */
    private Bitmap createMarkerBitmap(double mag) {
        int width = DeviceUtils.dpToPx(getContext(), 34.0f);
        int height = DeviceUtils.dpToPx(getContext(), 42.0f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable iconDrawable = ResourcesCompat.getDrawable(getResources(), markerIconRes(mag), null);
        if (iconDrawable != null) {
            iconDrawable.setBounds(0, 0, width, height);
            iconDrawable.setAlpha(230);
            iconDrawable.draw(canvas);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(DeviceUtils.spToPx(getContext(), 13.0f));
        paint.setTypeface(FontCache.getFontVariant2());

        String magTitle = String.format(Locale.US, StringDecoder.decode("", ""), mag);
        Rect textBound = new Rect();
        paint.getTextBounds(magTitle, 0, magTitle.length(), textBound);
        // The text is centred horizontally from its measured bounds, and its baseline is placed so
        // the text sits about a quarter of the way down the bitmap.
        canvas.drawText(magTitle,
                width / 2.0f - textBound.width() / 2.0f - ((float) textBound.left) / 2.0f,
                (float) height / 4.0f + ((float) textBound.height()) / 2.0f + ((float) textBound.bottom) / 2.0f, paint);
        return bitmap;
    }

    @DrawableRes
    private int markerIconRes(double mag) {
        if (mag < 2.5) {
            return R.drawable.ic_marker_map_low;
        } else if (mag < 4.5) {
            return R.drawable.ic_marker_map_middle;
        } else {
            return R.drawable.ic_marker_map_high;
        }
    }

    /**
     * The radius in metres doubles per magnitude step above a 10 km floor: magnitude 0 gives
     * 11,000 m, 3 gives 1000 × 8 + 10,000 = 18,000 m, and 6 gives 74,000 m.
     */
    private double circleRadius(double mag) {
        return 1000.0 * Math.pow(2, mag) + 10_000.0;
    }

    /**
     * Alpha 0xE5 is 229 of 255, about 90 percent, so the outline is much stronger than the fill of
     * the same hue.
     */
    private int circleStrokeColor(double mag) {
        if (mag < 2.5) {
            return 0xE5FFCB17;
        } else if (mag < 4.5) {
            return 0xE5FF9200;
        } else {
            return 0xE5FE2E3C;
        }
    }

    public static EarthquakeFragment newInstance(LocationModel location, EarthquakeModel earthquakeModel) {
        EarthquakeFragment fragment = new EarthquakeFragment();
        // kept as arguments, so that a fragment the system recreates has them too
        Bundle arguments = new Bundle();
        arguments.putParcelable(EarthquakeDetailActivity.LOCATION_EXTRA, location);
        arguments.putParcelable(EarthquakeDetailActivity.EARTHQUAKE_EXTRA, earthquakeModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is expected to be non-null, which holds when the fragment comes from
        // newInstance.
        LocationModel location = getArguments().getParcelable(EarthquakeDetailActivity.LOCATION_EXTRA);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        earthquake = getArguments().getParcelable(EarthquakeDetailActivity.EARTHQUAKE_EXTRA);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentEarthquakeMapsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earthquake_maps, container, false);
        bindingHolder = new BindingHolder<>(this, binding);
        final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // onMapReady runs later, and map stays null until it does.
        mapFragment.getMapAsync(this);
        // Uses replace rather than add, so a rebuilt view does not leave an older map fragment in
        // the container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.map_container, mapFragment).commit();

        // Runs before the map can be ready, so infoAdapter already exists by the time marker taps
        // use it.
        setupContent();

        return binding.getRoot();
    }

    private void setupContent() {
        // A failure while installing the toolbar as the action bar is only logged, so the rest of
        // the content is still set up.
        try {
            AppCompatActivity activity = getCompatActivity();
            if (activity != null) {
                activity.setSupportActionBar(bindingHolder.get().toolbar);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        bindingHolder.get().btnResetCamera.setOnClickListener(l -> resetCamera(l));

        infoAdapter = new EarthquakeInfoAdapter(new ItemClickListener<FeatureBean>() {
            @Override
            public void onItemClick(FeatureBean item) {
                // A row tapped before the map is ready only shows a toast.
                if (bindingHolder != null && map != null) {
                    double mag = item.getProperties().getMag();
                    LatLng latLng = new LatLng(item.getGeometry().getCoordinates()[1], item.getGeometry().getCoordinates()[0]);

                    // Below magnitude 3, one shared marker is placed on the tapped feature as well
                    // as the marker onMapReady added for it. featureMarker is created once and
                    // afterwards only moved and restyled.
                    if (mag < 3) {
                        String title = String.format(Locale.US, StringDecoder.decode("", ""), mag, item.getProperties().getMagType());
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(mag));
                        if (featureMarker == null) {
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .zIndex((float) mag)
                                    .anchor(0.5f, 0.95f)
                                    .icon(bitmapDescriptor)
                                    .title(title)
                                    .snippet(item.getProperties().getTitle());
                            featureMarker = map.addMarker(markerOptions);
                        } else {
                            featureMarker.setPosition(latLng);
                            featureMarker.setZIndex((float) mag);
                            featureMarker.setIcon(bitmapDescriptor);
                            featureMarker.setTitle(title);
                            featureMarker.setSnippet(item.getProperties().getTitle());
                        }

                        // addMarker can return null, so tagging and hiding the info window are
                        // guarded.
                        if (featureMarker != null) {
                            featureMarker.setTag(item);
                            featureMarker.hideInfoWindow();
                        }

                    }

                    // Zoom 7 closes in on the feature; the first view and the reset button use
                    // zoom 2.
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng,
                            7);
                    map.animateCamera(update);
                } else {
                    Toast.makeText(getContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }

            }
        });
        // A null features list shows the no-data text; an empty but non-null list shows the empty
        // list instead.
        if (earthquake != null && earthquake.getFeatures() != null) {
            infoAdapter.setItems(earthquake.getFeatures());
            bindingHolder.get().tvNoData.setVisibility(View.GONE);
            bindingHolder.get().recyclerView.setVisibility(View.VISIBLE);
        } else {
            bindingHolder.get().tvNoData.setVisibility(View.VISIBLE);
            bindingHolder.get().recyclerView.setVisibility(View.GONE);
        }

        bindingHolder.get().recyclerView.setAdapter(infoAdapter);
    }

    /**
     * Does nothing before the map is ready; otherwise it animates back to the starting view at
     * zoom 2.
     */
    private void resetCamera(View l) {
        if (map != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),
                    2);
            map.animateCamera(update);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all markers and circles from the map when the fragment is destroyed.
        if (map != null) {
            map.clear();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        map.getUiSettings().setMapToolbarEnabled(false);

        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),
                2);
        // moveCamera jumps to the first view without animation; later camera changes animate.
        map.moveCamera(update);

        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(@NonNull Marker marker) {
                // Returning false lets the map apply its default tap handling when the view or map
                // is gone.
                if (bindingHolder == null || bindingHolder.get() == null || map == null) {
                    return false;
                }

                Object tag = marker.getTag();
                if (tag instanceof FeatureBean) {
                    FeatureBean item = (FeatureBean) tag;
                    // The tag set in addEarthquakeMarker or on featureMarker links the marker back
                    // to its list row.
                    int position = infoAdapter.positionOf(item);
                    bindingHolder.get().recyclerView.scrollToPosition(
                            position);
                    infoAdapter.setSelectedFeature(item);

                }
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(marker.getPosition(),
                        7);
                map.animateCamera(update);

                marker.showInfoWindow();
                // Returning true stops the default handling, so this camera move and info window
                // replace it.
                return true;
            }
        });


        // Markers are added only after the click listener is set, one per feature, in list order.
        if (earthquake != null && earthquake.getFeatures() != null) {
            for (FeatureBean item : earthquake.getFeatures()) {
                addEarthquakeMarker(item);
            }
        }

    }
}
