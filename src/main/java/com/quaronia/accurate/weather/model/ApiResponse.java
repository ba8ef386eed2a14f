package com.quaronia.accurate.weather.model;

/** Envelope of the location service's JSON answers: whether the call succeeded, and its data. */
public class ApiResponse<T> {

    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
