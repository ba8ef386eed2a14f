/*
 * Looks up an approximate location over HTTP and turns the JSON reply into an Android Location.
 * getLocation sends a GET to "json" under the base URL, subscribes on the io scheduler, and maps
 * the reply's lat and lon into a Location with a fixed provider name. The Retrofit client is built
 * lazily by a holder class on the first getLocation call.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.calladapter.RxCallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * 从IP地址获取经纬度信息
 */
public class RxIPLocationnNewObservable {

    private static final String lookupKey = StringDecoder.decode("","");

    public static Observable<Location> getLocation() {
    /*
    使用rx2的方式，ip定位
     */
        return RetrofitHolder.api.fetchLocation()
                .subscribeOn(Schedulers.io())
                .map(new Function<LocationBean, Location>() {
                    @Override
                    public Location apply(LocationBean locationBean) throws Exception {
                        return toLocation(locationBean);
                    }
                });
    }

    /**
     * Gson fills the private fields by reflection; if the reply lacks lat or lon, that field keeps
     * its default 0.0, which is passed through unchanged.
     */
    private static Location toLocation(LocationBean bean) throws Exception {
        Location location = new Location(StringDecoder.decode("",""));
        location.setLatitude(bean.lat);
        location.setLongitude(bean.lon);
        return location;
    }

    public interface IpLocationApi {
        @GET("json")
        Observable<LocationBean> fetchLocation();
    }

    public static final class LocationBean {
        private double lat;
        private double lon;
    }

    private static class RetrofitHolder {
        /**
         * The base URL comes from the weather.location.url system property, falling back to a
         * decoded default; Retrofit requires it to end with a slash, and the relative path json
         * resolves beneath it.
         */
        private static final IpLocationApi api = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(System.getProperty("weather.location.url", StringDecoder.decode("","")))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build()
                .create(IpLocationApi.class);
    }

}
