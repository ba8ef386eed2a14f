// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers. Paths are relative to the base URL the app configures; the API key is added
// as a query parameter by the app's RequestLogInterceptor. Every response is JSON with the field names of the models.

package com.wm.weather.accuapi;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccuWeatherApi {

    /** Current air quality of a location. */
    @GET("airquality/v1/current/{locationKey}")
    Observable<AqiModel> getAqi(@Path("locationKey") String locationKey, @Query("details") boolean details);

    /** Current air quality of a location, with pollutants. */
    @GET("airquality/v2/current/{locationKey}")
    Observable<AqiV2Model> getCurrentAqi(@Path("locationKey") String locationKey, @Query("details") boolean details,
                                         @Query("language") String language);

    /** Air quality forecast for the next {@code hours} hours, one entry per day/hour. */
    @GET("airquality/v2/forecasts/hourly/{hours}/{locationKey}")
    Observable<ForecastAqiV2Model> getAqiForecast(@Path("hours") int hours, @Path("locationKey") String locationKey,
                                                  @Query("details") boolean details, @Query("language") String language);

    /** Severe weather alerts in force for a location. */
    @GET("alerts/v1/{locationKey}")
    Observable<List<AlertModel>> getAlerts(@Path("locationKey") String locationKey, @Query("language") String language,
                                           @Query("details") boolean details);

    /** One life index (by id) for a location, for the days of {@code period} (e.g. "5day"). */
    @GET("indices/v1/daily/{period}/{locationKey}/{indexId}")
    Observable<List<IndicesModel>> getIndices(@Path("period") String period, @Path("locationKey") String locationKey,
                                              @Path("indexId") int indexId, @Query("language") String language,
                                              @Query("details") boolean details);

    /** A group of life indices (by group id) for a location, for the days of {@code period} (e.g. "5day"). */
    @GET("indices/v1/daily/{period}/{locationKey}/groups/{groupId}")
    Observable<List<IndicesModel>> getIndicesByGroup(@Path("period") String period, @Path("locationKey") String locationKey,
                                                     @Path("groupId") int groupId, @Query("language") String language,
                                                     @Query("details") boolean details);

    /** Active tropical storms. */
    @GET("tropical/v1/storms")
    Observable<List<BasicStormModel>> getStorms();

    /** Position history of one storm. */
    @GET("tropical/v1/storms/{year}/{basinId}/{govId}/positions")
    Observable<List<StormDetailModel>> getStormDetails(@Path("year") String year, @Path("basinId") String basinId,
                                                       @Path("govId") String govId, @Query("language") String language,
                                                       @Query("details") boolean details,
                                                       @Query("radiiGeometry") boolean radiiGeometry);

    /** Forecast positions of one storm. */
    @GET("tropical/v1/storms/{year}/{basinId}/{govId}/forecasts")
    Observable<List<StormDetailModel>> getStormForecasts(@Path("year") String year, @Path("basinId") String basinId,
                                                         @Path("govId") String govId, @Query("language") String language,
                                                         @Query("details") boolean details,
                                                         @Query("radiiGeometry") boolean radiiGeometry);

    /** The {@code count} top cities. */
    @GET("locations/v1/topcities/{count}")
    Observable<List<LocationModel>> getLocationsByGroup(@Path("count") int count, @Query("language") String language,
                                                        @Query("details") boolean details);

    /** Neighbouring locations of a location. */
    @GET("locations/v1/{locationKey}/neighbors")
    Observable<List<LocationModel>> getLocationList(@Path("locationKey") String locationKey,
                                                    @Query("language") String language,
                                                    @Query("details") boolean details);

    /** The location at a position; {@code q} is "latitude,longitude". */
    @GET("locations/v1/cities/geoposition/search")
    Observable<LocationModel> getLocationByGeoPosition(@Query("q") String q, @Query("language") String language,
                                                       @Query("details") boolean details,
                                                       @Query("toplevel") boolean topLevel);

    /** One location by its key. */
    @GET("locations/v1/{locationKey}")
    Observable<LocationModel> getLocation(@Path("locationKey") String locationKey, @Query("language") String language,
                                          @Query("details") boolean details);

    /** Minute-by-minute precipitation at a position; {@code q} is "latitude,longitude". */
    @GET("forecasts/v1/minute")
    Observable<MinuteCastPrem> getMinuteCast(@Query("minutes") String minutes, @Query("q") String q,
                                             @Query("language") String language, @Query("details") boolean details);

    /** The radar intensity steps (dBZ) minute forecasts use. */
    @GET("forecasts/v1/minute/intervals")
    Observable<List<MinuteCastPrem.MinuteCastInterval>> getMinuteCastIntervals();

    /** The phrases minute forecast summaries use. */
    @GET("forecasts/v1/minute/summaries")
    Observable<List<MinuteCastPrem.MinuteCastSummary>> getMinuteCastSummaries();

    /** Current conditions of a location (a list of one). */
    @GET("currentconditions/v1/{locationKey}")
    Observable<List<CurrentConditionModel>> getCurrentConditions(@Path("locationKey") String locationKey,
                                                                 @Query("language") String language,
                                                                 @Query("details") boolean details);

    /** Daily forecast for {@code days} days. */
    @GET("forecasts/v1/daily/{days}/{locationKey}")
    Observable<DailyForecastModel> getDailyForecasts(@Path("days") int days, @Path("locationKey") String locationKey,
                                                     @Query("language") String language, @Query("details") boolean details,
                                                     @Query("metric") boolean metric);

    /** Hourly forecast for {@code hours} hours. */
    @GET("forecasts/v1/hourly/{hours}/{locationKey}")
    Observable<List<HourlyForecastModel>> getHourlyForecasts(@Path("hours") int hours,
                                                             @Path("locationKey") String locationKey,
                                                             @Query("language") String language,
                                                             @Query("details") boolean details,
                                                             @Query("metric") boolean metric);

    /** City name completion for a search text. */
    @GET("locations/v1/cities/autocomplete")
    Observable<List<LocationModel>> searchLocations(@Query("q") String query, @Query("language") String language);

    /** The location of an IP address. */
    @GET("locations/v1/cities/ipaddress")
    Observable<LocationModel> searchLocation(@Query("q") String ipAddress, @Query("language") String language,
                                             @Query("details") boolean details);
}
