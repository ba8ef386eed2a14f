/*
 * Shows the weather for one location key as a page, loading data through MainViewModel and
 * redrawing the header, the background and the forecast list from its LiveData. The nested
 * WeatherLoader decides when to fetch: on first observation, on pull-to-refresh, when the page
 * becomes visible with data older than 15 minutes, and on a 15-minute repeating timer. That timer
 * restarts after each refresh and stops on onStop, on hiding and on destroy. Automatic-location
 * pages first resolve the device location through the view model and then load by the resolved
 * key, while city pages load by their stored key. The layout-bound refreshing flag keeps
 * refreshNow and refreshIfNeeded from starting a second fetch while one is running.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.rx.util.RxBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.binding.FragmentDataBindingComponent;
import com.quaronia.accurate.weather.databinding.FragmentWeatherBinding;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.quaronia.accurate.weather.model.DataStatus;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.LocationType;
import com.quaronia.accurate.weather.setting.PressureUnitType;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import com.quaronia.accurate.weather.event.ActionEvent;
import com.quaronia.accurate.weather.event.LocationEvent;
import com.quaronia.accurate.weather.event.StatusEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

public class WeatherFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {
    private static final String TAG = StringDecoder.decode(
            "",
            "");

    private static final int PAGE_LIMIT = 18;

    private BindingHolder<FragmentWeatherBinding> binding;
    /**
     * The loader is wrapped in a BindingHolder tied to this fragment and created in onViewCreated,
     * which is why onDestroy checks it for null first.
     */
    private BindingHolder<WeatherLoader> weatherLoader;
    private MainViewModel viewModel;
    private WeatherAdapter forecastAdapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set only by newInstance; an automatic-location key switches the whole page into
     * device-location mode through getLocationType.
     */
    private String locationKey;
    private int pagerIndex;
    /**
     * Stays true until the first setRefreshState(true); onLoadFinished passes it along so that a
     * reset before any refresh happens without delay.
     */
    private boolean firstLoad = true;
    /**
     * Mirrors the last setUserVisibleHint value; bus events, dialogs and adapter activation are
     * limited to the visible page.
     */
    private boolean visibleToUser = false;

    /**
     * Starts at 1, so a first value of 1 from the date-format LiveData leaves the clock formats
     * untouched; any other value applies a format pair.
     */
    @PressureUnitType
    private int timeFormat = 1;

    /**
     * Holds the latest cached or fresh condition and minute cast; updateWeatherIcon combines the
     * two to choose the background.
     */
    private CurrentConditionModel currentCondition;
    private MinuteCastPrem minuteCast;

    /**
     * Bound to the layout's loading state through setLoading; it turns on at once when a refresh
     * starts and turns off after a posted delay.
     */
    private final ObservableBoolean refreshing = new ObservableBoolean(false);

    public interface WeatherActionListener {

        void onRefresh();

        void onSearch();

        void onAddLocation();

        void onMenuOpen();

        void onEditLocation();

        void onThemeSetting();
    }

    private class WeatherLoader {

        /**
         * 15 minutes is 900000 ms, used both as the timer period and as the staleness limit.
         */
        private final long refreshInterval = TimeUnit.MINUTES.toMillis(15L);
        /**
         * Starts at construction, so a new page counts as fresh; only loads that do not show cache
         * update it.
         */
        private long lastRefreshTime = System.currentTimeMillis();
        private Disposable refreshDisposable;

        @SuppressLint("CheckResult")
        private void fetchByKey(String location, boolean useCache) {
            // Null or empty keys are ignored, so no load is requested.
            if (TextUtils.isEmpty(location)) {
                return;
            }
            // Loads with showCache false, so this path also resets lastRefreshTime.
            weatherLoader.get().loadWeather(location, useCache, false);
        }

        @SuppressLint("CheckResult")
        private void fetchByLocation(boolean useCache, boolean force) {
            // With useCache, the stored city key is shown from cache straight away while the
            // location lookup below runs.
            if (useCache) {
                String city = AppSettings.getCityKey(getContext());
                loadWeather(city, true, true);
            }

            // force is true only when called from refreshNow. The stream is bound to the fragment
            // by Live.create and ends either in a fresh load by the resolved key or in a toast
            // that clears the spinner.
            viewModel.requestLocationUpdate(getContext(), force)
                    .compose(Live.create(WeatherFragment.this))
                    .subscribe(this::onLocationResolved, this::onLoadError);
        }

        private void onLocationResolved(LocationModel model) throws Exception {
            loadWeather(model.getKey(), false, false);
        }

        private void onLoadError(Throwable throwable) throws Exception {
            Toast.makeText(getContext(), R.string.warning_request_current_weather_error, Toast.LENGTH_SHORT).show();
            setRefreshing(false);
        }

        /**
         * Called only for a SUCCESS condition. It reloads alerts, indices, the index forecast and
         * the AQI forecast by key, the hurricane and earthquake lists, which take no location, and
         * the current AQI by the coordinates of the LocationModel held in the view model. The AQI
         * step is skipped when no model is held.
         */
        private void updateLocationCaches(String location) {
            viewModel.loadAlerts(location);
            viewModel.loadIndices(location);
            viewModel.loadIndicesForecast(location);
            viewModel.loadAqiForecast(location);

            viewModel.loadHurricanes();
            viewModel.loadEarthquakes();

            LocationModel model = viewModel.getLocationLiveData().getValue();
            if (model != null) {
                viewModel.loadAqi(model.getLatitude(), model.getLongitude());
            }
        }

        private void loadWeather(String location, boolean hitCache, boolean showCache) {
            // When offline, a LocationEvent(1, key) is posted, but the view model load is still
            // requested afterwards.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                postLocationEvent();
            }

            if (!showCache){
                lastRefreshTime = System.currentTimeMillis();
            }

            // isSameLocation and isAutomaticLocation are evaluated at call time and passed along
            // with the two cache flags.
            viewModel.loadWeather(location, hitCache, showCache, isSameLocation(), isAutomaticLocation());
        }

        /**
         * Used for the first load and for timer ticks, and unlike refreshNow it checks neither the
         * network nor the refreshing flag. On an automatic page without location permission no
         * fetch is made, but the spinner is still set and the timer is still restarted.
         */
        private void refresh(boolean useCache) {
            setRefreshing(true);

            if (isAutomaticLocation()) {
                if (LocationUtils.hasLocationPermission(getContext())) {
                    fetchByLocation(useCache, false);
                }
            } else {
                if (visibleToUser) {
                    // StatusEvent(1) is posted at the start of a city refresh, and only by the
                    // page the user can see.
                    RxBus.getDefault().post(new StatusEvent(1));
                }
                fetchByKey(locationKey, useCache);
            }

            startTimer();
        }

        /**
         * Pull-to-refresh entry point. When offline it posts the location event and clears the
         * spinner. Otherwise, if no refresh is running, it fetches fresh data and forces a new
         * location lookup on automatic pages.
         */
        private void refreshNow() {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                postLocationEvent();
                setRefreshing(false);
                return;
            }

            if (!refreshing.get()) {
                setRefreshing(true);

                if (isAutomaticLocation()) {
                    if (LocationUtils.hasLocationPermission(getContext())) {
                        fetchByLocation(false, true);
                    }
                } else {
                    if (visibleToUser) {
                        RxBus.getDefault().post(new StatusEvent(1));
                    }
                    fetchByKey(locationKey, false);
                }
                startTimer();
            }
        }

        /**
         * Applies the same network guard as refreshNow, then starts a non-cached refresh unless
         * one is already running.
         */
        private void refreshIfNeeded() {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                postLocationEvent();
                setRefreshing(false);
                return;
            }

            if (!refreshing.get()) {
                refresh(false);
            }
        }

        private void refreshIfExpired() {
            // For example, a refresh 16 minutes ago gives 960000 > 900000 ms, so a refresh is
            // attempted; at 10 minutes nothing happens here and no timer is restarted.
            if (System.currentTimeMillis() - lastRefreshTime > refreshInterval) {
                refreshIfNeeded();
            }
        }

        /**
         * On start, data younger than 15 minutes only restarts the timer, but only when the view
         * model reports the load as finished. A null or false flag, or stale data, leads to
         * refreshIfNeeded instead.
         */
        private void resumeRefresh() {
            boolean loadFinished = false;
            LiveData<Boolean> loadFinishedLiveData = viewModel.getLoadFinishedLiveData();
            if (loadFinishedLiveData.getValue() != null) {
                loadFinished = loadFinishedLiveData.getValue();
            }

            if (System.currentTimeMillis() - lastRefreshTime < refreshInterval && loadFinished) {
                startTimer();
            } else {
                refreshIfNeeded();
            }
        }

        private void pauseRefresh() {
            disposeTimer();
        }

        /**
         * Each tick reruns refresh with cache allowed, which also restarts the timer.
         */
        private void onTimerTick(Long tick) throws Exception {
            refresh(true);
        }

        private void disposeTimer() {
            if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
        }

        private void startTimer() {
            // Any earlier timer is disposed first, so only one interval runs at a time; the first
            // tick arrives one full interval after the start, on the main thread.
            disposeTimer();

            refreshDisposable = Observable.interval(refreshInterval, refreshInterval,
                            TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onTimerTick, WeatherLoader::ignoreError);
        }

        private void release() {
            disposeTimer();
        }

        /**
         * The timer's errors are swallowed here, so they never reach RxJava's global error
         * handler.
         */
        private static void ignoreError(Throwable ignored) throws Exception {

        }
    }

    /**
     * The first refresh, with cache, is requested before the observers are attached; all observers
     * use the view lifecycle, so they stop when the view is destroyed.
     */
    private void observeViewModel() {
        weatherLoader.get().refresh(true);

        viewModel.getCurrentConditionLiveData().observe(getViewLifecycleOwner(), this::onConditionChanged);
        viewModel.getMinuteCastLiveData().observe(getViewLifecycleOwner(), this::onMinuteCastChanged);
        viewModel.getAlertsLiveData().observe(getViewLifecycleOwner(), this::onScrollToTop);
        viewModel.getLocationLiveData().observe(getViewLifecycleOwner(), this::onLocationLoaded);
        viewModel.getDateFormatLiveData().observe(getViewLifecycleOwner(), this::onTimeFormatChanged);
        viewModel.getLoadFinishedLiveData().observe(getViewLifecycleOwner(), this::onLoadFinished);
    }

    @LocationType
    private int getLocationType() {
        // Only keys that CityModel recognizes as automatic-location keys count as automatic; every
        // other key is treated as a city.
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            return LocationType.LOCATION_AUTO;
        }
        return LocationType.LOCATION_CITY;
    }

    private boolean isAutomaticLocation() {
        return getLocationType() == LocationType.LOCATION_AUTO;
    }

    private boolean isSameLocation() {
        // ObjectsCompat.equals is null-safe, so a null key only matches a null current city.
        return ObjectsCompat.equals(locationKey, AppSettings.getInstance().getCurrentCity());
    }

    private void onConditionChanged(Resource resource) {
        switch (resource.status) {
            case CACHED:
            case SUCCESS:
                // The analytics event is logged only for the first condition this fragment
                // receives.
                if (currentCondition == null) {
                    AnalyticsLogger.logEventParam(StringDecoder.decode(
                            "",
                            ""),

                            StringDecoder.decode(
                            "",
                            ""),
                            StringDecoder.decode(
                            "",
                            ""));
                }

                currentCondition = (CurrentConditionModel) resource.data;
                updateWeatherIcon();
                binding.get().retryView.setVisibility(View.GONE);
                binding.get().recyclerView.setVisibility(View.VISIBLE);

                // StatusEvent(2) is posted only by the visible page, after the retry view has been
                // hidden.
                if (visibleToUser) {
                    RxBus.getDefault().post(new StatusEvent(2));
                }

                // Cached data updates the screen, but only fresh data triggers the follow-up
                // loads.
                if (resource.status == DataStatus.SUCCESS) {
                    weatherLoader.get().updateLocationCaches(currentCondition.getLocationKey());
                }
                break;
            default:
                break;
        }
    }

    private void onMinuteCastChanged(Resource resource) {
        switch (resource.status) {
            case CACHED:
            case SUCCESS:
                minuteCast = (MinuteCastPrem) resource.data;
                updateWeatherIcon();
                break;
            default:
                break;
        }
    }

    private void onScrollToTop(Resource resource) {
        // Every successful alerts load scrolls the forecast list back to the top.
        if (resource.status == DataStatus.SUCCESS) {
            binding.get().recyclerView.scrollToPosition(0);
        }
    }

    private void onLocationLoaded(LocationModel model) {
        // The clock takes the location's time zone ID, and the name is marked selected, which a
        // TextView marquee needs in order to scroll.
        binding.get().tcTime.setTimeZone(model.getTimeZone().toTimeZone().getID());
        binding.get().tvLocation.setText(model.getLocationName());
        binding.get().tvLocation.setSelected(true);
        binding.get().btnLocationConfirm.setVisibility(View.GONE);
        // The loaded location is saved under this page's own key.
        viewModel.saveLocation(locationKey, model);
    }

    private void onTimeFormatChanged(Integer integer) {
        // A repeated value skips resetting the formats; 0 selects one format pair and any other
        // value selects the other.
        if (timeFormat != integer) {
            timeFormat = integer;
            if (timeFormat == 0) {
                binding.get().tcTime.setFormat12Hour(StringDecoder.decode("", ""));
                binding.get().tcTime.setFormat24Hour(StringDecoder.decode("", ""));
            } else {
                binding.get().tcTime.setFormat12Hour(StringDecoder.decode("", ""));
                binding.get().tcTime.setFormat24Hour(StringDecoder.decode("", ""));
            }
        }
    }

    private void onLoadFinished(Boolean finished) {
        // Passing firstLoad makes the reset immediate only when no refresh has ever turned the
        // spinner on; otherwise the reset waits 800 ms.
        setRefreshState(false, firstLoad);
        // If no condition has ever arrived, the retry view is shown and the event logged; once the
        // retry view is visible, later calls skip this block.
        if (currentCondition == null && binding.get().retryView.getVisibility() != View.VISIBLE){
            binding.get().retryView.setVisibility(View.VISIBLE);
            AnalyticsLogger.logEventParam(StringDecoder.decode(
                    "",
                    ""),

                    StringDecoder.decode(
                    "",
                    ""),
                    StringDecoder.decode(
                    "",
                    ""));
        }
    }

    private void onEventReceived(ActionEvent message) throws Exception {
        // Only type 0 carrying a CityModel opens the setup dialog, and only on the visible page;
        // other events are ignored.
        if (message.type == 0) {
            if (visibleToUser && message.data instanceof CityModel) {
                SetUpLocationDialog.showIfNeeded(getFragmentManager(), (CityModel) message.data);
            }
        }
    }

    private void resetRefreshing() {
        refreshing.set(false);
    }

    public static WeatherFragment newInstance(String id, int index) {
        WeatherFragment fragment = new WeatherFragment();
        // The key and the pager index are stored as plain fields on the new instance.
        fragment.locationKey = id;
        fragment.pagerIndex = index;
        return fragment;
    }

    private void setRefreshing(boolean isRefresh) {
        setRefreshState(isRefresh, false);
    }

    private void setRefreshState(boolean isRefresh, boolean isFirst) {
        // Turning on is immediate and clears firstLoad. Turning off is posted on the swipe layout
        // with a delay of 0 ms on a first load, otherwise 800 ms, so the spinner stays visible
        // briefly.
        if (isRefresh) {
            firstLoad = false;
            refreshing.set(true);
        } else {
            binding.get().swipeRefreshLayout.postDelayed(this::resetRefreshing, isFirst ? 0L : 800L);
        }
    }

    private boolean isLocationEnabled(LocationModel model) {
        if (isAutomaticLocation() && model != null) {
            return AppSettings.isLocationEnabled(getContext(), model.getKey());
        }
        return false;
    }

    private void postLocationEvent() {
        RxBus.getDefault().post(new LocationEvent(1, locationKey));
    }

    private void updateWeatherIcon() {
        if (currentCondition == null) {
            return;
        }

        // The base background comes from the current icon ID and the day flag.
        int iconRes = WeatherIconHelper.vegooBackground(currentCondition.getIconId(), currentCondition.isDayTime());
        if (minuteCast != null) {
            // The first minute-cast interval's numeric icon code is turned into a string. If it
            // signals precipitation and the current condition does not, the background uses that
            // code and a copy of the condition carrying it is saved. Otherwise the condition is
            // saved unchanged.
            String minuteIconId = minuteCast.getIntervals().get(0).getIconCode() + "";
            if (WeatherIconHelper.isPrecipitationCode(minuteIconId, currentCondition.isDayTime())
                    && !WeatherIconHelper.isPrecipitationCode(currentCondition.getIconId(), currentCondition.isDayTime())) {

                iconRes = WeatherIconHelper.vegooBackground(minuteIconId, currentCondition.isDayTime());
                CurrentConditionModel model = new CurrentConditionModel(currentCondition);
                model.setIconId(minuteIconId);
                viewModel.saveCurrentCondition(locationKey, model);
            } else {
                viewModel.saveCurrentCondition(locationKey, currentCondition);
            }
        } else {
            viewModel.saveCurrentCondition(locationKey, currentCondition);
        }

        // The image tag holds the last resource ID, so an unchanged background skips the reload
        // and the blur.
        Object tag = binding.get().imgBg.getTag();
        if (tag instanceof Integer && iconRes == (Integer) tag) {
            return;
        }

        binding.get().imgBg.setBackgroundColor(Color.TRANSPARENT);
        binding.get().imgBg.setTag(iconRes);
        binding.get().imgBg.setImageResource(iconRes);
        // Glide loads the same resource at a quarter of its size, blurred with radius 25, into the
        // blur layer with a cross-fade; the scroll listener later controls that layer's alpha.
        Glide.with(this)
                .load(iconRes)
                .apply(RequestOptions.sizeMultiplierOf(0.25f))
                .apply(RequestOptions
                        .bitmapTransform(new BlurTransformation(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.get().imgBlur);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsLogger.logEvent(StringDecoder.decode(
                "",
                ""));
        // Runs after onViewCreated has created viewModel and weatherLoader, both of which
        // observeViewModel needs.
        observeViewModel();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWeatherBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather, container, false);
        this.binding = new BindingHolder<>(this, binding);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // weatherLoader is null when no view was ever created.
        if (weatherLoader != null) {
            weatherLoader.get().release();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is resumed only when this page is the visible one.
        weatherLoader.get().resumeRefresh();
        if (forecastAdapter != null && visibleToUser) {
            forecastAdapter.dispatchResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping clears the spinner and cancels the timer, so no refresh runs while stopped.
        setRefreshing(false);

        weatherLoader.get().pauseRefresh();
        if (forecastAdapter != null && visibleToUser) {
            forecastAdapter.dispatchPause();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so each page has its own instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        weatherLoader = new BindingHolder<>(this, new WeatherLoader());

        binding.get().setLoading(refreshing);
        binding.get().setPresenter(new WeatherActionListener() {
            @Override
            public void onRefresh() {
                weatherLoader.get().refreshNow();
            }

            @Override
            public void onSearch() {
                openSearch();
            }

            private void openSearch() {
                CitySearchActivity.start(getContext());
            }

            @Override
            public void onAddLocation() {
                binding.get().btnLocationConfirm.setVisibility(View.GONE);
                AppSettings.clearCityFlag(getContext());
                // The current location from the view model is passed to the confirm dialog, along
                // with openSearch as its follow-up action.
                LocationConfirmDialog.showConfirm(getChildFragmentManager(), viewModel.getLocationLiveData().getValue(), this::openSearch);
            }

            @Override
            public void onMenuOpen() {
                Fragment found = getActivity().getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(
                        "",
                        ""));
                // the tag is a hidden blank that dialogs share: the home fragment holding this page stands in
                HomeFragment f = found instanceof HomeFragment ? (HomeFragment) found : (HomeFragment) getParentFragment();
                if (f != null) {
                    f.toggleDrawer();
                }
            }

            @Override
            public void onEditLocation() {
                EditLocationActivity.start(getActivity());
            }

            @Override
            public void onThemeSetting() {
                try {
                    ThemeStyleActivity.start(getContext(), 0);
                    binding.get().icDot.setVisibility(View.INVISIBLE);
                    AppSettings.hideThemeBadge(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        forecastAdapter = new WeatherAdapter(viewModel, new FragmentDataBindingComponent(this));
        // The adapter starts activated only if the page was already visible when the view was
        // created.
        forecastAdapter.setActivated(visibleToUser);

        binding.get().recyclerView.setAdapter(forecastAdapter);
        binding.get().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Alpha grows with scroll offset: 100 dp scrolled against the 200 dp maximum gives
                // 0.5.
                float maxTransY = DeviceUtils.dpToPx(getContext(), 200.0F);
                float alpha = recyclerView.computeVerticalScrollOffset() / maxTransY;
                binding.get().lyBgBlur.setAlpha(alpha);
                binding.get().imgBlur.setAlpha(alpha);
            }
        });

        if (AppSettings.isThemeBadgeShown(getContext())) {
            binding.get().icDot.setVisibility(View.VISIBLE);
        } else {
            binding.get().icDot.setVisibility(View.INVISIBLE);
        }

        // Action events are bound to the view lifecycle, so a recreated view subscribes again.
        RxBus.getDefault().toObservable(ActionEvent.class)
                .compose(Live.create(getViewLifecycleOwner()))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(this::onEventReceived);
    }

    @Override
    public void setUserVisibleHint(boolean userVisible) {
        super.setUserVisibleHint(userVisible);

        // The flag is recorded even before a view exists, so onViewCreated can activate the
        // adapter to match.
        visibleToUser = userVisible;
        if (binding == null || binding.get() == null) {
            return;
        }

        // Becoming visible refreshes only when data is older than 15 minutes and resumes the
        // adapter; becoming hidden stops the timer and pauses the adapter.
        if (userVisible) {
            if (weatherLoader != null) {
                weatherLoader.get().refreshIfExpired();
            }

            if (forecastAdapter != null) {
                forecastAdapter.setActivated(true);
                forecastAdapter.dispatchResume();
            }

        } else {
            if (weatherLoader != null) {
                weatherLoader.get().pauseRefresh();
            }

            if (forecastAdapter != null) {
                forecastAdapter.dispatchPause();
                forecastAdapter.setActivated(false);
            }
        }
    }
}
