package com.quaronia.accurate.weather.di;

/**
 * Marks a fragment that is injected automatically: AppInjector injects every fragment that
 * implements it when the fragment is created.
 */
public interface Injectable {
}
