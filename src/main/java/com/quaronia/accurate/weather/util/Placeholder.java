/*
 * Declares an empty final class with no fields or methods.
 */
package com.quaronia.accurate.weather.util;

public final class Placeholder {
}
