/*
 * Annotation type holding four implicitly static int mode constants, 0 through 3.
 */
package com.quaronia.accurate.weather.service;

public @interface ServiceModes {

    int MODE_FIRST = 0;
    int MODE_SECOND = 1;
    int MODE_THIRD = 2;
    int MODE_FOURTH = 3;
}
