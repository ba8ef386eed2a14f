/*
 * Annotation type that only holds four int style codes, 0 to 3, for notification layouts.
 */
package com.quaronia.accurate.weather.service.notification;

public @interface ChartLayoutType {
    int STYLE_NORMAL = 0;
    int STYLE_BLACK = 1;
    int STYLE_COLOR = 2;
    int STYLE_HOURLY_CHART = 3;
}
