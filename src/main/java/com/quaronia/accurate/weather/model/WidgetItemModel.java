package com.quaronia.accurate.weather.model;

/** A widget of the widget list; only bound to its item layout as a variable. */
public class WidgetItemModel {
}
