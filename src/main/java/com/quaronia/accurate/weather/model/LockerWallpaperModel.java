package com.quaronia.accurate.weather.model;

/** A wallpaper of the wallpaper list; only bound to its item layout as a variable. */
public class LockerWallpaperModel {
}
