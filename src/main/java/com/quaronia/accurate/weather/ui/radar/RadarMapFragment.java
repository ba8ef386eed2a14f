/*
 * Shows a Google Maps view centred on one location with a weather tile overlay for each forecast
 * frame, a seek bar to move between frames, a bottom sheet that picks one of six layers and one of
 * four map styles, and a legend whose width is animated. Picking a layer stops playback, removes
 * every cached overlay, fetches that layer's frame series through Retrofit and RxJava, and then
 * shows frame 0. Each frame's overlay is built once from a UrlTileProvider, kept in overlayCache,
 * and hidden again when another frame becomes current. Play first steps through the frames that
 * have no overlay yet, every 200 ms, so their tiles load while invisible; a 500 ms poll then loops
 * the seek bar. While adGate is set, playback and scrubbing stop after the first few frames and a
 * premium prompt is shown.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.litetools.ad.util.CountryResolver;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.calladapter.RxCallAdapterFactory;
import com.quaronia.accurate.weather.databinding.FragmentRadarMapsBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.ThemeHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class RadarMapFragment extends BaseFragment implements OnMapReadyCallback, SeekBar.OnSeekBarChangeListener {

    private final String unusedKey = StringDecoder.decode("", "");

    /**
     * Drives the layer and style sheet; it starts hidden and is toggled by the layers button.
     */
    private BottomSheetBehavior bottomSheet;

    private BindingHolder<FragmentRadarMapsBinding> binding;
    private GoogleMap googleMap;

    /**
     * Latest series response; getCurrentSeries reads the current layer's first series from it.
     */
    private RadarTileModel radarModel;
    /**
     * Sorted frame timestamps in seconds, filled lazily by getFrameTimes and emptied on every
     * layer change.
     */
    private List<Integer> frameTimes;

    private double latitude;
    private double longitude;

    private final int stepCount = 3;

    /**
     * One overlay per frame index, so revisiting a frame reuses its tiles instead of adding a new
     * overlay.
     */
    private HashMap<Integer, TileOverlay> overlayCache = new HashMap<>();

    private TileOverlay currentOverlay;

    /**
     * Camera zoom used once, when the map first becomes ready.
     */
    private int zoom = 6;
    /**
     * Indexed by the selector icons' tags 0 to 5, so the order must match the tags set in
     * setupListeners.
     */
    private final String[] layerNames = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    private String currentLayer = StringDecoder.decode("", "");
    /**
     * Number of frames in the current series; onPlayTick wraps the seek bar with it.
     */
    private int frameCount = 1;
    private boolean playing = false;
    private Disposable pollDisposable;
    /**
     * 0 follows the system theme, 1 is light, 2 is dark and 3 is hybrid satellite.
     */
    private int mapMode = 1;
    /**
     * Set when isRegionAllowed returns true; while set, playback and scrubbing are stopped after
     * the first frames.
     */
    private boolean adGate = true;
    /**
     * True while frames may be shown despite adGate: during the loading pass, and in onPlayTick
     * for the early frames.
     */
    private boolean waitingForFrame = false;
    private boolean legendVisible = false;
    Disposable playDisposable;
    Disposable fetchDisposable;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map is added as a child fragment into map_container; onMapReady fires later, so
        // setupMap cannot run here.
        FragmentRadarMapsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar_maps, container, false);
        this.binding = new BindingHolder<FragmentRadarMapsBinding>(this, binding);

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction()
                 .replace(R.id.map_container, mapFragment)
                 .commit();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleMap != null) {
            googleMap.clear();
        }

        // Each running stream is disposed so no timer or network callback touches the views after
        // destruction.
        disposeSafely(playDisposable);
        disposeSafely(pollDisposable);
        disposeSafely(fetchDisposable);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setupMap();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Gated users see a frame only while waitingForFrame is set; otherwise the seek bar moves
        // but the map does not change.
        if (adGate && !waitingForFrame) {
            return;
        }

        showFrame(progress);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Evaluated again on every resume, so a VIP state changed while the fragment was paused
        // applies here.
        adGate = isRegionAllowed();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Grabbing the seek bar ends playback so the poll loop and the user do not both move it.
        if (playing) {
            stopPlayback();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // A gated user who drags past frame 0 is put back at 0 and shown the prompt.
        if (adGate && seekBar.getProgress() > 0) {
            seekBar.setProgress(0);
            showPremiumPrompt();
        }
    }

    /**
     * The layer is sent as the filter query; every other query value is fixed in the path.
     */
    public interface RadarApi {
        @GET("v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_API_KEY")
        Observable<RadarTileModel> fetchSeries(@Query("filter") String layer);
    }

    private void setupMap() {
        updateMapStyle();

        // Latitude and longitude stay 0 when no location argument was given, so marker and camera
        // would then sit at 0,0.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        LatLng location = new LatLng(latitude, longitude);
        googleMap.addMarker(new MarkerOptions()
                .position(location));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
    }

    public static RadarMapFragment newInstance(LocationModel location) {

        RadarMapFragment fragment = new RadarMapFragment();
        // kept as an argument, so that a fragment the system recreates has it too
        Bundle arguments = new Bundle();
        arguments.putParcelable(WeatherRadarActivity.LOCATION_EXTRA, location);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        LocationModel location = getArguments().getParcelable(WeatherRadarActivity.LOCATION_EXTRA);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    private void initViews() {
        // The stored style is read before setupListeners, which marks the matching style icon as
        // selected.
        mapMode = AppSettings.getMapStyle(getContext());
        adGate = isRegionAllowed();
        binding.get().btnPlay.setOnClickListener(v -> onPlayClick(v));
        binding.get().textSeek.setOnSeekBarChangeListener(this);
        setupListeners();
    }

    // True when playback is restricted: non-VIP users in one of the listed regions.
    private boolean isRegionAllowed() {
        // A VIP user is never gated, whatever the region.
        boolean vip = AppSettings.isVip(getContext());
        if (vip) {
            return false;
        }

        String region = CountryResolver.getCountryCode(getContext());
        // The country code is upper-cased before the lookup; an empty or null code means no gate.
        if (!TextUtils.isEmpty(region) && allowedRegions.contains(region.toUpperCase())) {
            return true;
        }

        return false;
    }

    private void setupListeners() {
        binding.get().btnInfo.setOnClickListener(v -> onLegendToggle(v));
        binding.get().btnLayers.setOnClickListener(v -> onSheetToggle(v));
        binding.get().btnLayerClose.setOnClickListener(v -> onSheetCollapse(v));
        // The sheet behaviour needs the bottom sheet layout from the binding, so it is set up only
        // after inflation.
        bottomSheet = BottomSheetBehavior.from(binding.get().lyBottomSheet);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.get().setRadarCallback(new SelectorListener() {
            @Override
            public void onPrimarySelected(View v) {
                RadarMapFragment.this.onLayerClick(v);
            }

            @Override
            public void onSecondarySelected(View v) {
                RadarMapFragment.this.onModeClick(v);
            }
        });

        // The tags must be set before selectLayer below, which unboxes the tag into an index into
        // layerNames.
        binding.get().ivSelectRadar.setTag(0);
        binding.get().ivSelectTemp.setTag(1);
        binding.get().ivSelectWind.setTag(2);
        binding.get().ivSelectDew.setTag(3);
        binding.get().ivSelectCloud.setTag(4);
        binding.get().ivSelectUv.setTag(5);

        binding.get().ivSelectSystem.setSelected(false);
        binding.get().ivSelectLight.setSelected(false);
        binding.get().ivSelectDark.setSelected(false);
        binding.get().ivSelectHybrid.setSelected(false);
        if (mapMode == 0) {
            binding.get().ivSelectSystem.setSelected(true);
        } else if (mapMode == 1) {
            binding.get().ivSelectLight.setSelected(true);
        } else if (mapMode == 2) {
            binding.get().ivSelectDark.setSelected(true);
        } else {
            binding.get().ivSelectHybrid.setSelected(true);
        }

        // Selecting the radar layer at startup also starts the first fetch; play stays disabled
        // until onLoadFinished.
        selectLayer(binding.get().ivSelectRadar);
        binding.get().textSeek.showLoading();
        binding.get().btnPlay.setEnabled(false);
        showLayerLegend(currentLayer);
    }

    private void onLegendToggle(View v) {
        // Switches the legend between colour strips only and strips with their text labels.
        legendVisible = !legendVisible;
        if (legendVisible) {
            showLayerWithLegend(currentLayer);
        } else {
            showLayerLegend(currentLayer);
        }
    }

    private void onSheetToggle(View v) {
        // Any state other than hidden, such as expanded or collapsed, counts as open and hides the
        // sheet.
        if (bottomSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onSheetCollapse(View v) {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void onPlayClick(View v) {
        if (!playing) {
            // A gated user at frame 3 or later cannot start playback; the prompt is shown and
            // playing stays false.
            if (adGate) {
                if (binding.get().textSeek.getProgress() >= 3) {
                    showPremiumPrompt();
                    return;
                }
            }

        }
        playing = !playing;
        if (playing) {
            binding.get().ivPlay.setImageResource(R.drawable.ic_pause);
            startPlayback();
        } else {
            // Clearing waitingForFrame before showFrame returns gated users to the normal gate;
            // the current frame is redrawn at half transparency because playing is now false.
            waitingForFrame = false;
            stopPlayback();
            showFrame(binding.get().textSeek.getProgress());
        }
    }

    /**
     * Stops both the loading pass and the poll loop; the overlays and their cache are kept.
     */
    private void stopPlayback() {
        playing = false;
        binding.get().textSeek.resetPlayingState();
        binding.get().textSeek.hideLoading();
        binding.get().ivPlay.setImageResource(R.drawable.ic_play);
        disposeSafely(playDisposable);
        disposeSafely(pollDisposable);
    }

    private void startPlayback() {
        List<Integer> list = getFrameTimes();
        // With one frame or none there is nothing to animate, so no stream is started.
        if (list.size() <= 1)
            return;
        frameCount = list.size();

        int cacheSize = overlayCache.size();

        // Every frame already has an overlay, so the loading pass is skipped and the loop starts
        // at once.
        if (cacheSize == frameCount) {
            startPolling();
            return;
        }

        int remaining = frameCount - cacheSize;
        // Also covers a cache larger than the frame list, for which intervalRange would get a
        // negative count.
        if (remaining <= 0) return;

        // Step through the frames that have no overlay yet so that each one gets loaded.
        binding.get().textSeek.showLoading();
        waitingForFrame = true;
        disposeSafely(playDisposable);

        // Emits cacheSize to frameCount minus 1, the first at once and then every 200 ms; for 10
        // frames with 4 cached it emits 4 to 9. Each value moves the seek bar, and
        // onProgressChanged creates that frame's overlay fully transparent because this stream is
        // live.
        playDisposable = Observable.intervalRange(cacheSize, remaining, 0, 200, TimeUnit.MILLISECONDS)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(this::onPlayProgress, this::onPlayError, this::onPlayComplete);
    }

    private void onPlayProgress(Long value) throws Exception {
        // Setting the progress triggers onProgressChanged, which calls showFrame for this index.
        binding.get().textSeek.setProgress(value.intValue());
    }

    private void onPlayError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        disposeSafely(playDisposable);
    }

    /**
     * Disposing first sets playDisposable to null, so showFrame from here on draws the current
     * overlay at half transparency.
     */
    private void onPlayComplete() throws Exception {
        disposeSafely(playDisposable);
        if (playing) {
            binding.get().textSeek.hideLoading();
            // Setting progress 0 while waitingForFrame is still true shows frame 0 even for gated
            // users; startPolling then clears the flag.
            binding.get().textSeek.setProgress(0);
            startPolling();
        }
    }

    private void fetchRadarData(String layer) {
        // A new client and Retrofit instance are built on each fetch.
        OkHttpClient client = new OkHttpClient.Builder().build();

        RadarApi api = new Retrofit.Builder().client(client)
                                             .baseUrl(System.getProperty("weather.radar.url", StringDecoder.decode("",
                                                     "")))
                                             .addCallAdapterFactory(RxCallAdapterFactory.create())
                                             .addConverterFactory(GsonConverterFactory.create())
                                             .build()
                                             .create(RadarApi.class);

        // Disposing the previous request keeps a late response for the old layer from replacing
        // the new layer's data.
        disposeSafely(fetchDisposable);
        binding.get().btnPlay.setEnabled(false);
        fetchDisposable = api.fetchSeries(layer)
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .doFinally(this::onLoadFinished)
                             .subscribe(this::onModelLoaded, Throwable::printStackTrace);
    }

    private void onModelLoaded(RadarTileModel data) throws Exception {
        radarModel = data;
        try {
            List<Integer> list = getFrameTimes();
            // An empty frame list leaves the seek bar and map unchanged.
            if (list.size() > 0) {
                frameCount = list.size();
                // The seek bar's range is 0 to frameCount minus 1, one step per frame.
                binding.get().textSeek.setMax(frameCount - 1);
                binding.get().textSeek.setTimeList(list);
                binding.get().textSeek.setProgress(0);
                showFrame(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadFinished() throws Exception {
        // Checked because this can run after the view has been torn down.
        if (binding != null && binding.get() != null) {
            binding.get().textSeek.hideLoading();
            binding.get().btnPlay.setEnabled(true);
        }
    }

    private long getCurrentTimestamp() {
        RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean series = getCurrentSeries();

        if (series != null) {
            return series.getTs();
        }

        // Without a series, the current time in seconds is rounded down to a 900-second step: 1000
        // becomes 900.
        long now = System.currentTimeMillis() / 1000;
        return now - (now % 900);
    }

    private TileProvider createTileProvider(int index) {
        final List<Integer> list = getFrameTimes();

        // Tiles are 256 by 256 pixels, the size UrlTileProvider is told to expect.
        return new RadarTileProvider(index, 256, 256) {

            private int frameIndex = getFrameIndex();
            // Cast to int because the format arguments and the frame list use int seconds.
            private int baseTimestamp = (int) getCurrentTimestamp();

            @Override
            public URL getTileUrl(int x, int y, int zoom) {

                try {
                    String baseUrl = StringDecoder.decode("",
                            "");

                    // With no frame time at this index, the tile is requested for 900 seconds
                    // after the base time.
                    int ts = baseTimestamp + 900;
                    if (list != null && list.size() > frameIndex) {
                        ts = list.get(frameIndex);
                    }
                    // The pattern receives layer, x, y, zoom, base time and frame time in that
                    // order; currentLayer is read when each tile is requested, not when the
                    // provider is built.
                    String url = String.format(baseUrl, currentLayer, x, y, zoom, baseTimestamp, ts);
                    try {
                        return new URL(url);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any failure returns null, which leaves that tile empty instead of throwing.
                return null;
            }
        };
    }

    private List<Integer> getFrameTimes() {

        // A non-empty cached list is returned as is; selectLayer empties it so the next call reads
        // the new series.
        if (frameTimes != null && frameTimes.size() > 0) {
            return frameTimes;
        }

        RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean series = getCurrentSeries();
        if (series != null) {
            List<Integer> list = series.getFts();
            if (list != null && list.size() > 0) {
                // Sorted ascending so seek bar index 0 is the earliest frame.
                Collections.sort(list, Integer::compareTo);
                frameTimes = list;
                return list;
            }
        }
        // Fallback of a single frame 900 seconds after the current time; startPlayback treats a
        // one-item list as nothing to play.
        return Collections.singletonList((int) getCurrentTimestamp() + 900);
    }

    private RadarTileModel.SeriesInfoBean.FcstBean.SeriesBean getCurrentSeries() {
        try {
            if (radarModel != null) {
                String layer = currentLayer;
                // currentLayer is compared with six decoded layer keys, one per forecast group in
                // the response.
                if (layer.equals(StringDecoder.decode("", ""))) {
                    return radarModel.getSeriesInfo().getRadarFcst().getSeries().get(0);
                } else if (layer.equals(StringDecoder.decode("", ""))) {
                    return radarModel.getSeriesInfo().getTempFcst().getSeries().get(0);
                } else if (layer.equals(StringDecoder.decode("", ""))) {
                    return radarModel.getSeriesInfo().getWindSpeedFcst().getSeries().get(0);
                } else if (layer.equals(StringDecoder.decode("", ""))) {
                    return radarModel.getSeriesInfo().getDewpointFcst().getSeries().get(0);
                } else if (layer.equals(StringDecoder.decode("", ""))) {
                    return radarModel.getSeriesInfo().getCloudsFcst().getSeries().get(0);
                } else if (layer.equals(StringDecoder.decode("", ""))) {
                    return radarModel.getSeriesInfo().getUvFcst().getSeries().get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collapsed legend: one colour strip, always 12 dp plus 20 dp, 32 dp wide, even if no layer
     * matches.
     */
    private void showLayerLegend(String layer) {

        int startWidth = ThemeHelper.getViewWidth(binding.get().lyInfoTip);
        int itemSize = DeviceUtils.dpToPx(getContext(), 12);
        int itemMargin = DeviceUtils.dpToPx(getContext(), 20);

        // Every strip and label is hidden first, so only the chosen layer's views remain visible.
        hideAllLegends();

        if (layer.equalsIgnoreCase(layerNames[0])) {
            binding.get().lyColorRain.setVisibility(View.VISIBLE);
        } else if (layer.equalsIgnoreCase(layerNames[1])) {
            binding.get().lyColorTemp.setVisibility(View.VISIBLE);
        } else if (layer.equalsIgnoreCase(layerNames[2])) {
            binding.get().lyColorWind.setVisibility(View.VISIBLE);
        } else if (layer.equalsIgnoreCase(layerNames[3])) {
            binding.get().lyColorDew.setVisibility(View.VISIBLE);
        } else if (layer.equalsIgnoreCase(layerNames[4])) {
            binding.get().lyColorCloud.setVisibility(View.VISIBLE);
        } else if (layer.equalsIgnoreCase(layerNames[5])) {
            binding.get().lyColorUv.setVisibility(View.VISIBLE);
        }

        int targetWidth = itemSize + itemMargin;
        animateWidth(startWidth, targetWidth);
    }

    /**
     * Expanded legend with text labels; the width depends on the layer, for temperature 12 + 2 ×
     * 10 + 40 = 72 dp.
     */
    private void showLayerWithLegend(String layer) {
        int startWidth = ThemeHelper.getViewWidth(binding.get().lyInfoTip);
        int itemSize = DeviceUtils.dpToPx(getContext(), 12);
        int itemMargin = DeviceUtils.dpToPx(getContext(), 10);

        hideAllLegends();

        int targetWidth;

        if (layer.equalsIgnoreCase(layerNames[1])) {
            binding.get().lyColorTemp.setVisibility(View.VISIBLE);
            binding.get().lyTvTemp.setVisibility(View.VISIBLE);

            targetWidth = itemSize + itemMargin * 2 + DeviceUtils.dpToPx(getContext(), 40);
        } else if (layer.equalsIgnoreCase(layerNames[2])) {
            binding.get().lyColorWind.setVisibility(View.VISIBLE);
            binding.get().lyTvWind.setVisibility(View.VISIBLE);

            targetWidth = itemSize + itemMargin * 2 + DeviceUtils.dpToPx(getContext(), 60);
        } else if (layer.equalsIgnoreCase(layerNames[3])) {
            binding.get().lyColorDew.setVisibility(View.VISIBLE);
            binding.get().lyTvDew.setVisibility(View.VISIBLE);

            targetWidth = itemSize + itemMargin * 2 + DeviceUtils.dpToPx(getContext(), 40);
        } else if (layer.equalsIgnoreCase(layerNames[4])) {
            binding.get().lyColorCloud.setVisibility(View.VISIBLE);
            binding.get().lyTvCloud.setVisibility(View.VISIBLE);

            targetWidth = itemSize + itemMargin * 2 + DeviceUtils.dpToPx(getContext(), 44);
        } else if (layer.equalsIgnoreCase(layerNames[5])) {
            binding.get().lyColorUv.setVisibility(View.VISIBLE);
            binding.get().lyTvUv.setVisibility(View.VISIBLE);

            targetWidth = itemSize + itemMargin * 2 + DeviceUtils.dpToPx(getContext(), 18);
        } else {
            binding.get().lyColorRain.setVisibility(View.VISIBLE);
            binding.get().lyTvRain.setVisibility(View.VISIBLE);
            binding.get().lyColorSnow.setVisibility(View.VISIBLE);
            binding.get().lyTvSnow.setVisibility(View.VISIBLE);

            targetWidth = 2 * itemSize + 4 * itemMargin + DeviceUtils.dpToPx(getContext(), 80);
        }

        animateWidth(startWidth, targetWidth);
    }

    private void animateWidth(int startWidth, int targetWidth) {
        View view = binding.get().lyInfoTip;
        // Starts from the view's current width, so switching mid-animation continues from where
        // the legend is.
        ValueAnimator animator = ValueAnimator.ofInt(startWidth, targetWidth);
        animator.addUpdateListener(valueAnimator -> {
            setAnimatedWidth(view, valueAnimator);
        });
        animator.start();
    }

    private static void setAnimatedWidth(final View v, ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The animated value is an Integer because the animator was made with ofInt.
        layoutParams.width = (int) valueAnimator.getAnimatedValue();
        // Setting the params again makes the view request a new layout at the new width.
        v.setLayoutParams(layoutParams);
    }

    private void showFrame(int progress) {

        if (frameTimes != null && frameTimes.size() > progress) {
            // Frame times are seconds; multiplying by 1000L in long avoids int overflow, since
            // 2,000,000,000 × 1000 exceeds the int limit.
            long ts = frameTimes.get(progress) * 1000L;
            String date = DateFormatUtil.formatDate(ts, null);
            String time = DateFormatUtil.formatTime(ts, null);
            binding.get().textSeek.setTimeLabel(progress, date, time);
        }

        // Hide the previous frame's overlay before showing the next one.
        if (currentOverlay != null) {
            currentOverlay.setTransparency(1f);
        }

        // Without a map no overlay is created and the cache lookup returns null, so nothing is
        // drawn.
        if (googleMap != null && !overlayCache.containsKey(progress)) {
            currentOverlay = googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(createTileProvider(progress)));
            overlayCache.put(progress, currentOverlay);
        } else {
            currentOverlay = overlayCache.get(progress);
        }

        if (currentOverlay != null) {
            // Outside the loading pass the frame is drawn at half transparency; during it the
            // overlay stays invisible while its tiles load.
            if (playDisposable == null || playDisposable.isDisposed() || !playing) {
                currentOverlay.setTransparency(0.5f);
            } else
                currentOverlay.setTransparency(1f);
        }
    }

    /**
     * Holds the frame index given at construction so the subclass in createTileProvider can pick
     * that frame's time.
     */
    public abstract static class RadarTileProvider extends UrlTileProvider {

        private int frameIndex;

        public RadarTileProvider(int frameIndex, int width, int height) {
            super(width, height);
            this.frameIndex = frameIndex;
        }

        public int getFrameIndex() {
            return frameIndex;
        }
    }

    private void startPolling() {
        // Clearing the flag here is what makes onPlayTick's gate check start from a known state.
        waitingForFrame = false;
        disposeSafely(pollDisposable);

        // The first tick comes at once and then every 500 ms.
        pollDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS, Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(this::onPlayTick);
    }

    private void onPlayTick(Long tick) throws Exception {
        int progress = binding.get().textSeek.getProgress();

        // Computed from the frame before the step: at 2 the flag is true and frame 3 is shown; at
        // 3 it is false, the step to 4 is not shown, and a gated user gets the prompt.
        waitingForFrame = progress < 3;
        // Wraps to the first frame: with 12 frames, 11 steps to 0.
        progress = (progress + 1) % frameCount;

        binding.get().textSeek.setProgress(progress);
        binding.get().textSeek.updatePlayingState();

        if (adGate && !waitingForFrame) {
            showPremiumPrompt();
            stopPlayback();
        }
    }

    private void updateMapStyle() {
        // Returns before saving the style when the map is not ready yet.
        if (googleMap == null) return;

        AppSettings.setMapStyle(getContext(), mapMode);

        if (mapMode == 3) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            googleMap.setMapStyle(null);
            return;
        }

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        MapStyleOptions style;
        // && binds before ||, so the dark style applies for mode 2, or for mode 0 when the system
        // is in dark mode.
        if (ThemeHelper.isDarkMode(getContext()) && mapMode == 0 || mapMode == 2) {
            style = MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style_dark);
        } else {
            style = null;
        }
        googleMap.setMapStyle(style);
    }

    private void showPremiumPrompt() {
        PremiumPromptDialog.show(getChildFragmentManager());
        AnalyticsLogger.logEvent(StringDecoder.decode("",
                ""));
    }

    private void disposeSafely(Disposable disposable) {
        // Null or already-disposed streams are skipped without error.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The field holding this same stream is set to null, which showFrame's playDisposable ==
        // null check relies on.
        if (disposable == pollDisposable) {
            pollDisposable = null;
        } else if (disposable == playDisposable) {
            playDisposable = null;
        } else if (disposable == fetchDisposable) {
            fetchDisposable = null;
        }

    }

    private void clearOverlays() {
        if (overlayCache != null && overlayCache.size() > 0) {
            for (TileOverlay overlay : overlayCache.values()) {
                // Each overlay is removed from the map before the cache is emptied, so old layer
                // tiles do not stay drawn.
                overlay.remove();
            }
        }

        if (overlayCache != null) {
            overlayCache.clear();
        }
    }


    public void onModeClick(View view) {
        // Any view other than the dark, light or hybrid button selects the system style.
        ImageView target = binding.get().ivSelectSystem;
        if (view == binding.get().btnDark) {
            target = binding.get().ivSelectDark;
        } else if (view == binding.get().btnLight) {
            target = binding.get().ivSelectLight;
        } else if (view == binding.get().btnHybrid) {
            target = binding.get().ivSelectHybrid;
        }
        selectMode(target);
    }

    public void onLayerClick(View view) {
        // Any view other than the five listed buttons selects the radar layer.
        ImageView target = binding.get().ivSelectRadar;
        if (view == binding.get().btnLayerTemp) {
            target = binding.get().ivSelectTemp;
        } else if (view == binding.get().btnLayerWind) {
            target = binding.get().ivSelectWind;
        } else if (view == binding.get().btnLayerDew) {
            target = binding.get().ivSelectDew;
        } else if (view == binding.get().btnLayerUv) {
            target = binding.get().ivSelectUv;
        } else if (view == binding.get().btnLayerCloud) {
            target = binding.get().ivSelectCloud;
        }

        selectLayer(target);
    }

    private void selectLayer(ImageView target) {
        binding.get().ivSelectRadar.setSelected(false);
        binding.get().ivSelectTemp.setSelected(false);
        binding.get().ivSelectDew.setSelected(false);
        binding.get().ivSelectWind.setSelected(false);
        binding.get().ivSelectUv.setSelected(false);
        binding.get().ivSelectCloud.setSelected(false);

        target.setSelected(true);

        // Playback stops and the overlays are cleared before currentLayer changes, because cached
        // providers read currentLayer on each tile request.
        stopPlayback();
        binding.get().textSeek.setProgress(0);
        clearOverlays();
        // The icon's tag, set in setupListeners, is the index into layerNames.
        currentLayer = layerNames[(int) target.getTag()];
        if (frameTimes != null) {
            frameTimes.clear();
        }
        fetchRadarData(currentLayer);
        showLayerLegend(currentLayer);
    }

    private void hideAllLegends() {
        // Hides all fourteen legend views, strips and labels, for every layer.
        binding.get().lyColorRain.setVisibility(View.GONE);
        binding.get().lyTvRain.setVisibility(View.GONE);
        binding.get().lyColorSnow.setVisibility(View.GONE);
        binding.get().lyTvSnow.setVisibility(View.GONE);

        binding.get().lyColorDew.setVisibility(View.GONE);
        binding.get().lyTvDew.setVisibility(View.GONE);
        binding.get().lyColorTemp.setVisibility(View.GONE);
        binding.get().lyTvTemp.setVisibility(View.GONE);
        binding.get().lyColorCloud.setVisibility(View.GONE);
        binding.get().lyTvCloud.setVisibility(View.GONE);
        binding.get().lyTvUv.setVisibility(View.GONE);
        binding.get().lyColorUv.setVisibility(View.GONE);
        binding.get().lyColorWind.setVisibility(View.GONE);
        binding.get().lyTvWind.setVisibility(View.GONE);
    }

    private void selectMode(ImageView target) {
        binding.get().ivSelectSystem.setSelected(false);
        binding.get().ivSelectLight.setSelected(false);
        binding.get().ivSelectDark.setSelected(false);
        binding.get().ivSelectHybrid.setSelected(false);

        target.setSelected(true);

        // An icon not among the first three is treated as hybrid, mode 3.
        if (target == binding.get().ivSelectSystem) {
            mapMode = 0;
        } else if (target == binding.get().ivSelectLight) {
            mapMode = 1;
        } else if (target == binding.get().ivSelectDark) {
            mapMode = 2;
        } else {
            mapMode = 3;
        }

        updateMapStyle();
    }

    /**
     * Eight upper-case country codes; isRegionAllowed gates non-VIP users whose code is in this
     * list.
     */
    private final List allowedRegions = Arrays.asList(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    );

    /**
     * Set as the layout's binding callback: the primary call handles layer buttons and the
     * secondary call handles map style buttons.
     */
    public interface SelectorListener {
        void onPrimarySelected(View v);

        void onSecondarySelected(View v);
    }

}
