/*
 * Returns air-quality data for a coordinate as an RxJava Observable of AqiNewModel by forwarding
 * latitude and longitude to a Retrofit service. The service sits in a holder class, so Retrofit
 * and its OkHttpClient are built on the first getAqi call, not when AqiApi loads.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.calladapter.RxCallAdapterFactory;
import com.wm.weather.accuapi.AqiNewModel;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class AqiApi {

  private static final String BASE_PATH = StringDecoder.decode("", "");

  /**
   * 包装Service目的在于 懒加载service
   */
  private static class AqiServiceHolder {

    private static final AqiService service =
        new Retrofit.Builder()
            .client(new OkHttpClient.Builder().build())
            .baseUrl(System.getProperty("weather.aqi.url", StringDecoder.decode("", "")))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapterFactory.create())
            .build()
            .create(AqiService.class);
  }

  public interface AqiService {

    @GET("")
    Observable<AqiNewModel> fetchAqi(@Path("lat") double latitude, @Path("lon") double longitude);
  }

  public static Observable<AqiNewModel> getAqi(double latitude, double longitude) {
    return AqiServiceHolder.service.fetchAqi(latitude, longitude);
  }
}
