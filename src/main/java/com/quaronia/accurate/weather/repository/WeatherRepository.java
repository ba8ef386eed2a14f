/*
 * Fetches weather, air quality, alert, index, location, minute-cast, earthquake and storm data,
 * and wraps most results in Resource objects that carry a success, loading or error status. Most
 * methods first cut a suffix off the location key and read the device language code. They then
 * call the injected api on the io scheduler with a small retry and turn errors or empty streams
 * into an error Resource. Current conditions, daily and hourly forecasts and single locations can
 * also come from the DAO, either cache-only, network-only, or through a NetworkBoundResource whose
 * network loaders save each result through the DAO as it passes. Earthquake, storm and hurricane
 * data sit in process-wide singleton caches, whose loading flags are set here before a request and
 * cleared when it ends.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.rx.util.RxTransformers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.AqiApi;
import com.quaronia.accurate.weather.api.EarthquakeApi;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings2;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.JsonFileCache;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.earthquake.EarthquakeCache;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndexGroup;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.TropicalCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.quaronia.accurate.weather.rx.util.Predicates;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * One shared instance. Methods that send a language code read it when they are called, not when
 * the returned Observable is subscribed.
 */
@Singleton
public class WeatherRepository {

    /**
     * Local store: the cache-backed methods read it, and the save helpers write network results
     * into it so they become the next cached value.
     */
    private WeatherDao weatherDao;
    /**
     * Remote client for most endpoints. AQI by coordinates and earthquakes go through the static
     * AqiApi and EarthquakeApi instead.
     */
    private AccuWeatherApi api;


    @Inject
    WeatherRepository(WeatherDao weatherDao, AccuWeatherApi api) {
        this.api = api;
        this.weatherDao = weatherDao;
    }


