package com.quaronia.accurate.weather.model;

import android.appwidget.AppWidgetProvider;

import androidx.annotation.DrawableRes;

/**
 * A widget offered on the style screen: its id, title, preview picture and the widget provider to
 * pin. The other constructor arguments (a count, an icon, a badge and a tag in the order they are
 * passed) are not used by this app.
 */
public class NavigationItem {

    public final int id;
    public final String title;
    @DrawableRes
    public final int preview;
    public final Class<? extends AppWidgetProvider> targetClass;

    public NavigationItem(int id, String title, int count, @DrawableRes int preview, Object icon, int badge, Object tag,
                          Class<? extends AppWidgetProvider> targetClass) {
        this.id = id;
        this.title = title;
        this.preview = preview;
        this.targetClass = targetClass;
    }
}
