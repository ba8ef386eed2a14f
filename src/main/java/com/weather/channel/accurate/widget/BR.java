package com.weather.channel.accurate.widget;

/**
 * The app's binding variable ids (data binding generates this class per app). The bindings in
 * com.quaronia.accurate.weather.databinding test these ids as number literals in setVariable and
 * pass them to notifyPropertyChanged, so each variable keeps the id its bindings use there: a
 * listener or presenter is 1, a forecast or condition model 2, loading 3, a list item 4 and
 * timeZone 5 (city is 4, the item id of CityItemBinding2; RecyclerClickBinding takes its city
 * callback as 1). Variables that only an abstract binding declares (no binding tests an id for
 * them) take the next free ids in name order.
 */
public class BR {
    public static final int _all = 0;

    public static final int airAndPollen = 4;
    public static final int briefing = 1;
    public static final int callback = 1;
    public static final int city = 4;
    public static final int cityModel = 4;
    public static final int currentCondition = 2;
    public static final int dailyForecast = 2;
    public static final int data = 2;
    public static final int forecast = 2;
    public static final int hourlyForecast = 2;
    public static final int iconSetModel = 4;
    public static final int item = 4;
    public static final int loading = 3;
    public static final int location = 4;
    public static final int locationSetting = 6;
    public static final int model = 7;
    public static final int notificationTheme = 4;
    public static final int presenter = 1;
    public static final int radarCallback = 1;
    public static final int radarLayer = 1;
    public static final int radarState = 1;
    public static final int settingItem = 1;
    public static final int timeZone = 5;
    public static final int unitSetting = 1;
    public static final int viewModel = 8;
    public static final int wallpaper = 4;
}
