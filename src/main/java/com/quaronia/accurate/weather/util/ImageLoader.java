package com.quaronia.accurate.weather.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point (Glide's generated "GlideApp", under the app's name).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    @NonNull
    public static AppRequestManager with(@NonNull View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
