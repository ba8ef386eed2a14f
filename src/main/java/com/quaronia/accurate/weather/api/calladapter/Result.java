/*
 * Holds the outcome of one call, either a Response or a Throwable. Each of the two factories
 * rejects null and sets exactly one of the two fields, so hasError() tells which getter returns a
 * non-null value.
 */
package com.quaronia.accurate.weather.api.calladapter;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringDecoder;

import retrofit2.Response;

public final class Result<T> {

    @Nullable
    private final Throwable throwable;
    @Nullable
    private final Response<T> response;

    private Result(@Nullable Response<T> response, @Nullable Throwable throwable) {
        this.response = response;
        this.throwable = throwable;
    }

    /**
     * Rejecting null here keeps hasError() reliable as the single test of which field is set.
     */
    public static <T> Result<T> error(Throwable error) {
        if (error == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        return new Result<>(null, error);
    }

    public static <T> Result<T> success(Response<T> response) {
        if (response == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        return new Result<>(response, null);
    }

    @Nullable
    public Throwable getError() {
        return throwable;
    }

    public boolean hasError(){
        return throwable != null;
    }

    @Nullable
    public Response<T> getResponse() {
        return response;
    }
}
