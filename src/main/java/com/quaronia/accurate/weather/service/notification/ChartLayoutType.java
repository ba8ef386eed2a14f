package com.quaronia.accurate.weather.service.notification;

public @interface ChartLayoutType {
    int STYLE_ZERO = 0;
    int STYLE_ONE = 1;
    int STYLE_TWO = 2;
    int STYLE_THREE = 3;
}
