/*
 * Glide request manager that makes the builders and option objects it hands out use the app's own
 * Weather types. setRequestOptions wraps any plain RequestOptions in a WeatherRequestOptions. as()
 * builds a WeatherRequestBuilder, and the asX, load and download overrides call the superclass,
 * whose builders are created through as(), so their casts hold. The listener and default-option
 * overrides only narrow the return type to AppRequestManager, so calls can be chained without
 * casting.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // An instance that is already a WeatherRequestOptions is stored as is; any other options
        // are copied into a fresh WeatherRequestOptions through apply, so the stored options
        // always carry that type.
        if (toSet instanceof WeatherRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new WeatherRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // The superclass returns this manager, so the cast only narrows the type for chaining and
        // cannot fail.
        return (AppRequestManager) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (AppRequestManager) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> WeatherRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder of this manager starts here, built from the Glide instance, this manager
        // and the context handed to the constructor.
        return new WeatherRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Bitmap> asBitmap() {
        // The superclass builds this builder by calling as(Bitmap.class), which runs the override
        // above, so the result is a WeatherRequestBuilder and the cast succeeds.
        return (WeatherRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> asDrawable() {
        return (WeatherRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<File> asFile() {
        return (WeatherRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<GifDrawable> asGif() {
        return (WeatherRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<File> download(@Nullable Object model) {
        // Download requests also come from as(), so this builder and the one from downloadOnly
        // below are WeatherRequestBuilder instances.
        return (WeatherRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<File> downloadOnly() {
        return (WeatherRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload begins from asDrawable, which goes through as(), so every one of them
        // returns a Drawable builder of the Weather type.
        return (WeatherRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (WeatherRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (WeatherRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable File file) {
        return (WeatherRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable @RawRes @androidx.annotation.DrawableRes Integer id) {
        return (WeatherRequestBuilder<Drawable>) super.load(id);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable Object model) {
        return (WeatherRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable String string) {
        return (WeatherRequestBuilder<Drawable>) super.load(string);
    }

    @CheckResult
    @Deprecated
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable URL url) {
        // The deprecated URL overload is overridden too, so even this path hands back the narrowed
        // builder type.
        return (WeatherRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public WeatherRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (WeatherRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        // Replaces the defaults instead of merging them as applyDefaultRequestOptions does; the
        // stored value still passes through setRequestOptions above and ends up wrapped.
        return (AppRequestManager) super.setDefaultRequestOptions(options);
    }
}
