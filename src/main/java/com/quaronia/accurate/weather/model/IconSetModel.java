package com.quaronia.accurate.weather.model;

/** A weather icon set of the style screen: its title and its style number. */
public class IconSetModel {

    public final String title;
    public final int num;

    public IconSetModel(String title, int num) {
        this.title = title;
        this.num = num;
    }
}
