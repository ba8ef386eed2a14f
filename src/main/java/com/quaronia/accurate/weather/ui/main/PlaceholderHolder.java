/*
 * Declares an empty final class with no members or behavior.
 */
package com.quaronia.accurate.weather.ui.main;

public final class PlaceholderHolder {}