    /**
     * 获取污染物数据
     */
    public Observable<Resource<AqiModel>> getAqi(String locationKey) {
        // A key that contains the decoded marker and the character with code 124 is cut at the
        // first such character, so only the text before it is sent. For example, 123 followed by
        // that character and extra text sends 123. A null key passes through unchanged.
        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        // One retry, then any error becomes an empty stream, which defaultIfEmpty turns into a
        // single error Resource. A response yields one success Resource.
        return api.getAqi(locationKey, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * 获取污染物数据
     */
    public Observable<Resource<AqiNewModel>> getAqiNew(double lat, double lon) {
        // defer builds the AqiApi request once per subscription, so the first subscribe and the
        // single retry each issue a fresh request.
        return Observable.defer(() -> AqiApi.getAqi(lat, lon))
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }


    /**
     * Three modes. onlyCache returns the DAO stream wrapped by ResultMapper with no network call,
     * and it takes priority over useCache. useCache false goes straight to the network. Otherwise
     * a NetworkBoundResource combines the cached row with a fetch that shouldFetch decides on.
     */
    public Observable<Resource<CurrentConditionModel>> getCurrentConditions(String locationKey, boolean details, final boolean useCache, final boolean onlyCache) {
        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        String locationLang = DeviceUtils.getLanguageCode();
        if (onlyCache) {
            return ResultMapper.wrapAsResult(weatherDao.observeCurrentCondition(locationKey, locationLang, details));
        }
        // Network-only path. fetchCurrentConditions still saves the result to the DAO, and any
        // failure left after its retries becomes one error Resource instead of an error signal.
        if (!useCache) {
            return fetchCurrentConditions(locationKey, locationLang, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }

        // A final copy of the possibly shortened key, so the anonymous class can capture it.
        final String key = locationKey;
        return new NetworkBoundResource<CurrentConditionModel>() {

            // Does nothing. The fetched item is already written by saveCurrentCondition inside
            // fetchCurrentConditions.
            @Override
            protected void saveCallResult(@NonNull CurrentConditionModel item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable CurrentConditionModel data) {
                // Fetches when nothing is cached. Otherwise it defers to the shared
                // cacheValidator, using a key built from the cached row's language, location key
                // and details flag, joined by decoded separators.
                return data == null || AppSettings2.cacheValidator.isValid(StringDecoder.decode("", "") + data.getLanguage()
                        + StringDecoder.decode("", "") + data.getLocationKey() + StringDecoder.decode("", "") + data.isDetails());
            }

            @NonNull
            @Override
            protected Observable<CurrentConditionModel> loadFromDatabase() {
                return weatherDao.observeCurrentCondition(key, locationLang, details);
            }

            @Override
            protected Observable<CurrentConditionModel> loadFromNetwork() {
                // Uses the shortened key captured above and saves the result as it passes.
                return fetchCurrentConditions(key, locationLang, details);
            }
        }.getResult();

    }


    /**
     * 获取空气质量预测信息
     */
    public Observable<Resource<ForecastAqiV2Model>> getAqiForecast(String locationKey) {
        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        String locationLang = DeviceUtils.getLanguageCode();

        // Both requests run in parallel on io, and each turns its error into an empty stream after
        // one retry. zip emits only when both produce an item. If either fails, the returned
        // Observable completes without any Resource, since no defaultIfEmpty follows.
        return Observable.zip(
                api.getCurrentAqi(locationKey, true, locationLang)
                        .subscribeOn(Schedulers.io())
                        .retry(1)
                        .onErrorResumeNext(Observable.empty()),
                api.getAqiForecast(96, locationKey, true, locationLang)
                        .subscribeOn(Schedulers.io())
                        .retry(1)
                        .onErrorResumeNext(Observable.empty()), (aqiV2Model, forecastAqiV2Model) -> mergeAqiForecast(aqiV2Model, forecastAqiV2Model));
    }


    /**
     * 获取预测信息
     */
    public Observable<Resource<DailyForecastModel>> getDailyForecast(final int days, String key, final boolean details, final boolean useCache, final boolean onlyCache) {

        if (key != null && key.contains(StringDecoder.decode("", "")) && key.indexOf(124) >= 0) {
            key = key.substring(0, key.indexOf(124));
        }
        final String locationKey = key;
        final String language = DeviceUtils.getLanguageCode();


        // The cache-only and network-only paths follow getCurrentConditions. Here the DAO lookup
        // is keyed by location, details flag, day count and language.
        if (onlyCache) {
            return ResultMapper.wrapAsResult(weatherDao.observeDailyForecast(locationKey, details, days, language));
        }
        if (!useCache) {
            return fetchDailyForecast(days, locationKey, language, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }
        return new NetworkBoundResource<DailyForecastModel>() {


            // Does nothing. fetchDailyForecast already saves through saveDailyForecast.
            @Override
            protected void saveCallResult(@NonNull DailyForecastModel item) {

            }

            @NonNull
            @Override
            protected Observable<DailyForecastModel> loadFromDatabase() {
                return weatherDao.observeDailyForecast(locationKey, details, days, language);
            }

            @Override
            protected Observable<DailyForecastModel> loadFromNetwork() {
                return fetchDailyForecast(days, locationKey, language, details);
            }

            @Override
            protected boolean shouldFetch(@Nullable DailyForecastModel data) {
                // The validator key adds the cached row's day count to the fields used for current
                // conditions, so the key differs for each day count.
                return data == null || AppSettings2.cacheValidator.isValid(StringDecoder.decode("", "") + data.getLanguage()
                        + StringDecoder.decode("", "") + data.getLocationKey() + StringDecoder.decode("", "")
                        + data.isDetails() + StringDecoder.decode("", "") + data.getNum());
            }

        }.getResult();


    }


    /**
     * 获取逐小时预测
     */
    public Observable<Resource<List<HourlyForecastModel>>> getHourlyForecast(final int days, String key, final boolean details, final boolean useCache, final boolean onlyCache) {
        if (key != null && key.contains(StringDecoder.decode("", "")) && key.indexOf(124) >= 0) {
            key = key.substring(0, key.indexOf(124));
        }
        final String locationKey = key;
        final String language = DeviceUtils.getLanguageCode();
        if (onlyCache) {
            return ResultMapper.wrapAsResult(weatherDao.observeHourlyForecasts(locationKey, days, language));
        }
        if (!useCache) {
            return fetchHourlyForecast(days, locationKey, language, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }
        // Same three-mode structure as getDailyForecast, over a list of hourly entries.
        return new NetworkBoundResource<List<HourlyForecastModel>>() {

            @Override
            protected void saveCallResult(@NonNull List<HourlyForecastModel> item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable List<HourlyForecastModel> data) {

                // A null or empty list always fetches, and the empty check runs before get(0).
                // Otherwise the validator key is built only from the first cached entry's location
                // key.
                return data == null || data.isEmpty() || AppSettings2.cacheValidator.isValid(StringDecoder.decode("", "") + data.get(0).getLocationKey());
            }

            @NonNull
            @Override
            protected Observable<List<HourlyForecastModel>> loadFromDatabase() {
                return weatherDao.observeHourlyForecasts(locationKey, days, language);
            }

            @Override
            protected Observable<List<HourlyForecastModel>> loadFromNetwork() {
                return fetchHourlyForecast(days, locationKey, language, details);
            }

        }.getResult();
    }

    /**
     * 获取预警信息
     */
    public Observable<Resource<List<AlertModel>>> getAlerts(String locationKey) {
        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        final String language = DeviceUtils.getLanguageCode();
        // No retry here. A request error becomes an empty stream, items rejected by
        // Predicates.nonEmpty are dropped, and either case ends as a single error Resource.
        return api.getAlerts(locationKey, language, true)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter(Predicates.nonEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }


    public Observable<Resource<IndicesModel>> getIndex(String locationKey, int indiceId) {

        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        final String language = DeviceUtils.getLanguageCode();


        // The first argument is a decoded constant. Only the first element of the returned list is
        // wrapped, by toIndicesResource. With no onErrorResumeNext, a failure after one retry
        // reaches the subscriber as an error.
        return api.getIndices(StringDecoder.decode("", ""), locationKey, indiceId, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(Predicates.nonEmpty())
                .map(indicesModels -> toIndicesResource(indicesModels))
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<List<IndicesModel>>> getIndices(String locationKey, int indiceId) {

        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        final String language = DeviceUtils.getLanguageCode();


        // Same request as getIndex, but the whole list is wrapped.
        return api.getIndices(StringDecoder.decode("", ""), locationKey, indiceId, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(Predicates.nonEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }


    public Observable<Resource<List<IndicesModel>>> getIndicesByGroup(@IndexGroup int groupId, String locationKey) {

        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        final String language = DeviceUtils.getLanguageCode();


        // Unlike getIndices there is no retry and no error handling, so any request error is
        // passed on.
        return api.getIndicesByGroup(StringDecoder.decode("", ""), locationKey, groupId, language, true)
                .subscribeOn(Schedulers.io())
                .filter(Predicates.nonEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }


    public Observable<Resource<EarthquakeModel>> getEarthquakes() {
        // When the cache holds a model, it is returned at once with loading status and no request
        // is made.
        if (EarthquakeCache.getInstance().hasEarthquake()) {
            return Observable.just(EarthquakeCache.getInstance().earthquake)
                    .map(Resource::loading);
        }
        // While a request is in flight, a second call gets a single error Resource instead of
        // starting another request.
        if (EarthquakeCache.getInstance().loading) {
            return Observable.just(Resource.error(null, null));
        }
        // The flag is set when this method runs, not on subscription. doFinally clears it on
        // completion, error or disposal.
        EarthquakeCache.getInstance().loading = true;
        // The 30-second timeout turns a stalled request into an error, which onErrorReturnItem
        // maps to an error Resource. A successful item is cached by cacheEarthquake before it is
        // wrapped.
        return EarthquakeApi.getEarthquakes()
                .subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .doFinally(WeatherRepository::clearEarthquakeLoading)
                .doOnNext(WeatherRepository::cacheEarthquake)
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }

    /**
     * Same cache, in-flight flag and timeout scheme as getEarthquakes, applied to the storm list
     * in TropicalCache.
     */
    public Observable<Resource<List<BasicStormModel>>> getStorms() {
        if (TropicalCache.getInstance().hasStorms()) {
            return Observable.just(TropicalCache.getInstance().storms)
                    .map(Resource::loading);
        }
        if (TropicalCache.getInstance().loading) {
            return Observable.just(Resource.error(null, null));
        }
        TropicalCache.getInstance().loading = true;
        return api.getStorms()
                .subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .doFinally(WeatherRepository::clearTropicalLoading)
                .doOnNext(WeatherRepository::cacheStormList)
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }

    public Observable<Resource<HurricaneInfoBean>> getHurricaneInfo(String basinId, String stormId, BasicStormModel basicStorm) {
        // The year comes from the given storm, or from the current year when the storm is null.
        // Together with the basin and storm ids, it selects the cache entry.
        String year = String.valueOf(basicStorm != null ? basicStorm.getYear() : DateFormatUtil.getCurrentYear());
        HurricaneInfoBean hurricaneInfoBean = TropicalCache.getInstance().getHurricaneInfo(year, basinId, stormId);

        // Cached details are emitted with loading status, and no request is made.
        if (null != hurricaneInfoBean) {
            return Observable.just(hurricaneInfoBean)
                    .map(Resource::loading);
        }
        String language = DeviceUtils.getLanguageCode();
        // Threading comes from RxTransformers.applySchedulers, and cacheHurricaneInfo wraps and
        // stores the response list. With no defaultIfEmpty, an empty response emits nothing, while
        // errors become an error Resource.
        return api.getStormDetails(year, basinId, stormId, language, true, false)
                .compose(RxTransformers.applySchedulers())
                .map(smList -> cacheHurricaneInfo(basicStorm, basinId, stormId, year, smList))
                .onErrorReturnItem(Resource.error(null, null));
    }

    /**
     * Same flow as getHurricaneInfo, but against the forecast endpoint and cache map, and an empty
     * response also yields an error Resource.
     */
    public Observable<Resource<HurricaneInfoBean>> getHurricaneForecast(String basinId, String stormId, BasicStormModel basicStorm) {
        String year = String.valueOf(basicStorm != null ? basicStorm.getYear() : DateFormatUtil.getCurrentYear());
        HurricaneInfoBean hurricaneInfoBean = TropicalCache.getInstance().getHurricaneForecast(year, basinId, stormId);
        if (null != hurricaneInfoBean) {
            return Observable.just(hurricaneInfoBean)
                    .map(Resource::loading);
        }
        String language = DeviceUtils.getLanguageCode();
        return api.getStormForecasts(year, basinId, stormId, language, true, false)
                .compose(RxTransformers.applySchedulers())
                .map(smList -> cacheHurricaneForecast(basicStorm, basinId, stormId, year, smList))
                .defaultIfEmpty(Resource.error(null, null))
                .onErrorReturnItem(Resource.error(null, null));
    }

    public Observable<Resource<List<LocationModel>>> getLocationsByGroup(int group) {
        String language = DeviceUtils.getLanguageCode();
        // The file-cache key joins a decoded prefix, the group number and the language code. For
        // example, group 3 with language en appends 3en to the prefix, so each language has its
        // own cached list.
        String groupCacheKey = StringDecoder.decode("", "") + group + language;
        List<LocationModel> locations = JsonFileCache.get(groupCacheKey, LocationModel[].class);
        // A non-empty cached list answers at once with success and no request. A missing or empty
        // one falls through to the network.
        if (locations != null && !locations.isEmpty()) {
            return Observable.just(Resource.success(locations));
        }
        // Only responses that pass Predicates.nonEmpty are written to the file cache before
        // wrapping. Errors after one retry are not caught here.
        return api.getLocationsByGroup(group, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(Predicates.nonEmpty())
                .doOnNext(locationModels -> saveLocationList(groupCacheKey, locationModels))
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<List<LocationModel>>> getLocations(String locationKey) {
        if (locationKey != null && locationKey.contains(StringDecoder.decode("", "")) && locationKey.indexOf(124) >= 0) {
            locationKey = locationKey.substring(0, locationKey.indexOf(124));
        }
        final String language = DeviceUtils.getLanguageCode();
        // Errors left after the single retry pass through to the subscriber.
        return api.getLocationList(locationKey, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(Predicates.nonEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<LocationModel> getCurrentLocation(float lat, float lng, boolean isCurrent, boolean details, boolean topLevel) {
        // The coordinates are sent as one string: the latitude, a decoded separator, then the
        // longitude, each in Float.toString form.
        String loc = lat + StringDecoder.decode("", "") + lng;
        final String language = DeviceUtils.getLanguageCode();
        // Items that fail ObjectUtils.nonNull are dropped. Each remaining location is stored
        // through storeLocationWithTimeZone before it reaches the subscriber.
        return api.getLocationByGeoPosition(loc, language, details, topLevel)
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::nonNull)
                .doOnNext(locationModel -> storeLocationWithTimeZone(isCurrent, language, locationModel));
    }

    /**
     * Same lookup as getCurrentLocation, but the stored row gets an alias suffix on its key
     * instead of a timezone override.
     */
    public Observable<LocationModel> getLocationByCoordinates(float lat, float lng, String additionalKeyInfo, boolean details, boolean topLevel) {
        String loc = lat + StringDecoder.decode("", "") + lng;
        final String language = DeviceUtils.getLanguageCode();
        return api.getLocationByGeoPosition(loc, language, details, topLevel)
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::nonNull)
                .doOnNext(locationModel -> storeLocationWithAlias(additionalKeyInfo, language, locationModel));
    }

    public Observable<LocationModel> getLocation(final String locationKey) {
        final String language = DeviceUtils.getLanguageCode();
        // The DAO is queried with the full key, suffix included, while the network request uses
        // the shortened key. saveCallResult writes the full key back, so the stored row carries
        // the key the DAO query uses.
        return new NetworkBoundResource<LocationModel>() {

            @Override
            protected Observable<LocationModel> loadFromNetwork() {
                String key = locationKey;
                if (key != null && key.contains(StringDecoder.decode("", "")) && key.indexOf(124) >= 0) {
                    key = locationKey.substring(0, locationKey.indexOf(124));
                }
                return api.getLocation(key, language, false).subscribeOn(Schedulers.io());
            }

            @NonNull
            @Override
            protected Observable<LocationModel> loadFromDatabase() {
                return weatherDao.observeLocationByLanguage(locationKey, language);
            }

            @Override
            protected void saveCallResult(@NonNull LocationModel item) {
                item.setKey(locationKey);
                item.setLanguage(language);
                weatherDao.updateLocations(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable LocationModel data) {
                // Cached rows whose key contains the decoded marker are never refetched. Other
                // rows are refetched only when missing or when stored in a different language.
                if (data != null && data.getKey() != null && data.getKey().contains(StringDecoder.decode("", ""))) {
                    return false;
                }
                return data == null || !ObjectUtils.equal(data.getLanguage(), language);
            }
        }.getResult().filter(WeatherRepository::hasLocation)
                .map(WeatherRepository::extractLocation);
    }

    /**
     * 获得分钟级降水
     */
    public Observable<Resource<MinuteCastPrem>> getMinuteCast(float lat, float lng, String minutesNum) {
        String language = DeviceUtils.getLanguageCode();
        // Same coordinate string format as getCurrentLocation.
        String loc = lat + StringDecoder.decode("", "") + lng;
        // retry(1) comes before the freshness filter, so a stale response is dropped without
        // another request. A stale response, an error or an empty stream all end as one error
        // Resource.
        return api.getMinuteCast(minutesNum, loc, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(WeatherRepository::isMinuteCastFresh)
                .map(Resource::success)
                .onErrorResumeNext(Observable.empty())
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * 获得分钟级降水intervals
     */
    public Observable<Resource<List<MinuteCastPrem.MinuteCastInterval>>> getMinuteCastIntervals() {
        // Unlike getMinuteCast, errors after one retry are not caught. An empty stream yields an
        // error Resource.
        return api.getMinuteCastIntervals()
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(intervals -> Resource.success(intervals))
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * 获得分钟级降水summary
     */
    public Observable<Resource<List<MinuteCastPrem.MinuteCastSummary>>> getMinuteCastSummaries() {
        // Same handling as getMinuteCastIntervals.
        return api.getMinuteCastSummaries()
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(summaries -> Resource.success(summaries))
                .defaultIfEmpty(Resource.error(null, null));
    }


    /**
     * The first interval's start is compared directly with System.currentTimeMillis, in either
     * direction, against 10 * 60 * 1000 = 600000, which is ten minutes in milliseconds. A start 5
     * minutes away passes and one 11 minutes away fails.
     */
    private static boolean isMinuteCastFresh(MinuteCastPrem minuteCastPrem) throws Exception {
        return Math.abs(System.currentTimeMillis() - minuteCastPrem.getIntervals().get(0).getStartEpochDateTime()) < 10 * 60 * 1000;
    }

    /**
     * Runs as the doFinally action, so it runs after completion, error or disposal of the
     * earthquake request.
     */
    private static void clearEarthquakeLoading() throws Exception {
        EarthquakeCache.getInstance().loading = false;
    }

    /**
     * doFinally action for the storm request, mirroring clearEarthquakeLoading.
     */
    private static void clearTropicalLoading() throws Exception {
        TropicalCache.getInstance().loading = false;
    }

    /**
     * Clears the in-flight flag as soon as an item arrives, before doFinally runs, and stores the
     * model that later calls return from the cache. Exceptions are printed and swallowed, so the
     * item still flows on.
     */
    private static void cacheEarthquake(EarthquakeModel earthquakeModel) {
        try {
            EarthquakeCache.getInstance().loading = false;
            EarthquakeCache.getInstance().earthquake = earthquakeModel;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Storm-list counterpart of cacheEarthquake, with the same flag handling and exception
     * swallowing.
     */
    private static void cacheStormList(List<BasicStormModel> basicStormModels) {
        try {
            TropicalCache.getInstance().loading = false;
            TropicalCache.getInstance().storms = basicStormModels;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only with lists that passed Predicates.nonEmpty in getLocationsByGroup.
     */
    private static void saveLocationList(String cacheKey, List<LocationModel> locations) throws Exception {
        JsonFileCache.put(cacheKey, locations);
    }

    /**
     * Drops null resources and resources without data, so extractLocation is only applied to
     * resources that have data.
     */
    private static boolean hasLocation(Resource<LocationModel> localResource) throws Exception {
        return localResource != null && localResource.data != null;
    }

    private static LocationModel extractLocation(Resource<LocationModel> localResource) throws Exception {
        return localResource.data;
    }

    private void storeLocationWithAlias(String additionalKeyInfo, String language, LocationModel locationModel) throws Exception {
        // When extra info is given, the key becomes the original key, a decoded separator, then
        // the extra info. The language is set in every case before the row is written.
        if (!TextUtils.isEmpty(additionalKeyInfo)) {
            String key = locationModel.getKey() + StringDecoder.decode("", "") + additionalKeyInfo;
            locationModel.setKey(key);
        }
        locationModel.setLanguage(language);
        weatherDao.updateLocations(locationModel);
    }

    private void storeLocationWithTimeZone(boolean isCurrent, String language, LocationModel locationModel) throws Exception {
        // Only for the device's current location, the location's timezone name is replaced with
        // the device's default zone id.
        if (isCurrent) {
            locationModel.getTimeZone().setName(TimeZone.getDefault().getID());
        }
        locationModel.setLanguage(language);
        weatherDao.updateLocations(locationModel);
    }

    private static Resource<IndicesModel> toIndicesResource(List<IndicesModel> indicesModels) throws Exception {
        // getIndex applies Predicates.nonEmpty before mapping to this, and only the first element
        // is kept.
        return Resource.success(indicesModels.get(0));
    }

    /**
     * 请求数据时保存数据的地方
     */
    private void saveCurrentCondition(final String locationKey, boolean details, String language, CurrentConditionModel currentConditionModel) throws Exception {
        // Stamps the same fields that shouldFetch in getCurrentConditions reads for its validator
        // key, then writes the row.
        currentConditionModel.setLocationKey(locationKey);
        currentConditionModel.setDetails(details);
        currentConditionModel.setLanguage(language);
        weatherDao.updateCurrentConditions(currentConditionModel);
    }

    private static CurrentConditionModel firstCondition(List<CurrentConditionModel> currentConditionModels) throws Exception {
        // Only the first condition in the response is kept.
        return currentConditionModels.get(0);
    }

    private Observable<CurrentConditionModel> fetchCurrentConditions(String locationKey, String language, boolean details) {
        // retry(3) sits after the map, so a failure in firstCondition resubscribes just like a
        // request error, up to three more attempts. Only the item that finally succeeds is saved.
        return api.getCurrentConditions(locationKey, language, details)
                .subscribeOn(Schedulers.io())
                .map(WeatherRepository::firstCondition)
                .retry(3)
                .doOnNext(currentCondition -> saveCurrentCondition(locationKey, details, language, currentCondition));
    }

    /**
     * 获取天级预测
     */
    private Observable<DailyForecastModel> fetchDailyForecast(final int num, final String locationKey, final String language, final boolean details) {
        // The network result is saved to the DAO through doOnNext before it reaches the caller,
        // which keeps the cache filled on both network paths of getDailyForecast.
        return api.getDailyForecasts(num, locationKey, language, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(dailyForecastModel -> saveDailyForecast(locationKey, num, details, language, dailyForecastModel));
    }


    private void saveDailyForecast(String locationKey, int num, boolean details, String language, DailyForecastModel dailyForecastModel) throws Exception {
        // Days whose moon rise is 0 get a value before saving. It comes from the previous day when
        // there is one; for the first day it is extrapolated from the next two days.
        if (dailyForecastModel.dailyForecasts != null) {
            List<DailyForecastBean> forecastBeans = dailyForecastModel.dailyForecasts;
            for (int i = 0; i < forecastBeans.size(); i++) {
                DailyForecastBean.RiseSetBean moon = forecastBeans.get(i).getMoon();
                if (moon.getEpochRise() == 0) {
                    if (i > 0) {
                        // Days are processed in order, so a day already filled from its own
                        // predecessor passes its value on. For example, rise values 500, 0, 0
                        // become 500, 500, 500.
                        long last = forecastBeans.get(i - 1).getMoon().getEpochRise();
                        moon.setEpochRise(last);
                    } else {
                        // Needs at least three days. With fewer, the first day keeps 0.
                        if (forecastBeans.size() > i + 2) {
                            long next = forecastBeans.get(i + 1).getMoon().getEpochRise();
                            long nextNext = forecastBeans.get(i + 2).getMoon().getEpochRise();
                            // Linear back-extrapolation: next 1000 and nextNext 1100 give 2 * 1000
                            // - 1100 = 900, one step of 100 before the next day.
                            long extrapolated = 2 * next - nextNext;
                            moon.setEpochRise(extrapolated);
                        }
                    }
                }
            }
        }
        // These stamps match the four fields that the validator key in getDailyForecast reads.
        dailyForecastModel.setLocationKey(locationKey);
        dailyForecastModel.setNum(num);
        dailyForecastModel.setDetails(details);
        dailyForecastModel.setLanguage(language);

        weatherDao.updateDailyForecasts(dailyForecastModel);
    }

    /**
     * 获取小时级预测
     */
    private Observable<List<HourlyForecastModel>> fetchHourlyForecast(final int num, final String locationKey, final String language, final boolean details) {
        // Same save-as-it-passes pattern as fetchDailyForecast.
        return api.getHourlyForecasts(num, locationKey, language, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(hourlyForecastModels -> saveHourlyForecasts(locationKey, num, language, hourlyForecastModels));
    }


    private void saveHourlyForecasts(String locationKey, int num, String language, List<HourlyForecastModel> hourlyForecastModels) throws Exception {
        for (HourlyForecastModel forecastModel : hourlyForecastModels) {
            // The position comes from indexOf, so it is the index of the first element equal to
            // this one. For distinct elements that is its place in the list.
            int position = hourlyForecastModels.indexOf(forecastModel);
            forecastModel.setHourlyPosition(position);
            forecastModel.setLocationKey(locationKey);
            forecastModel.setGroupNum(num);
            forecastModel.setLanguage(language);
        }


        // The whole list is written in one call, after every element has been stamped.
        weatherDao.updateHourlyForecasts(hourlyForecastModels);
    }


    /**
     * 合并今日实况aqi
     */
    private static Resource mergeAqiForecast(AqiV2Model aqiV2Model, ForecastAqiV2Model forecastAqiV2Model) {


        List<AqiV2Model.DataBean> list = new ArrayList<>();
        List<AqiV2Model.DataBean> dataBeans = forecastAqiV2Model.getData();
        for (AqiV2Model.DataBean dataBean : dataBeans) {
            // Only forecast entries whose date contains the decoded marker are kept, in their
            // original order. Entries with a null date are skipped.
            if (dataBean.getDate() != null && dataBean.getDate().contains(StringDecoder.decode("", ""))) {
                list.add(dataBean);
            }
        }

        //如果预报中有当天的，去除第一个，为了替换为实况aqi
        if (!list.isEmpty() && list.get(0).getDate().substring(0, 10).equals(aqiV2Model.getData().getDate().substring(0, 10))) {
            // Dates are compared by their first ten characters, so both date strings need at least
            // that many characters.
            list.remove(0);
        }
        //添加实况日预报
        list.add(0, aqiV2Model.getData());

        // The merged list always starts with the current reading, followed by the kept forecast
        // entries that remain.
        forecastAqiV2Model.setData(list);

        // This combined result is the single item that zip emits in getAqiForecast.
        return Resource.success(forecastAqiV2Model);
    }

    /**
     * The stormId is stored as the gov id, next to the basic storm, the basin and the detail list.
     */
    private static Resource<HurricaneInfoBean> cacheHurricaneForecast(BasicStormModel basicStorm, String basinId, String stormId, String year, List smList) {
        HurricaneInfoBean hurricaneInfoBean = new HurricaneInfoBean();
        hurricaneInfoBean.setBasicStormModel(basicStorm);
        hurricaneInfoBean.setBasinId(basinId);
        hurricaneInfoBean.setGovId(stormId);
        hurricaneInfoBean.setStormDetailModels(smList);
        // Stored under year, basin id and storm id concatenated with no separator, the same triple
        // that getHurricaneForecast passes to its cache lookup.
        TropicalCache.getInstance().hurricaneForecasts.put(year + basinId + stormId, hurricaneInfoBean);
        return Resource.success(hurricaneInfoBean);
    }

    /**
     * Builds the same bean as cacheHurricaneForecast, but stores it in the hurricaneInfos map that
     * getHurricaneInfo checks.
     */
    private static Resource<HurricaneInfoBean> cacheHurricaneInfo(BasicStormModel basicStorm, String basinId, String stormId, String year, List smList) {
        HurricaneInfoBean hurricaneInfo = new HurricaneInfoBean();
        hurricaneInfo.setBasicStormModel(basicStorm);
        hurricaneInfo.setBasinId(basinId);
        hurricaneInfo.setGovId(stormId);
        hurricaneInfo.setStormDetailModels(smList);
        TropicalCache.getInstance().hurricaneInfos.put(year + basinId + stormId, hurricaneInfo);
        return Resource.success(hurricaneInfo);
    }

}
