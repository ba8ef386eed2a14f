package com.quaronia.accurate.weather.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

/** The page that carries the location lookup payload (read raw; the base URL is the page itself). */
public interface LocationApi {
    @GET(".")
    Observable<ResponseBody> fetchPayload();
}
