// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi.indices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that is a life-index group id (the group the indices-by-group endpoint takes). */
@Retention(RetentionPolicy.SOURCE)
public @interface IndexGroup {
}
