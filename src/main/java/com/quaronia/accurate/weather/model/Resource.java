/*
 * Pairs loaded data with a DataStatus and an optional message; instances come only from the static
 * factories, since the constructor is private.
 */
package com.quaronia.accurate.weather.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A value together with the state of its loading. */
public class Resource<T> {

    @NonNull
    public final DataStatus status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    private Resource(@NonNull DataStatus status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(DataStatus.SUCCESS, data, null);
    }

    /**
     * This is the only factory that sets a message; data may be non-null alongside the error.
     */
    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data) {
        return new Resource<>(DataStatus.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(DataStatus.LOADING, data, null);
    }
}
