/*
 * OkHttp interceptor that tags each request for logging, adds a region query parameter taken from
 * RemoteConfigRepository.getCachedRegion, and logs the response or the failure under that tag.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.util.LogHelper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class RequestLogInterceptor implements Interceptor {

  private RemoteConfigRepository firebaseRepository;

  @Inject
  public RequestLogInterceptor(RemoteConfigRepository firebaseRepository) {
    this.firebaseRepository = firebaseRepository;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String tag;
    // The tag is the first path segment, or the third when the first matches a decoded marker; any
    // lookup error, such as too few segments, falls back to a decoded default tag.
    try {
      final List<String> pathSegments = request.url().pathSegments();
      tag = pathSegments.get(0);
      if (StringDecoder.decode("", "").equalsIgnoreCase(tag)) {
        tag = pathSegments.get(2);
      }
    } catch (Exception e) {
      tag = StringDecoder.decode("", "");
    }
    try {
      // The request is replaced by a copy whose URL carries the region parameter, so later
      // interceptors and the server see it.
      Response response = chain.proceed(request.newBuilder()
          .url(request.url()
              .newBuilder()
              .addQueryParameter(StringDecoder.decode("", ""),
                  firebaseRepository.getCachedRegion())
              .build())
          .build());
      LogHelper.logResponse(tag, response);
      return response;
    } catch (Exception e) {
      LogHelper.logException(tag, e);
      throw e;
    }
  }
}
