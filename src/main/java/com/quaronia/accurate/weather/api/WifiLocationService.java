/*
 * Retrofit endpoint that resolves a Wi-Fi BSSID, an API version and a data string, sent as query
 * parameters, to a GeoLocation wrapped in ApiResponse.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.GeoLocation;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WifiLocationService {
  @GET("geolocation/wifi")
  Observable<ApiResponse<GeoLocation>> getWifiLocation(
      @Query("bssid") String macAddress, @Query("v") String apiVersion, @Query("data") String data);
}
