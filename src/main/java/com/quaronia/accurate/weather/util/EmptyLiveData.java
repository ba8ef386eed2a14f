/*
 * Creates a raw LiveData that never sets a value, typed to any T by the factory.
 */
package com.quaronia.accurate.weather.util;

public class EmptyLiveData extends androidx.lifecycle.LiveData {
    private EmptyLiveData() {}

    public static <T> androidx.lifecycle.LiveData<T> empty() {
        return new EmptyLiveData();
    }
}
