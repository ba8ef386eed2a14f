/*
 * A Google map of tropical storms around a given location. A strip of storm rows lets the user
 * pick a storm. For the selected storm the map shows a marker at the location, labelled with its
 * distance to the storm. It also draws an animated solid track through the storm's history, one
 * point at a time, and then a dashed forecast track from a detail request made through the
 * repository. A tile overlay is requested by 15-minute time bucket. The map callback and the
 * detail request finish in either order, so both call the same guarded drawing step and whichever
 * finishes last draws the track.
 */
package com.quaronia.accurate.weather.ui.storm;

import com.quaronia.accurate.weather.rx.util.RxTransformers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.StormMapsFragmentBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.radar.RadarAnimator;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.GeoUtils;
import com.quaronia.accurate.weather.util.ThemeHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class StormMapFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    private final String primaryText = StringDecoder.decode("", "");
    private final String secondaryText = StringDecoder.decode("", "");
    /**
     * Width of both track lines in dp; it is converted to pixels each time a line is drawn.
     */
    private final float BORDER_WIDTH = 5;
    private final float MARKER_SCALE = 1f;
    @Inject
    WeatherRepository stormRepository;
    private BindingHolder<StormMapsFragmentBinding> bindingHolder;
    private GoogleMap map;
    private double latitude;
    private double longitude;
    private ArrayList<HurricaneInfoBean> storms;
    private int mapType = 1;
    private int zoomLevel = 6;
    private Disposable routeSubscription;
    private Disposable detailSubscription;
    /**
     * Pixel size of the square track-point icons; populateStormList replaces this starting value
     * with 20dp.
     */
    private int markerSize = 50;
    private int distanceUnit;
    private int speedUnit;
    private int pressureUnit;
    private String distanceLabel;
    /**
     * The storm whose track is drawn; it comes from the arguments and is replaced on each row tap.
     */
    private HurricaneInfoBean selectedStorm;
    /**
     * Forecast result for selectedStorm; it stays null until a detail response with data arrives.
     */
    private HurricaneInfoBean detailedStorm;
    private int pollIntervalMs = 5000;
    private RadarAnimator radarAnimator;
    private View selectedView;
    /**
     * Turns true once the first detail request ends and stays true, so later selections redraw as
     * soon as their own request ends.
     */
    private boolean detailLoaded = false;

    /**
     * Picks the storm icon from a sustained wind value: up to 38 is green, 39 to 73 blue, 74 to 95
     * yellow, 96 to 110 orange, 111 to 156 red, and above 156 purple. For example, the fallback
     * value 50 gives blue.
     */
    @DrawableRes
    private int getHurricaneDrawableId(int speed) {
        int drawableRes;
        if (speed <= 38) {
            drawableRes = R.drawable.ic_storm_green;
        } else if (speed <= 73) {
            drawableRes = R.drawable.ic_storm_blue;
        } else if (speed <= 95) {
            drawableRes = R.drawable.ic_storm_yellow;
        } else if (speed <= 110) {
            drawableRes = R.drawable.ic_storm_orange;
        } else if (speed <= 129) {
            drawableRes = R.drawable.ic_storm_red;
        } else if (speed <= 156) {
            drawableRes = R.drawable.ic_storm_red;
        } else {
            drawableRes = R.drawable.ic_storm_purple;
        }
        return drawableRes;
    }

    /**
     * Unit and style settings are read before the empty check, so buildSnippet and applyMapStyle
     * have them even when there are no storms.
     */
    private void populateStormList() {
        mapType = AppSettings.getMapStyle(getContext());
        markerSize = DeviceUtils.dpToPx(getContext(), 20);
        distanceUnit = AppSettings.getVisibilityUnit(getContext());
        speedUnit = AppSettings.getWindSpeedUnit(getContext());
        pressureUnit = AppSettings.getPressureUnit(getContext());
        if (storms == null || storms.isEmpty()) return;
        // With one storm, the fixed single-item view shows selectedStorm and gets no click
        // listener, so selectStorm can't run in this case.
        if (storms.size() == 1) {
            bindingHolder.get().scrollView.setVisibility(View.GONE);
            bindingHolder.get().oneStormContainer.setVisibility(View.VISIBLE);
            int windSpeed = 50;
            try {
                // The icon uses the first history entry's imperial sustained wind; any missing
                // part or unparsable text keeps the value at 50.
                windSpeed = Integer.parseInt(selectedStorm.getStormDetailModels().get(0).getSustainedWind().getImperial().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindingHolder.get().stormItem.ivStatus.setImageResource(getHurricaneDrawableId(windSpeed));
            bindingHolder.get().stormItem.itemTyphoon.setSelected(true);
            bindingHolder.get().stormItem.tvTyphoonName.setText(selectedStorm.getBasicStormModel().getName());
        } else {
            bindingHolder.get().scrollView.setVisibility(View.VISIBLE);
            bindingHolder.get().oneStormContainer.setVisibility(View.GONE);
            // Rows are rebuilt from scratch, so calling this again does not duplicate them.
            bindingHolder.get().lyStormContainer.removeAllViews();
            int margin = DeviceUtils.dpToPx(getContext(), 12);
            for (int i = 0; i < storms.size(); i++) {
                HurricaneInfoBean item = storms.get(i);
                LinearLayout itemView = (LinearLayout) View.inflate(getContext(), R.layout.item_storm_view, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMarginStart(margin);
                bindingHolder.get().lyStormContainer.addView(itemView, params);

                ImageView ivStatus = itemView.findViewById(R.id.iv_status);
                int windSpeed;
                try {
                    windSpeed = Integer.parseInt(item.getStormDetailModels().get(0).getSustainedWind().getImperial().getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                    windSpeed = 50;
                }
                ivStatus.setImageResource(getHurricaneDrawableId(windSpeed));
                TextView tvTyphoonName = itemView.findViewById(R.id.tv_typhoon_name);
                tvTyphoonName.setText(item.getBasicStormModel().getName());

                // The first row starts out marked as selected and becomes selectedView, which
                // selectStorm needs before the first tap.
                if (i == 0) {
                    itemView.setSelected(true);
                    selectedView = itemView;
                }

                itemView.setOnClickListener(_v -> selectStorm(item, _v));
            }
        }
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created first because populateStormList reads its views.
        bindingHolder = new BindingHolder<>(this,
                DataBindingUtil.inflate(inflater, R.layout.fragment_storm_maps, container, false));

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // The map arrives later through onMapReady, so the detail request below may finish before
        // or after it.
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();
        populateStormList();

        fetchDetail();

        return bindingHolder.get().getRoot();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        clearMap();
        if (detailSubscription != null && !detailSubscription.isDisposed()) {
            detailSubscription.dispose();
            detailSubscription = null;
        }
        if (routeSubscription != null && !routeSubscription.isDisposed()) {
            routeSubscription.dispose();
            routeSubscription = null;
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
    public void onInfoWindowClick(Marker marker) {
        // Tapping an open info window just closes it.
        marker.hideInfoWindow();
    }

    /**
     * Moves the highlight from the old row to the tapped one, then restarts drawing for the new
     * storm.
     */
    private void selectStorm(HurricaneInfoBean item, View view) {
        selectedView.setSelected(false);
        view.setSelected(true);
        selectedView = view;
        selectedStorm = item;

        // The running track animation is stopped first, so points of the old storm don't keep
        // appearing on the cleared map.
        if (routeSubscription != null && !routeSubscription.isDisposed()) {
            routeSubscription.dispose();

            routeSubscription = null;
        }

        clearMap();
        addCenterMarker();

        // The track is not drawn here; it is drawn when this new detail request ends, through
        // onDetailLoaded.
        fetchDetail();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        setupMap();
    }


    /**
     * Builds the fragment with the user location, the selected storm and the whole storm list.
     */
    public static StormMapFragment newInstance(LocationModel location, HurricaneInfoBean selectedStorm,
                                               ArrayList<HurricaneInfoBean> storms) {
        StormMapFragment stormMapFragment = new StormMapFragment();
        // kept as arguments, so that a fragment the system recreates has them too
        Bundle arguments = new Bundle();
        arguments.putParcelable(StormDetailActivity.EXTRA_LOCATION, location);
        arguments.putParcelableArrayList(StormDetailActivity.EXTRA_HURRICANE_LIST, storms);
        arguments.putParcelable(StormDetailActivity.EXTRA_STORM_KEY, selectedStorm);
        stormMapFragment.setArguments(arguments);
        return stormMapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocationModel location = getArguments().getParcelable(StormDetailActivity.EXTRA_LOCATION);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        storms = getArguments().getParcelableArrayList(StormDetailActivity.EXTRA_HURRICANE_LIST);
        selectedStorm = getArguments().getParcelable(StormDetailActivity.EXTRA_STORM_KEY);
    }

    /**
     * Removes every marker, line and tile overlay from the map, if the map exists.
     */
    private void clearMap() {
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Puts a marker at the user location, titled with the distance to the selected storm's latest
     * position. Setting 0 shows GeoUtils' value as is; any other setting converts it with
     * toImperialDistance first.
     */
    private void addCenterMarker() {
        if (map == null || selectedStorm == null) return;
        float distance = GeoUtils.distance(latitude, longitude,
                selectedStorm.getLatestStormDetail().getPosition().getLatitude(), selectedStorm.getLatestStormDetail().getPosition().getLongitude());
        if (AppSettings.getVisibilityUnit(getContext()) == 0) {
            distanceLabel = String.format(Locale.getDefault(), StringDecoder.decode("", ""), distance);
        } else {
            float miles = UnitConverter.toImperialDistance(distance);
            distanceLabel = String.format(Locale.getDefault(), StringDecoder.decode("", ""), miles);
        }
        map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title(distanceLabel));
    }

    /**
     * Order matters: the style and the camera are set before drawing. The overlay is added after
     * drawRouteIfReady because drawRoute clears the map, which would remove an overlay added
     * earlier.
     */
    private void setupMap() {
        applyMapStyle();
        map.getUiSettings().setMapToolbarEnabled(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), zoomLevel);
        map.moveCamera(cameraUpdate);
        map.setOnInfoWindowClickListener(this);
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Markers without a snippet, such as the location marker and the forecast markers,
                // return null, so the map falls back to its default window for them.
                if (TextUtils.isEmpty(marker.getSnippet())) return null;
                try {
                    View view = View.inflate(getContext(), R.layout.storm_info_window, null);
                    TextView tvTitle = view.findViewById(R.id.tv_info_title);
                    TextView tvCenter = view.findViewById(R.id.tv_info_center);
                    tvTitle.setText(marker.getTitle());
                    // The snippet is split into fields and read by position: center, sustained
                    // wind, max wind, pressure, movement and direction, in the order buildSnippet
                    // writes them. Too few fields throw an index exception, which is caught, and
                    // null is returned.
                    String[] split = marker.getSnippet().split(StringDecoder.decode("", ""));
                    tvCenter.setText(split[0]);
                    TextView tvSus = view.findViewById(R.id.tv_info_sus);
                    tvSus.setText(split[1]);
                    TextView tvMW = view.findViewById(R.id.tv_info_maxwind);
                    tvMW.setText(split[2]);
                    TextView tvPS = view.findViewById(R.id.tv_info_pressure);
                    TextView tvMinPressure = view.findViewById(R.id.tv_pressure);
                    // An empty pressure field hides both the pressure value and its label.
                    if (TextUtils.isEmpty(split[3])) {
                        tvPS.setVisibility(View.GONE);
                        tvMinPressure.setVisibility(View.GONE);
                    } else {
                        tvPS.setVisibility(View.VISIBLE);
                        tvMinPressure.setVisibility(View.VISIBLE);
                        tvPS.setText(split[3]);
                    }
                    TextView tvMove = view.findViewById(R.id.tv_info_movement);
                    tvMove.setText(split[4]);
                    TextView tvDirection = view.findViewById(R.id.tv_info_move_d);
                    tvDirection.setText(split[5]);

                    return view;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        drawRouteIfReady();
        addForecastOverlay();
    }

    /**
     * Resetting detailedStorm first keeps the previous storm's forecast from being drawn for a new
     * selection.
     */
    private void fetchDetail() {
        if (selectedStorm == null) return;
        detailedStorm = null;
        detailSubscription = stormRepository.getHurricaneForecast(
                selectedStorm.getBasinId(), selectedStorm.getGovId(), selectedStorm.getBasicStormModel())
                .compose(RxTransformers.applySchedulers())
                .doFinally(this::onDetailLoaded)
                .subscribe(this::onDetailReceived);
    }

    private void onDetailReceived(Resource<HurricaneInfoBean> hurricaneInfoBeanResource) throws Exception {
        // A response without data leaves detailedStorm null, and drawDetailRoute then draws
        // nothing.
        if (hurricaneInfoBeanResource.data == null) return;
        detailedStorm = hurricaneInfoBeanResource.data;
    }

    /**
     * Called when the detail request ends; it marks the detail as loaded and then tries to draw,
     * in case the map was already ready.
     */
    private void onDetailLoaded() throws Exception {
        detailLoaded = true;
        drawRouteIfReady();
        addForecastOverlay();
    }

    /**
     * Adds the time-bucketed tile layer at z-index 1, below the track lines at z-index 5.
     */
    private void addForecastOverlay() {
        if (map == null) return;
        map.addTileOverlay(new TileOverlayOptions()
                .tileProvider(createTileProvider(0))
                .zIndex(1));
    }

    /**
     * The parameter is passed on as the provider's tile index; it shadows the mapType field. The
     * provider uses 256 by 256 tiles.
     */
    private TileProvider createTileProvider(int mapType) {
        return new StormTileProvider(mapType, 256, 256) {
            // The bucket is fixed when the provider is created, so every tile from this overlay
            // uses the same time window.
            int timeBucket = (int) currentTimeBucket();

            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                            x, y, z, timeBucket, timeBucket + 15 * 60);
                    try {
                        return new URL(url);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URL means no tile is drawn for this position.
                return null;
            }
        };
    }

    /**
     * Runs when the history animation completes, so the dashed forecast starts where the solid
     * track ended.
     */
    private void onRouteDrawn() throws Exception {
        drawDetailRoute();
    }

    /**
     * Handles one emitted history point. It appends the point to the shared options and adds a new
     * polyline holding all points so far, so each step draws the track up to that point over the
     * earlier lines.
     */
    private void addTrackPoint(PolylineOptions polylineOptions,
                               ArrayList<StormDetailModel> list,
                               StormDetailModel item) throws Exception {
        try {
            // Missing entries are skipped without a marker, but the animation goes on with later
            // points.
            if (item == null || item.getPosition() == null) return;


            LatLng latLng = new LatLng(
                    item.getPosition().getLatitude(),
                    item.getPosition().getLongitude());
            // The camera jumps to each new point at the fixed zoom, following the animation.
            moveCamera(latLng.latitude, latLng.longitude);

            polylineOptions.add(latLng);
            // Setting geodesic to false changes the shared options, overriding the true set in
            // drawRoute for this and every later line.
            Polyline polyline = map.addPolyline(polylineOptions.geodesic(false));
            polyline.setJointType(JointType.ROUND);
            polyline.setStartCap(new RoundCap());
            polyline.setEndCap(new RoundCap());

            // The title combines the storm name and the entry time; the epoch value is in seconds
            // and is multiplied by 1000 for milliseconds.
            String title = String.format(
                    StringDecoder.decode("", ""),
                    selectedStorm.getBasicStormModel().getName(),
                     DateFormatUtil.formatCustom(item.getValidEpochDateTime() * 1000L, StringDecoder.decode("", ""), null));
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(
                    createMarkerIcon(item, markerSize, markerSize)
            );
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(markerIcon)
                    .title(title)
                    .snippet(buildSnippet(item));
            Marker marker = map.addMarker(markerOptions);
            // This is a check by reference. The first list entry is emitted last, so the radar
            // pulse and the open info window mark the end of the animation.
            if (list.size() > 0 && list.get(0) == item) {

                showRadar(item);
                marker.showInfoWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an emission offset to a list index from the end. With size 4, offsets 0 to 3 give
     * indexes 3, 2, 1 and 0.
     */
    private static StormDetailModel stormAtOffset(ArrayList<StormDetailModel> history, int size, Long offset) throws Exception {
        if (history.size() < offset) return null;
        return history.get(size - 1 - Math.toIntExact(offset));
    }

    /**
     * Draws only when the map exists, there are storms, and the detail request has ended;
     * onMapReady and onDetailLoaded both call this.
     */
    private void drawRouteIfReady() {
        if (map == null) return;
        if (storms == null || storms.isEmpty() || !detailLoaded) return;
        drawRoute();
    }

    /**
     * Starts from a cleared map with only the location marker, then animates the history of
     * selectedStorm.
     */
    private void drawRoute() {
        if (map == null) return;
        if (storms == null || storms.isEmpty() || selectedStorm == null) return;
        clearMap();
        addCenterMarker();

        List<StormDetailModel> stormHistory = selectedStorm.getStormDetailModels();
        // The animation works on a copy, so later changes to the storm's list don't shift the
        // indexes.
        ArrayList<StormDetailModel> list = new ArrayList<>(stormHistory);
        int widthPx = DeviceUtils.dpToPx(getContext(), BORDER_WIDTH);
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(widthPx)
                .color(Color.WHITE)
                .geodesic(true)
                .zIndex(5);
        int size = list.size();

        if (routeSubscription != null && !routeSubscription.isDisposed()) {
            routeSubscription.dispose();
            routeSubscription = null;
        }
        // points are emitted from the newest history entry backwards
        routeSubscription = Observable.intervalRange(0, size, 500, 200, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.applySchedulers())
                .map(v -> stormAtOffset(list, size, v))
                .doOnComplete(this::onRouteDrawn)
                .subscribe(item -> addTrackPoint(polylineOptions, list, item));
    }

    /**
     * Moves without animation and always uses zoomLevel, so any zoom the user chose is lost.
     */
    private void moveCamera(double newlat, double newlng) {
        if (map == null) return;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(newlat, newlng), zoomLevel);
        map.moveCamera(cameraUpdate);
    }


    /**
     * Saves the current style and applies it. Style 3 uses hybrid imagery with no custom style.
     * Any other style uses the normal map with the dark style when style 2 is set, or when style 0
     * is set and the theme is dark; otherwise the default style is restored.
     */
    private void applyMapStyle() {
        if (map == null) return;
        AppSettings.setMapStyle(getContext(), mapType);
        if (mapType != 3) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            MapStyleOptions mapStyleOptions = null;
            boolean darkMode = ThemeHelper.isDarkMode(getContext());
            if (darkMode && mapType == 0 || (mapType == 2)) {
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style_dark);
            }
            map.setMapStyle(mapStyleOptions);
        } else {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            map.setMapStyle(null);
        }
    }


    /**
     * Draws the forecast as a dashed line of 30px dashes and 20px gaps. It starts at the selected
     * storm's latest position, so it joins the end of the solid history track.
     */
    private void drawDetailRoute() {
        if (detailedStorm == null || detailedStorm.getLatestStormDetail() == null) return;

        List<StormDetailModel> stormDetailModels = detailedStorm.getStormDetailModels();
        ArrayList<StormDetailModel> list = new ArrayList<>(stormDetailModels);
        int widthPx = DeviceUtils.dpToPx(getContext(), BORDER_WIDTH);
        List<PatternItem> pattern = Arrays.asList(new Dash(30), new Gap(20));
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(widthPx)
                .color(Color.WHITE)
                .geodesic(true)
                .pattern(pattern)
                .zIndex(5);
        if (selectedStorm != null && selectedStorm.getLatestStormDetail() != null) {
            StormDetailModel.PositionBean position = selectedStorm.getLatestStormDetail().getPosition();
            polylineOptions.add(
                    new LatLng(
                            position.getLatitude(),
                            position.getLongitude()));
        }

        int size = list.size();
        // As in addTrackPoint, each point adds a new line holding all points so far, plus an icon
        // marker with no title or snippet.
        for (int i = 0; i < size; i++) {
            try {
                StormDetailModel item = list.get(i);
                if (item == null || item.getPosition() == null) continue;
                LatLng latLng = new LatLng(
                        item.getPosition().getLatitude(),
                        item.getPosition().getLongitude());

                polylineOptions.add(latLng);
                Polyline polyline = map.addPolyline(polylineOptions.geodesic(false));
                polyline.setJointType(JointType.ROUND);
                polyline.setStartCap(new RoundCap());
                polyline.setEndCap(new RoundCap());

                BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(
                        createMarkerIcon(item, markerSize, markerSize)
                );
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .icon(markerIcon);

                map.addMarker(markerOptions);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Stops any earlier animator, so only one pulse runs, then starts a 1200ms pulse at the point
     * with radius 150000.0 and full opacity.
     */
    private void showRadar(StormDetailModel item) {
        if (item == null) return;
        try {
            LatLng latLng = new LatLng(item.getPosition().getLatitude(), item.getPosition().getLongitude());
            if (radarAnimator != null) {
                radarAnimator.stop();
            }
            radarAnimator = new RadarAnimator(map, latLng, getContext());
            radarAnimator.setDuration(1200L);
            radarAnimator.setRadius(150000.0);
            radarAnimator.setAlpha(1f);
            radarAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds the current Unix time in seconds down to a 15-minute boundary. For example, 1000
     * seconds becomes 1000 - 1000 % 900 = 900.
     */
    private long currentTimeBucket() {
        long now = System.currentTimeMillis() / 1000;
        long seconds = 15 * 60;
        return now - (now % seconds);
    }


    /**
     * Builds the marker snippet that the info window adapter splits. Sections are appended in the
     * order the adapter reads them, and a missing part adds only the fixed pieces around it.
     */
    private String buildSnippet(StormDetailModel item) {
        StringBuilder snippetBuilder = new StringBuilder();
        try {
            if (item.getPosition() != null) {
                snippetBuilder.append(item.getPosition().getLatitude());
                snippetBuilder.append(StringDecoder.decode("", "")).append(item.getPosition().getLongitude());
                snippetBuilder.append(StringDecoder.decode("", ""));
            }
            snippetBuilder.append(StringDecoder.decode("", ""));
            if (item.getSustainedWind() != null) {
                // Speed setting 0 uses the km/h values, setting 1 the mph values, and any other
                // value uses m/s with the string resource label.
                if (speedUnit == 0) {
                    snippetBuilder.append(item.getSustainedKmh()).append(item.getSpeedUnitKmh());
                } else if (speedUnit == 1) {
                    snippetBuilder.append(item.getSustainedMph()).append(item.getSpeedUnitMph());
                } else {
                    snippetBuilder.append(item.getSustainedMS()).append(getContext().getString(R.string.ms));
                }
            }
            snippetBuilder.append(StringDecoder.decode("", ""));
            if (item.getMaxWindGust() != null) {
                if (speedUnit == 0) {
                    snippetBuilder.append(item.getMaxWindGustKmh()).append(item.getSpeedUnitKmh());
                } else if (speedUnit == 1) {
                    snippetBuilder.append(item.getMaxWindGustMph()).append(item.getSpeedUnitMph());
                } else {
                    snippetBuilder.append(item.getMaxWindGustMS()).append(getContext().getString(R.string.ms));
                }
            }
            snippetBuilder.append(StringDecoder.decode("", ""));
            if (item.getMinimumPressure() != null) {
                // Pressure is parsed from the metric value and converted from it. Setting 0 shows
                // the rounded value; settings 1 to 4 convert to bar, psi, inHg and mmHg. Any other
                // setting appends nothing.
                float mbar = Float.parseFloat(item.getMinimumPressure().getMetric().getValue());
                switch (pressureUnit) {
                    case 0:
                        snippetBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(mbar), getString(R.string.mbar)));
                        break;
                    case 1:
                        snippetBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.toBar(mbar), getString(R.string.bar)));
                        break;
                    case 2:
                        snippetBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.toPsi(mbar), getString(R.string.psi)));
                        break;
                    case 3:
                        snippetBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.toInHg(mbar), getString(R.string.inHg)));
                        break;
                    case 4:
                        snippetBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.toMmHg(mbar), getString(R.string.mmHg)));
                        break;
                }
            }
            snippetBuilder.append(StringDecoder.decode("", ""));
            if (item.getMovement() != null) {
                if (speedUnit == 0) {
                    snippetBuilder.append(item.getMovementSpeedKmh()).append(item.getSpeedUnitKmh());
                } else if (speedUnit == 1) {
                    snippetBuilder.append(item.getMovementSpeedMph()).append(item.getSpeedUnitMph());
                } else {
                    snippetBuilder.append(item.getMovementSpeedMS()).append(getContext().getString(R.string.ms));
                }
                snippetBuilder.append(StringDecoder.decode("", "")).append(item.getMovement().getDirection().getLocalized());
            }
            snippetBuilder.append(StringDecoder.decode("", ""));
        }catch (Exception e){
            e.printStackTrace();
        }
        return snippetBuilder.toString();
    }

    /**
     * Scales the storm icon for the entry's imperial sustained wind to w by h pixels, without
     * filtering. Unparsable wind falls back to 50, which gives blue.
     */
    public Bitmap createMarkerIcon(StormDetailModel item, int w, int h) {
        int windSpeed;
        try {
            windSpeed = Integer.parseInt(item.getSustainedWind().getImperial().getValue());
        } catch (Exception e) {
            e.printStackTrace();
            windSpeed = 50;
        }
        @DrawableRes int stormIconRes = getHurricaneDrawableId(windSpeed);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), stormIconRes);
        return Bitmap.createScaledBitmap(ic, w, h, false);
    }


    /**
     * A tile provider that only stores an index beside the tile size; subclasses supply
     * getTileUrl.
     */
    public abstract static class StormTileProvider extends UrlTileProvider {
        private int tileIndex;

        public StormTileProvider(int tileIndex, int w, int h) {
            super(w, h);
            this.tileIndex = tileIndex;
        }

        public int getTileIndex() {
            return tileIndex;
        }
    }
}
