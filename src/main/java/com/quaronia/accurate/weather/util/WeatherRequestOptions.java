package com.quaronia.accurate.weather.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options (Glide's generated "GlideOptions", under the app's name).
 */
public final class WeatherRequestOptions extends RequestOptions implements Cloneable {
}
