/*
 * Subclasses Glide's RequestBuilder without adding behaviour. Its two package-private constructors
 * pass straight to RequestBuilder's. One builds from another builder for a new transcode class;
 * the other starts a fresh request from Glide, a RequestManager and a context.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's request builder (Glide's generated "GlideRequest", under the app's name).
 */
public class WeatherRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    WeatherRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    WeatherRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                          @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
