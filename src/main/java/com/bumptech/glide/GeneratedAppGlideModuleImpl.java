package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.quaronia.accurate.weather.util.AppRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's annotation processor generates this class in an app with a Glide module. The app's generated
 * request classes were renamed (util.ImageLoader, AppRequestManager, WeatherRequestBuilder,
 * WeatherRequestOptions), which the processor can't produce, so this is written by hand: Glide loads it
 * by name and builds every request manager as an {@link AppRequestManager}.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
