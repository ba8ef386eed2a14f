/*
 * Supplies earthquake data as RxJava Observables of EarthquakeModel parsed by Gson. The service
 * declares a date-range query and three daily summary feeds, yet getEarthquakes, the only public
 * entry point, uses only the 2.5_day feed. A holder class delays building Retrofit and its
 * OkHttpClient until first use.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.calladapter.RxCallAdapterFactory;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class EarthquakeApi {

  private static final String BASE_PATH = StringDecoder.decode("", "");

  /**
   * 包装Service目的在于 懒加载service
   */
  private static class EarthquakeServiceHolder {

    private static final EarthquakeService service =
        new Retrofit.Builder()
            .client(new OkHttpClient.Builder().build())
            .baseUrl(System.getProperty("weather.quake.url", StringDecoder.decode("", "")))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapterFactory.create())
            .build()
            .create(EarthquakeService.class);
  }

  public interface EarthquakeService {

    /**
     * A minimum magnitude of -10 keeps even very small events in the results between startTime and
     * endTime.
     */
    @GET(
        "fdsnws/event/1/query?format=geojson&minmagnitude=-10")
    Observable<EarthquakeModel> queryEarthquakes(
        @Query("starttime") String startTime, @Query("endtime") String endTime);

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path.
     */
    @GET(
        "earthquakes/feed/v1.0/summary/2.5_day.geojson")
    Observable<EarthquakeModel> fetchFeed2_5Day();

    @GET(
        "earthquakes/feed/v1.0/summary/1.0_day.geojson")
    Observable<EarthquakeModel> fetchFeed1_0Day();

    @GET(
        "earthquakes/feed/v1.0/summary/all_day.geojson")
    Observable<EarthquakeModel> fetchFeedAllDay();
  }

  /** Fetches the 2.5_day summary feed. */
  public static Observable<EarthquakeModel> getEarthquakes() {
    return EarthquakeServiceHolder.service.fetchFeed2_5Day();
  }
}
