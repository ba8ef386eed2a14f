/*
 * Integer codes for widget size and shape categories, from -1 (unknown) up to 9.
 */
package com.quaronia.accurate.weather.appwidget;

public @interface WidgetType {
    int TYPE_UNKNOWN = -1;
    int TYPE_DEFAULT = 0;
    int TYPE_SMALL = 1;

    int TYPE_MEDIUM = 2;

    int TYPE_LARGE = 3;
    int TYPE_EXTRA_LARGE = 4;

    int TYPE_WIDE = 5;
    int TYPE_TALL = 6;

    int TYPE_BANNER = 7;

    int TYPE_COMPACT = 8;

    int TYPE_FULL = 9;
}
