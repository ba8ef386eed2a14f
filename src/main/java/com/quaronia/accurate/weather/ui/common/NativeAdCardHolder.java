package com.quaronia.accurate.weather.ui.common;

/** A screen part that holds a native ad card and shows it once the ad is loaded. */
public interface NativeAdCardHolder {
    void showAdIfReady();
}
