/*
 * Annotation type holding the plan int codes 0, 1 and 2.
 */
package com.quaronia.accurate.weather.setting;

public @interface VipType {
    int NONE = 0;
    int MONTHLY = 1;
    int YEARLY = 2;
}
