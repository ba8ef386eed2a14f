/*
 * Backs the city search and map screens. It turns typed queries into suggestion lists, resolves
 * coordinates or the device position into LocationModel objects, and loads the top-city and
 * neighbor-city lists. Results reach the UI either as LiveData values or as Observables that the
 * caller subscribes to; the selected location is held in the shared WeatherDataCache, not here.
 * Subscriptions started by locateCurrent, loadNeighborCities and loadTopCities go into one
 * CompositeDisposable that onCleared disposes, while returned streams are disposed by their
 * callers.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;
import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;
import com.quaronia.accurate.weather.rx.util.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CitySearchViewModel extends ViewModel {

    private CityRepository locationRepository;
    private WeatherRepository repository;
    /**
     * Carries raw queries from search into the chain built in getSuggestions; a PublishSubject
     * emits only to current subscribers, so queries sent before a subscription exists are not
     * replayed.
     */
    private PublishSubject<String> querySubject;
    private MutableLiveData<Resource<List<LocationModel>>> sortedCitiesData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<LocationModel>>> neighborCitiesData = new MutableLiveData<>();
    private MutableLiveData<Resource<Address>> addressData = new MutableLiveData<>();

    private AppSettings appSettings;
    private WeatherDataCache globalDataSource;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    CitySearchViewModel(AppSettings appSettings, WeatherRepository repository, CityRepository locationRepository, WeatherDataCache globalDataSource) {
        this.locationRepository = locationRepository;
        this.repository = repository;
        this.querySubject = PublishSubject.create();
        this.appSettings = appSettings;
        this.globalDataSource = globalDataSource;
    }

    LiveData<Resource<Address>> getAddressData() {
        return addressData;
    }

    LiveData<LocationModel> getSelectedLocationData() {
        // saveAndSelect writes to this same cache, so a city found by locateCurrent reaches
        // observers such as CityMapFragment.
        return globalDataSource.getSelectedLocation();
    }

    LiveData<Resource<List<LocationModel>>> getNeighborCitiesData() {
        return neighborCitiesData;
    }

    LiveData<Resource<List<LocationModel>>> getTopCitiesData() {
        return sortedCitiesData;
    }

    LiveData<Integer> getLocatingState() {
        return globalDataSource.getColor();
    }

    Observable<List<CitySearchSuggestion>> getSuggestions() {
        // Each call builds a separate chain on the shared subject, so two subscribers each
        // debounce and search on their own.
        return querySubject
                // wait .2 seconds before every request to wait for user input
                .debounce(200, TimeUnit.MILLISECONDS)
                // get only distinct values to avoid searching for the same term multiple times
                .distinctUntilChanged()
                // get list of locations based on search query
                .flatMap(this::searchLocations)
                // map locations to suggestions
                .map(new SuggestionMapper())
                // apply default transformers to the operation chain
                .compose(RxTransformers.applySchedulers());
    }

    public void search(String name) {

        // Null or whitespace-only names never reach the subject, so they trigger no search.
        if (name == null || name.trim().equals("")) {
            return;
        }
        // push item to subject to emit...
        querySubject.onNext(name);
    }

    private ObservableSource<List<LocationModel>> searchLocations(String query) throws Exception {
        return locationRepository.searchCities(query).compose(SchedulerTransformers.applySchedulers());
    }

    public void geocodeAddress(Context context, double lat, double lng) {
        // The geocoder call blocks, so it is wrapped in Observable.create and the composed
        // schedulers decide which thread runs it; the result is delivered only through
        // postAddress, and errors are printed.
        Observable.<Resource<Address>>create(emitter -> reverseGeocode(context, lat, lng, emitter))
                .compose(RxTransformers.applySchedulers())
                .compose(SchedulerTransformers.applySchedulers())
                .doOnNext(this::postAddress)
                .subscribe(resource -> { }, Throwable::printStackTrace);
    }

    private static void reverseGeocode(Context context, double lat, double lng, ObservableEmitter<Resource<Address>> emitter) throws Exception {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        // Asks for at most one address; an IOException thrown here leaves through the emitter
        // lambda and Observable.create turns it into onError.
        List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
        // A null or empty result becomes an error Resource with null data instead of an exception.
        if (addressList == null || addressList.isEmpty())
            emitter.onNext(Resource.error(StringDecoder.decode("", ""), null));
        else emitter.onNext(Resource.success(addressList.get(0)));
        emitter.onComplete();
    }

    private void postAddress(Resource<Address> resource) throws Exception {
        this.addressData.setValue(resource);
    }

    void locateCurrent(Context context, boolean realtime) {
        // realtime true uses getRealtimeLocation, false uses getNetworkLocation.
        Observable<Location> locationObservable = realtime ? this.locationRepository.getRealtimeLocation(context) :
                this.locationRepository.getNetworkLocation(context);
        // Every resolved LocationModel is saved and selected in doOnNext; the subscriber's own
        // callback does nothing.
        addDisposable(locationObservable
                .flatMap(this::fetchLocationByGeo)
                .compose(RxTransformers.applySchedulers())
                .compose(SchedulerTransformers.applySchedulers())
                .doOnNext(location -> saveAndSelect(context, location))
                .subscribe(location -> { }, Throwable::printStackTrace));
    }

    private ObservableSource<LocationModel> fetchLocationByGeo(Location location) throws Exception {
        // Narrowing to float keeps a step of about 4e-6 degrees near 50 degrees, roughly half a
        // metre.
        float lat = (float) location.getLatitude();
        float lng = (float) location.getLongitude();

        // Differs from getLocationByCoords only in the first flag, which is true here.
        return repository.getCurrentLocation(lat, lng, true, false, false);
    }

    Observable<LocationModel> getLocationByCoords(double lat, double lon) {
        // singleOrError makes the stream fail unless the repository emits exactly one item; the
        // result is then turned back into an Observable for callers.
        return repository.getCurrentLocation((float) lat, (float) lon, false, false, false)
                .compose(RxTransformers.applySchedulers()).singleOrError().toObservable();
    }

    Observable<LocationModel> getLocationByAlias(double lat, double lon, String locationAlia) {
        return repository.getLocationByCoordinates((float) lat, (float) lon, locationAlia, false, false)
                .compose(RxTransformers.applySchedulers())
                .singleOrError()
                .toObservable();
    }

    public Observable<LocationModel> getLocationByKey(String key) {
        return repository.getLocation(key).compose(RxTransformers.applySchedulers()).singleOrError().toObservable();
    }

    void loadNeighborCities(String key) {
        addDisposable(repository.getLocations(key)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::postNeighborCities));
    }

    void saveSelectedKey(String key) {
        appSettings.selectLocation(key);
    }

    void loadTopCities() {
        addDisposable(repository.getLocationsByGroup(50)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onCitiesLoaded));
    }

    private void onCitiesLoaded(Resource<List<LocationModel>> resource) throws Exception {
        List<LocationModel> cities = resource.data;
        if (cities != null) {
            // Sorts the list inside the Resource in place before posting, so observers get it in
            // name order.
            Collections.sort(cities, (location1, location2) -> compareByName(location1, location2));
        }
        sortedCitiesData.setValue(resource);
    }

    private static int compareByName(LocationModel left, LocationModel right) {
        // Uses case-sensitive String order, so "Zurich" comes before "amsterdam"; a pair where
        // either name is null compares as equal.
        if (left.getLocationName() != null && right.getLocationName() != null) {
            return left.getLocationName().compareTo(right.getLocationName());
        }
        return 0;
    }

    void addCity(CityModel cityModel) {
        // Delegates without subscribing to anything, so nothing is added to the disposables.
        locationRepository.addCityAsync(cityModel);
    }

    void removeCity(CityModel cityModel) {
        locationRepository.removeCityAsync(cityModel);
    }

    private void postNeighborCities(Resource<List<LocationModel>> ds) throws Exception {
        neighborCitiesData.setValue(ds);
    }

    private void saveAndSelect(Context context, LocationModel location) throws Exception {
        if (location != null) {
            // The key is stored in settings before the location is published to the cache, so
            // cache observers see a location whose key is already saved.
            AppSettings.setCityKey(context, location.getKey());
            globalDataSource.setSelectedLocation(location);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any location, neighbor or top-city load still running; geocodeAddress
        // subscriptions are not in this set.
        disposables.dispose();
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
