/*
 * Room data-access layer for cached weather data: cities, locations, current conditions, and daily
 * and hourly forecasts, all looked up by location key and several also by language. Room generates
 * the SQL from the annotations on the abstract methods. The public observe methods wrap protected
 * Flowable queries to give one-shot Observable reads. Each read takes the first result list and
 * drops it when empty, and most then map it to a single model with a private helper, so callers
 * get either one item or a completion with nothing.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import com.quaronia.accurate.weather.rx.util.Predicates;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class WeatherDao {

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCities(CityModel... cityModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCityList(List<CityModel> cityModels);

    /**
     * Deletes by primary key; models with no matching row are ignored.
     */
    @Delete
    public abstract void deleteCityList(List<CityModel> cityModels);

    @Delete
    public abstract void deleteCities(CityModel... cityModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateCityList(List<CityModel> cityModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateCities(CityModel... cityModels);

    /**
     * The same insert-or-replace behaviour applies to each condition, forecast and location writer
     * below.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateCurrentConditions(CurrentConditionModel... currentConditionModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateDailyForecasts(DailyForecastModel... dailyForecastModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHourlyForecasts(List<HourlyForecastModel> hourlyForecastModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateLocations(LocationModel... locationModels);

    /**
     * Room queries again and emits a fresh list each time the Citys table changes, for as long as
     * the Flowable is subscribed.
     */
    @Query("SELECT * FROM Citys")
    public abstract Flowable<List<CityModel>> getAllCities();
    /**
     * The largest order_field comes first.
     */
    @Query("SELECT * FROM Citys ORDER BY order_field DESC")
    public abstract Flowable<List<CityModel>> getAllCitiesOrdered();

    @Query("SELECT * FROM locations")
    public abstract Flowable<List<LocationModel>> getAllLocations();

    @Query("SELECT * FROM Citys WHERE locationKey = :key ")
    public abstract Flowable<List<CityModel>> queryCitiesByKey(String key);

    @Query("SELECT * FROM locations WHERE locationKey = :key")
    protected abstract Flowable<List<LocationModel>> queryLocationsByKey(String key);

    /**
     * first() turns the live Flowable into a single read of the table as it is now; the empty-list
     * default appears only if the Flowable completes without emitting. With several language rows
     * for one key, the match picks one: rows "de" and "EN" with language "en" yield the "EN" row.
     * language must not be null, or the match throws NullPointerException.
     */
    public Observable<LocationModel> observeLocationByLanguage(String locationKey, final String language) {
        return queryLocationsByKey(locationKey)
                .first(new ArrayList<LocationModel>())
                .toObservable()
                .filter(Predicates.<List<LocationModel>>nonEmpty())
                .map((Function<List<LocationModel>, LocationModel>) LocationModel-> findLocationByLanguage(language, LocationModel));
    }

    /**
     * Rows come back sorted by position, so the list keeps the forecast's hour order.
     */
    @Query("SELECT * FROM HourlyTable WHERE locationKey = :key AND groupNum = :num AND language = :lang ORDER BY position")
    protected abstract Flowable<List<HourlyForecastModel>> queryHourlyForecasts(String key, int num, String lang);

    /**
     * Emits the whole list once, or completes with nothing when no rows match; unlike the other
     * reads it keeps the list instead of taking one entry.
     */
    public Observable<List<HourlyForecastModel>> observeHourlyForecasts(String locationKey, int hourlyGroupNum, String language) {
        return queryHourlyForecasts(locationKey, hourlyGroupNum, language)
                .first(new ArrayList<HourlyForecastModel>())
                .toObservable()
                .filter(Predicates.<List<HourlyForecastModel>>nonEmpty());
    }

    /**
     * Room stores booleans as integers, so details is compared as 0 or 1.
     */
    @Query("SELECT * FROM DailyTable WHERE locationKey = :key AND details = :details AND num = :num AND language = :lang")
    protected abstract Flowable<List<DailyForecastModel>> queryDailyForecast(String key, boolean details, int num, String lang);

    public Observable<DailyForecastModel> observeDailyForecast(String locationKey, boolean detail, int num, String language) {
        return queryDailyForecast(locationKey, detail, num, language)
                .first(new ArrayList<DailyForecastModel>())
                .toObservable()
                .filter(Predicates.<List<DailyForecastModel>>nonEmpty())
                .map((Function<List<DailyForecastModel>, DailyForecastModel>) dailyForecastModels -> firstDailyForecast(dailyForecastModels));
    }

    /**
     * Room binds parameters by name, so the Java order key, lang, details need not follow their
     * order in the SQL.
     */
    @Query("SELECT * FROM CCTable WHERE locationKey = :key AND details = :details AND language = :lang")
    protected abstract Flowable<List<CurrentConditionModel>> queryCurrentCondition(String key, String lang, boolean details);

    public Observable<CurrentConditionModel> observeCurrentCondition(String locationKey, String language, boolean detail) {
        return queryCurrentCondition(locationKey, language, detail)
                .first(new ArrayList<CurrentConditionModel>())
                .toObservable()
                .filter(Predicates.<List<CurrentConditionModel>>nonEmpty())
                .map((Function<List<CurrentConditionModel>, CurrentConditionModel>) currentConditionModelList -> firstCurrentCondition(currentConditionModelList));
    }

    /**
     * There is no first() here, so the Observable emits the ordered list again whenever Citys
     * changes and does not complete on its own.
     */
    public Observable<List<CityModel>> observeAllCities() {
        return getAllCitiesOrdered()
                .toObservable();
    }

    public Observable<CityModel> observeCity(String locationKey) {
        return queryCitiesByKey(locationKey)
                .first(new ArrayList<CityModel>())
                .toObservable()
                .filter(Predicates.<List<CityModel>>nonEmpty())
                .map((Function<List<CityModel>, CityModel>) cityList -> firstCity(cityList));
    }

    /**
     * Called only on lists that passed the nonEmpty filter; get(0) throws
     * IndexOutOfBoundsException on an empty list.
     */
    private static CityModel firstCity(List<CityModel> cityList) throws Exception {
        return cityList.get(0);
    }

    private static CurrentConditionModel firstCurrentCondition(List<CurrentConditionModel> currentConditionModelList)
            throws Exception {
        return currentConditionModelList.get(0);
    }

    private static DailyForecastModel firstDailyForecast(List<DailyForecastModel> dailyForecastModelList)
            throws Exception {
        return dailyForecastModelList.get(0);
    }

    // Falls back to the first entry when no model matches the language.
    private static LocationModel findLocationByLanguage(String language,
                                                        List<LocationModel> locationModels)
            throws Exception {
        // The comparison ignores case, and the first match in query order wins; a stored null
        // language simply fails to match.
        for (LocationModel locationModel : locationModels) {
            if (language.equalsIgnoreCase(locationModel.getLanguage())) {
                return locationModel;
            }
        }
        return locationModels.get(0);
    }
}
