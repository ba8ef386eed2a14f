/*
 * Wraps locales in a LocaleList, a class that exists only from API 24.
 */
package com.quaronia.accurate.weather;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }
}
