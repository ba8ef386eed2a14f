/*
 * Resolves the data binding class for each of the app's layouts. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * inflated root's tag against the one tag expected for that layout and constructs the matching
 * binding. InnerLayoutIdLookup answers the reverse question of which layout a root tag belongs to,
 * and InnerBrLookup turns binding variable ids into names. collectDependencies adds the data
 * binding library's own mapper to this one. Unknown layouts and tags give null or 0, while a known
 * layout with a missing or wrong tag throws.
 */
package com.weather.channel.accurate.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's binder mapper (data binding generates it per app): creates the binding class of each
 * layout that has one, checking the root tag "layout/<name>_0" that mapBindings reads.
 * Layouts whose only binding class is abstract (no concrete subclass in the tree) are absent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers 1..104 follow the layout names in sort order. 0 is never used because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout it
     * does not handle. Adding a layout takes four entries kept in step: a constant here, an
     * INTERNAL_LAYOUT_ID_LOOKUP put, a switch case and an InnerLayoutIdLookup tag. The activity
     * layouts come first and take 1..19.
     */
    private static final int LAYOUT_ACTIVITYALERT = 1;
    private static final int LAYOUT_ACTIVITYALLERGYOUTLOOK = 2;
    private static final int LAYOUT_ACTIVITYAPPWIDGETCLASSICCONFIG = 3;
    private static final int LAYOUT_ACTIVITYAQILEVELDETAIL = 4;
    private static final int LAYOUT_ACTIVITYBILLING = 5;
    private static final int LAYOUT_ACTIVITYDAILYDETAIL = 6;
    private static final int LAYOUT_ACTIVITYDAILYFORECAST = 7;
    private static final int LAYOUT_ACTIVITYEDITLOCATION = 8;
    private static final int LAYOUT_ACTIVITYHOURLYFORECAST = 9;
    private static final int LAYOUT_ACTIVITYINDICES = 10;
    private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 11;
    private static final int LAYOUT_ACTIVITYMAIN = 12;
    private static final int LAYOUT_ACTIVITYMAPCITY = 13;
    private static final int LAYOUT_ACTIVITYMINUTECASTFORECAST = 14;
    private static final int LAYOUT_ACTIVITYOPENPERMISSIONTIP = 15;
    private static final int LAYOUT_ACTIVITYSELECTCITY = 16;
    private static final int LAYOUT_ACTIVITYSETTING = 17;
    private static final int LAYOUT_ACTIVITYSPLASH = 18;
    private static final int LAYOUT_ACTIVITYWEATHERBRIEFING = 19;
    /**
     * Dialog layouts take 20..32, thirteen in all.
     */
    private static final int LAYOUT_DIALOGEDITNAME = 20;
    private static final int LAYOUT_DIALOGEXIT = 21;
    private static final int LAYOUT_DIALOGLOCATIONCONFIRM = 22;
    private static final int LAYOUT_DIALOGLOCATIONTIPS = 23;
    private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSION = 24;
    private static final int LAYOUT_DIALOGNOTIFICATIONTHEMEAPPLY = 25;
    private static final int LAYOUT_DIALOGOVERLAYPERMISSION = 26;
    private static final int LAYOUT_DIALOGRADARUPGRADE = 27;
    private static final int LAYOUT_DIALOGSETUPLOCATION = 28;
    private static final int LAYOUT_DIALOGSWITCHCITY = 29;
    private static final int LAYOUT_DIALOGUPGRADEINFO = 30;
    private static final int LAYOUT_DIALOGWALLPAPERDOWNLOAD = 31;
    private static final int LAYOUT_DIALOGWIDGETTIPS = 32;
    /**
     * The single drawer layout sorts between the dialogs and the fragments, so it takes 33.
     */
    private static final int LAYOUT_DRAWERSETTINGFOOTER = 33;
    /**
     * Fragment layouts take 34..61, twenty-eight in all.
     */
    private static final int LAYOUT_FRAGMENTALERT = 34;
    private static final int LAYOUT_FRAGMENTALLERGYOUTLOOK = 35;
    private static final int LAYOUT_FRAGMENTBILLING = 36;
    private static final int LAYOUT_FRAGMENTCITYSEARCH = 37;
    private static final int LAYOUT_FRAGMENTCITYSELECTMAPS = 38;
    private static final int LAYOUT_FRAGMENTDAILYDETAIL = 39;
    private static final int LAYOUT_FRAGMENTDAILYFORECAST = 40;
    private static final int LAYOUT_FRAGMENTDAILYPAGER = 41;
    private static final int LAYOUT_FRAGMENTDRAWERSETTING = 42;
    private static final int LAYOUT_FRAGMENTEARTHQUAKEMAPS = 43;
    private static final int LAYOUT_FRAGMENTEDITLOCATION = 44;
    private static final int LAYOUT_FRAGMENTHOME = 45;
    private static final int LAYOUT_FRAGMENTHOURLYFORECAST = 46;
    private static final int LAYOUT_FRAGMENTINDICESPAGE = 47;
    private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 48;
    private static final int LAYOUT_FRAGMENTLAUNCHUNITSETTING = 49;
    private static final int LAYOUT_FRAGMENTMINUTECASTFORECAST = 50;
    private static final int LAYOUT_FRAGMENTRADARMAPS = 51;
    private static final int LAYOUT_FRAGMENTSETTING = 52;
    private static final int LAYOUT_FRAGMENTSPLASH = 53;
    private static final int LAYOUT_FRAGMENTSTORMMAPS = 54;
    private static final int LAYOUT_FRAGMENTSTYLE = 55;
    private static final int LAYOUT_FRAGMENTSTYLEICON = 56;
    private static final int LAYOUT_FRAGMENTSTYLENOTIFICATION = 57;
    private static final int LAYOUT_FRAGMENTSTYLEWIDGET = 58;
    private static final int LAYOUT_FRAGMENTWEATHER = 59;
    private static final int LAYOUT_FRAGMENTWEATHERRADAR = 60;
    private static final int LAYOUT_FRAGMENTWEATHERRADARDARYSKY = 61;
    /**
     * View holder layouts take 62..83. holder_ad_main_wall sorts before holder_ad_wall2, and
     * holder_ad_wall2..4 come before holder_ad_wall_small because a digit sorts before the
     * underscore.
     */
    private static final int LAYOUT_HOLDERADMAINWALL = 62;
    private static final int LAYOUT_HOLDERADWALL2 = 63;
    private static final int LAYOUT_HOLDERADWALL3 = 64;
    private static final int LAYOUT_HOLDERADWALL4 = 65;
    private static final int LAYOUT_HOLDERADWALLSMALL = 66;
    private static final int LAYOUT_HOLDERAIRANDPOLLEN = 67;
    private static final int LAYOUT_HOLDERALLERGY = 68;
    private static final int LAYOUT_HOLDERAQIV2 = 69;
    private static final int LAYOUT_HOLDERCOVID19 = 70;
    private static final int LAYOUT_HOLDERDEFAULTWALLPAPER = 71;
    private static final int LAYOUT_HOLDEREARTHQUAKEMAP = 72;
    private static final int LAYOUT_HOLDERHURRICANE = 73;
    private static final int LAYOUT_HOLDERINDICES = 74;
    private static final int LAYOUT_HOLDEROUTDOOR = 75;
    private static final int LAYOUT_HOLDERRADARMAP = 76;
    private static final int LAYOUT_HOLDERRECITEM = 77;
    private static final int LAYOUT_HOLDERWEATHERCURRENT = 78;
    private static final int LAYOUT_HOLDERWEATHERDAILY = 79;
    private static final int LAYOUT_HOLDERWEATHERDETAIL = 80;
    private static final int LAYOUT_HOLDERWEATHERHOURLY = 81;
    private static final int LAYOUT_HOLDERWEATHERSUNMOON = 82;
    private static final int LAYOUT_HOLDERWEATHERWIND = 83;
    /**
     * Item layouts take 84..103, twenty in all. item2_hourly_forest is first because the digit 2
     * sorts before the underscore that follows item in the other names.
     */
    private static final int LAYOUT_ITEM2HOURLYFOREST = 84;
    private static final int LAYOUT_ITEMAIRANDPOLLEN = 85;
    private static final int LAYOUT_ITEMALERT = 86;
    private static final int LAYOUT_ITEMAQILEVEL = 87;
    private static final int LAYOUT_ITEMCITY = 88;
    private static final int LAYOUT_ITEMCITYSELECT = 89;
    private static final int LAYOUT_ITEMDAILYFORECAST = 90;
    private static final int LAYOUT_ITEMEARTHQUAKEINFO = 91;
    private static final int LAYOUT_ITEMHOURLYFOREST = 92;
    private static final int LAYOUT_ITEMICONSET = 93;
    private static final int LAYOUT_ITEMLANGUAGE = 94;
    private static final int LAYOUT_ITEMMENUCITY = 95;
    private static final int LAYOUT_ITEMNEIGHBORCITY = 96;
    private static final int LAYOUT_ITEMNOTIFICATIONTHEME = 97;
    private static final int LAYOUT_ITEMSELECTLOCATIOIN = 98;
    private static final int LAYOUT_ITEMSTORMVIEW = 99;
    private static final int LAYOUT_ITEMTOPCITY = 100;
    private static final int LAYOUT_ITEMWALLPAPER = 101;
    private static final int LAYOUT_ITEMWEATHERLOCKERHOURS = 102;
    private static final int LAYOUT_ITEMWIDGET = 103;
    /**
     * The highest number equals the count of mapped layouts, 104: 19 activities, 13 dialogs, 1
     * drawer, 28 fragments, 22 holders, 20 items and this one.
     */
    private static final int LAYOUT_VIEWCOVIDDATAITEM = 104;

    /**
     * Keyed by R.layout id, valued by the local number; the capacity matches the 104 entries put
     * below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

    static {
        // Example: getDataBinder with R.layout.activity_alert reads 1 here and so enters the
        // LAYOUT_ACTIVITYALERT case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allergy_outlook, LAYOUT_ACTIVITYALLERGYOUTLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appwidget_classic_config, LAYOUT_ACTIVITYAPPWIDGETCLASSICCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aqi_level_detail, LAYOUT_ACTIVITYAQILEVELDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_detail, LAYOUT_ACTIVITYDAILYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_forecast, LAYOUT_ACTIVITYDAILYFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_location, LAYOUT_ACTIVITYEDITLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hourly_forecast, LAYOUT_ACTIVITYHOURLYFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indices, LAYOUT_ACTIVITYINDICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_city, LAYOUT_ACTIVITYMAPCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minute_cast_forecast, LAYOUT_ACTIVITYMINUTECASTFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_permission_tip, LAYOUT_ACTIVITYOPENPERMISSIONTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_briefing, LAYOUT_ACTIVITYWEATHERBRIEFING);
        // The dialog block starts here; R.layout.dialog_edit_name reads back as 20.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_confirm, LAYOUT_DIALOGLOCATIONCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_tips, LAYOUT_DIALOGLOCATIONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_permission, LAYOUT_DIALOGNOTIFICATIONPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_theme_apply, LAYOUT_DIALOGNOTIFICATIONTHEMEAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_permission, LAYOUT_DIALOGOVERLAYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_radar_upgrade, LAYOUT_DIALOGRADARUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_up_location, LAYOUT_DIALOGSETUPLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_city, LAYOUT_DIALOGSWITCHCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_info, LAYOUT_DIALOGUPGRADEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallpaper_download, LAYOUT_DIALOGWALLPAPERDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_widget_tips, LAYOUT_DIALOGWIDGETTIPS);
        // drawer_setting_footer reads back as 33, between the dialog and fragment blocks.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_setting_footer, LAYOUT_DRAWERSETTINGFOOTER);
        // The fragment block starts here; fragment_alert reads back as 34 and
        // fragment_weather_radar_darysky, the last fragment, as 61.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allergy_outlook, LAYOUT_FRAGMENTALLERGYOUTLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_search, LAYOUT_FRAGMENTCITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_select_maps, LAYOUT_FRAGMENTCITYSELECTMAPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_detail, LAYOUT_FRAGMENTDAILYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_forecast, LAYOUT_FRAGMENTDAILYFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_pager, LAYOUT_FRAGMENTDAILYPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_setting, LAYOUT_FRAGMENTDRAWERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earthquake_maps, LAYOUT_FRAGMENTEARTHQUAKEMAPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_location, LAYOUT_FRAGMENTEDITLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_forecast, LAYOUT_FRAGMENTHOURLYFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indices_page, LAYOUT_FRAGMENTINDICESPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch_unit_setting, LAYOUT_FRAGMENTLAUNCHUNITSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minute_cast_forecast, LAYOUT_FRAGMENTMINUTECASTFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_maps, LAYOUT_FRAGMENTRADARMAPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storm_maps, LAYOUT_FRAGMENTSTORMMAPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style, LAYOUT_FRAGMENTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_icon, LAYOUT_FRAGMENTSTYLEICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_notification, LAYOUT_FRAGMENTSTYLENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_widget, LAYOUT_FRAGMENTSTYLEWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_radar, LAYOUT_FRAGMENTWEATHERRADAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_radar_darysky, LAYOUT_FRAGMENTWEATHERRADARDARYSKY);
        // The holder block starts here with 62; holder_weather_wind closes it as 83.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ad_main_wall, LAYOUT_HOLDERADMAINWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ad_wall2, LAYOUT_HOLDERADWALL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ad_wall3, LAYOUT_HOLDERADWALL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ad_wall4, LAYOUT_HOLDERADWALL4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ad_wall_small, LAYOUT_HOLDERADWALLSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_air_and_pollen, LAYOUT_HOLDERAIRANDPOLLEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_allergy, LAYOUT_HOLDERALLERGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_aqiv2, LAYOUT_HOLDERAQIV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_covid19, LAYOUT_HOLDERCOVID19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_default_wallpaper, LAYOUT_HOLDERDEFAULTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_earthquake_map, LAYOUT_HOLDEREARTHQUAKEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_hurricane, LAYOUT_HOLDERHURRICANE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_indices, LAYOUT_HOLDERINDICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_outdoor, LAYOUT_HOLDEROUTDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_radar_map, LAYOUT_HOLDERRADARMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_rec_item, LAYOUT_HOLDERRECITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_weather_current, LAYOUT_HOLDERWEATHERCURRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_weather_daily, LAYOUT_HOLDERWEATHERDAILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_weather_detail, LAYOUT_HOLDERWEATHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_weather_hourly, LAYOUT_HOLDERWEATHERHOURLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_weather_sun_moon, LAYOUT_HOLDERWEATHERSUNMOON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_weather_wind, LAYOUT_HOLDERWEATHERWIND);
        // The item block starts here with 84; item_widget closes it as 103.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item2_hourly_forest, LAYOUT_ITEM2HOURLYFOREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_and_pollen, LAYOUT_ITEMAIRANDPOLLEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aqi_level, LAYOUT_ITEMAQILEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_select, LAYOUT_ITEMCITYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_forecast, LAYOUT_ITEMDAILYFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earthquake_info, LAYOUT_ITEMEARTHQUAKEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hourly_forest, LAYOUT_ITEMHOURLYFOREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_set, LAYOUT_ITEMICONSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_city, LAYOUT_ITEMMENUCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_neighbor_city, LAYOUT_ITEMNEIGHBORCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_theme, LAYOUT_ITEMNOTIFICATIONTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_locatioin, LAYOUT_ITEMSELECTLOCATIOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storm_view, LAYOUT_ITEMSTORMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_city, LAYOUT_ITEMTOPCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_locker_hours, LAYOUT_ITEMWEATHERLOCKERHOURS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget, LAYOUT_ITEMWIDGET);
        // The last entry, 104. A layout id never put here reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_covid_data_item, LAYOUT_VIEWCOVIDDATAITEM);
    }

    /**
     * Builds a new binding for a single-root layout of this app, or returns null when layoutId is
     * not listed. The view passed in must be the layout's inflated root, and its tag must equal
     * layout/<name>_0 for the layout number found.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing id gives 0, which skips the whole block and reaches return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the root's tag is checked. A root without any tag throws RuntimeException
            // before any case runs, while a tag that is present but different throws
            // IllegalArgumentException inside the case.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so none falls through, and every
            // local number 1..104 has a case.
            switch (localizedLayoutId) {
                // Example: a root tagged layout/activity_alert_0 gets an AppBarBinding. A root
                // tagged layout/item_city_0 passed with the activity_alert id throws
                // IllegalArgumentException quoting the received tag instead of binding the wrong
                // class.
                case LAYOUT_ACTIVITYALERT: {
                    if ("layout/activity_alert_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AppBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYALLERGYOUTLOOK: {
                    if ("layout/activity_allergy_outlook_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_allergy_outlook is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYAPPWIDGETCLASSICCONFIG: {
                    if ("layout/activity_appwidget_classic_config_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AppWidgetClassicConfigAltBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_appwidget_classic_config is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYAQILEVELDETAIL: {
                    if ("layout/activity_aqi_level_detail_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ActivityAqiLevelDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_aqi_level_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBILLING: {
                    if ("layout/activity_billing_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ActivityBillingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDAILYDETAIL: {
                    if ("layout/activity_daily_detail_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDAILYFORECAST: {
                    if ("layout/activity_daily_forecast_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.NativeAdCardHolder(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_forecast is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYEDITLOCATION: {
                    if ("layout/activity_edit_location_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.SearchToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_location is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOURLYFORECAST: {
                    if ("layout/activity_hourly_forecast_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AppBarBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hourly_forecast is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINDICES: {
                    if ("layout/activity_indices_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FrameContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indices is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLANGUAGESETTING: {
                    if ("layout/activity_language_setting_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FitsWindowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAPCITY: {
                    if ("layout/activity_map_city_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AddLocationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map_city is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMINUTECASTFORECAST: {
                    if ("layout/activity_minute_cast_forecast_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ActivityMinuteCastForecastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_minute_cast_forecast is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYOPENPERMISSIONTIP: {
                    if ("layout/activity_open_permission_tip_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.OpenPermissionTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_permission_tip is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSELECTCITY: {
                    if ("layout/activity_select_city_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ToolbarAppBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWEATHERBRIEFING: {
                    if ("layout/activity_weather_briefing_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.BriefWeatherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_weather_briefing is invalid. Received: " + tag);
                }
                // The dialog cases start here; like every case they accept only the _0 suffix, and
                // any other suffix fails the exact equals and throws.
                case LAYOUT_DIALOGEDITNAME: {
                    if ("layout/dialog_edit_name_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.CitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGEXIT: {
                    if ("layout/dialog_exit_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ExitDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOCATIONCONFIRM: {
                    if ("layout/dialog_location_confirm_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ItemTitleDescBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_location_confirm is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOCATIONTIPS: {
                    if ("layout/dialog_location_tips_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.PrivacyDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_location_tips is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGNOTIFICATIONPERMISSION: {
                    if ("layout/dialog_notification_permission_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.TopCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGNOTIFICATIONTHEMEAPPLY: {
                    if ("layout/dialog_notification_theme_apply_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ApplyPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notification_theme_apply is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGOVERLAYPERMISSION: {
                    if ("layout/dialog_overlay_permission_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGRADARUPGRADE: {
                    if ("layout/dialog_radar_upgrade_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.DialogRadarUpgradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_radar_upgrade is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSETUPLOCATION: {
                    if ("layout/dialog_set_up_location_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.SetUpLocationDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_up_location is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSWITCHCITY: {
                    if ("layout/dialog_switch_city_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RecyclerClickBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_switch_city is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGUPGRADEINFO: {
                    if ("layout/dialog_upgrade_info_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.DialogUpgradeInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_upgrade_info is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGWALLPAPERDOWNLOAD: {
                    if ("layout/dialog_wallpaper_download_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentEcoGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wallpaper_download is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGWIDGETTIPS: {
                    if ("layout/dialog_widget_tips_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.WidgetGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_widget_tips is invalid. Received: " + tag);
                }
                case LAYOUT_DRAWERSETTINGFOOTER: {
                    if ("layout/drawer_setting_footer_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_setting_footer is invalid. Received: " + tag);
                }
                // The fragment cases start here and run through
                // LAYOUT_FRAGMENTWEATHERRADARDARYSKY.
                case LAYOUT_FRAGMENTALERT: {
                    if ("layout/fragment_alert_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.LocationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTALLERGYOUTLOOK: {
                    if ("layout/fragment_allergy_outlook_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentAllergyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_allergy_outlook is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBILLING: {
                    if ("layout/fragment_billing_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.PremiumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCITYSEARCH: {
                    if ("layout/fragment_city_search_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.NeighborCitiesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_city_search is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCITYSELECTMAPS: {
                    if ("layout/fragment_city_select_maps_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.MapOverlayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_city_select_maps is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDAILYDETAIL: {
                    if ("layout/fragment_daily_detail_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.WeatherDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_daily_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDAILYFORECAST: {
                    if ("layout/fragment_daily_forecast_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentDailyForecastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_daily_forecast is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDAILYPAGER: {
                    if ("layout/fragment_daily_pager_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.DailyPagerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_daily_pager is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDRAWERSETTING: {
                    if ("layout/fragment_drawer_setting_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.UpgradeRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_drawer_setting is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEARTHQUAKEMAPS: {
                    if ("layout/fragment_earthquake_maps_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentEarthquakeMapsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_earthquake_maps is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEDITLOCATION: {
                    if ("layout/fragment_edit_location_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentEditLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_location is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.MainActivityBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOURLYFORECAST: {
                    if ("layout/fragment_hourly_forecast_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.SubscriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hourly_forecast is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINDICESPAGE: {
                    if ("layout/fragment_indices_page_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.IndicesPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_indices_page is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLANGUAGESETTING: {
                    if ("layout/fragment_language_setting_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ActivityNativeAdListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_setting is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLAUNCHUNITSETTING: {
                    if ("layout/fragment_launch_unit_setting_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.SettingUnitsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_launch_unit_setting is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINUTECASTFORECAST: {
                    if ("layout/fragment_minute_cast_forecast_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.MinuteCastBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_minute_cast_forecast is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRADARMAPS: {
                    if ("layout/fragment_radar_maps_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RadarLayerPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_radar_maps is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTORMMAPS: {
                    if ("layout/fragment_storm_maps_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.StormMapsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_storm_maps is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTYLE: {
                    if ("layout/fragment_style_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.MainTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_style is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTYLEICON: {
                    if ("layout/fragment_style_icon_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentStyleIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_style_icon is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTYLENOTIFICATION: {
                    if ("layout/fragment_style_notification_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentStyleNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_style_notification is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTYLEWIDGET: {
                    if ("layout/fragment_style_widget_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_style_widget is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWEATHER: {
                    if ("layout/fragment_weather_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.FragmentWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWEATHERRADAR: {
                    if ("layout/fragment_weather_radar_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RadarMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_weather_radar is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWEATHERRADARDARYSKY: {
                    if ("layout/fragment_weather_radar_darysky_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RadarMapBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_weather_radar_darysky is invalid. Received: " + tag);
                }
                // The view holder cases start here; each builds a new binding on every call, so a
                // holder's root should be bound once and the binding kept.
                case LAYOUT_HOLDERADMAINWALL: {
                    if ("layout/holder_ad_main_wall_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RemoveAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_ad_main_wall is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERADWALL2: {
                    if ("layout/holder_ad_wall2_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RemoveAdBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_ad_wall2 is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERADWALL3: {
                    if ("layout/holder_ad_wall3_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_ad_wall3 is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERADWALL4: {
                    if ("layout/holder_ad_wall4_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RemoveAdBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_ad_wall4 is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERADWALLSMALL: {
                    if ("layout/holder_ad_wall_small_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HolderAdWallSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_ad_wall_small is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERAIRANDPOLLEN: {
                    if ("layout/holder_air_and_pollen_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AirAndPollenHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_air_and_pollen is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERALLERGY: {
                    if ("layout/holder_allergy_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.PollenDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_allergy is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERAQIV2: {
                    if ("layout/holder_aqiv2_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HolderAqiv2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_aqiv2 is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERCOVID19: {
                    if ("layout/holder_covid19_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HolderCovid19BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_covid19 is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERDEFAULTWALLPAPER: {
                    if ("layout/holder_default_wallpaper_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.RatioImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_default_wallpaper is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDEREARTHQUAKEMAP: {
                    if ("layout/holder_earthquake_map_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.EarthquakeMapHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_earthquake_map is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERHURRICANE: {
                    if ("layout/holder_hurricane_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.TyphoonItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_hurricane is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERINDICES: {
                    if ("layout/holder_indices_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.LifeIndexItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_indices is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDEROUTDOOR: {
                    if ("layout/holder_outdoor_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ProgressItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_outdoor is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERRADARMAP: {
                    if ("layout/holder_radar_map_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.MapDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_radar_map is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERRECITEM: {
                    if ("layout/holder_rec_item_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.DetailItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_rec_item is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERWEATHERCURRENT: {
                    if ("layout/holder_weather_current_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.CurrentWeatherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_weather_current is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERWEATHERDAILY: {
                    if ("layout/holder_weather_daily_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.DailyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_weather_daily is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERWEATHERDETAIL: {
                    if ("layout/holder_weather_detail_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.WeatherDetailHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_weather_detail is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERWEATHERHOURLY: {
                    if ("layout/holder_weather_hourly_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HourlyForecastBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_weather_hourly is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERWEATHERSUNMOON: {
                    if ("layout/holder_weather_sun_moon_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HolderWeatherSunMoonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_weather_sun_moon is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERWEATHERWIND: {
                    if ("layout/holder_weather_wind_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HolderWeatherWindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_weather_wind is invalid. Received: " + tag);
                }
                // The item cases start here, beginning with item2_hourly_forest in the same name
                // order as the constants.
                case LAYOUT_ITEM2HOURLYFOREST: {
                    if ("layout/item2_hourly_forest_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HourlyForecastItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item2_hourly_forest is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAIRANDPOLLEN: {
                    if ("layout/item_air_and_pollen_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AirAndPollenItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_air_and_pollen is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMALERT: {
                    if ("layout/item_alert_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AlertDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAQILEVEL: {
                    if ("layout/item_aqi_level_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.AqiDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_aqi_level is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCITY: {
                    if ("layout/item_city_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.CityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCITYSELECT: {
                    if ("layout/item_city_select_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.CityItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_city_select is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDAILYFORECAST: {
                    if ("layout/item_daily_forecast_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.DailyForecastItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_forecast is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMEARTHQUAKEINFO: {
                    if ("layout/item_earthquake_info_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.EarthquakeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_earthquake_info is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOURLYFOREST: {
                    if ("layout/item_hourly_forest_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.BaseHourlyForecastItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hourly_forest is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMICONSET: {
                    if ("layout/item_icon_set_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.IconSetItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_icon_set is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.CountryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMENUCITY: {
                    if ("layout/item_menu_city_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ItemMenuCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_city is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNEIGHBORCITY: {
                    if ("layout/item_neighbor_city_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ItemNeighborCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_neighbor_city is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOTIFICATIONTHEME: {
                    if ("layout/item_notification_theme_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.NotificationThemeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_theme is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSELECTLOCATIOIN: {
                    if ("layout/item_select_locatioin_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.SelectLocationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_locatioin is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTORMVIEW: {
                    if ("layout/item_storm_view_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.TyphoonStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_storm_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTOPCITY: {
                    if ("layout/item_top_city_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.LocationItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_city is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWALLPAPER: {
                    if ("layout/item_wallpaper_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.WallpaperItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWEATHERLOCKERHOURS: {
                    if ("layout/item_weather_locker_hours_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.HourlyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weather_locker_hours is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWIDGET: {
                    if ("layout/item_widget_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.ItemPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
                }
                // The final case; the switch has no default because every stored number has its
                // own case.
                case LAYOUT_VIEWCOVIDDATAITEM: {
                    if ("layout/view_covid_data_item_0".equals(tag)) {
                        return new com.quaronia.accurate.weather.databinding.CovidStatsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_covid_data_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null means this
        // mapper has no binding for that layout.
        return null;
    }

    /**
     * Every layout here is handled by the single-view overload, so this overload returns null for
     * any views and id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root, so no binding spans several root views.
        return null;
    }

    /**
     * Maps a root tag back to its layout id; a null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: layout/item_city_0 gives R.layout.item_city, while layout/item_city_1 is not
        // stored and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only a found value, so a missing key returns 0 instead of throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a binding variable id; an id shared by several variables returns all of their names in
     * one string.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0..8 are not stored, so SparseArray.get returns null, e.g. for 9.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Lists the other mappers to consult alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the data binding library's base-adapters mapper, so the layouts and ids it knows
        // resolve alongside the app's own.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse of BR, from variable id to name, holding the nine ids 0..8.
     */
    private static class InnerBrLookup {
        // Ids that several variables share (see BR) name them all.
        static final SparseArray<String> sKeys = new SparseArray<>(9);

        static {
            // _all, id 0, is the data binding id that stands for every property of an observable
            // at once.
            sKeys.put(0, "_all");
            // convertBrIdToString(1) returns this whole pipe-joined string, not a single name,
            // because eight variables share id 1.
            sKeys.put(1, "briefing|callback|presenter|radarCallback|radarLayer|radarState|settingItem|unitSetting");
            sKeys.put(2, "currentCondition|dailyForecast|data|forecast|hourlyForecast");
            sKeys.put(3, "loading");
            // Id 4 is shared by eight variables, so its name is the pipe-joined list of all of
            // them.
            sKeys.put(4, "airAndPollen|city|cityModel|iconSetModel|item|location|notificationTheme|wallpaper");
            sKeys.put(5, "timeZone");
            sKeys.put(6, "locationSetting");
            sKeys.put(7, "model");
            sKeys.put(8, "viewModel");
        }
    }

    /**
     * Maps each root tag to its layout id, the inverse of the tag strings getDataBinder compares;
     * every stored tag ends in _0.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 104 is an initial size hint only; the HashMap still grows as entries are added.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(104);

        static {
            // Example: layout/activity_alert_0 maps back to R.layout.activity_alert, the id whose
            // INTERNAL_LAYOUT_ID_LOOKUP entry holds 1.
            sKeys.put("layout/activity_alert_0", R.layout.activity_alert);
            sKeys.put("layout/activity_allergy_outlook_0", R.layout.activity_allergy_outlook);
            sKeys.put("layout/activity_appwidget_classic_config_0", R.layout.activity_appwidget_classic_config);
            sKeys.put("layout/activity_aqi_level_detail_0", R.layout.activity_aqi_level_detail);
            sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
            sKeys.put("layout/activity_daily_detail_0", R.layout.activity_daily_detail);
            sKeys.put("layout/activity_daily_forecast_0", R.layout.activity_daily_forecast);
            sKeys.put("layout/activity_edit_location_0", R.layout.activity_edit_location);
            sKeys.put("layout/activity_hourly_forecast_0", R.layout.activity_hourly_forecast);
            sKeys.put("layout/activity_indices_0", R.layout.activity_indices);
            sKeys.put("layout/activity_language_setting_0", R.layout.activity_language_setting);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_map_city_0", R.layout.activity_map_city);
            sKeys.put("layout/activity_minute_cast_forecast_0", R.layout.activity_minute_cast_forecast);
            sKeys.put("layout/activity_open_permission_tip_0", R.layout.activity_open_permission_tip);
            sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_weather_briefing_0", R.layout.activity_weather_briefing);
            // The dialog tags start here, in the same order as their constants.
            sKeys.put("layout/dialog_edit_name_0", R.layout.dialog_edit_name);
            sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
            sKeys.put("layout/dialog_location_confirm_0", R.layout.dialog_location_confirm);
            sKeys.put("layout/dialog_location_tips_0", R.layout.dialog_location_tips);
            sKeys.put("layout/dialog_notification_permission_0", R.layout.dialog_notification_permission);
            sKeys.put("layout/dialog_notification_theme_apply_0", R.layout.dialog_notification_theme_apply);
            sKeys.put("layout/dialog_overlay_permission_0", R.layout.dialog_overlay_permission);
            sKeys.put("layout/dialog_radar_upgrade_0", R.layout.dialog_radar_upgrade);
            sKeys.put("layout/dialog_set_up_location_0", R.layout.dialog_set_up_location);
            sKeys.put("layout/dialog_switch_city_0", R.layout.dialog_switch_city);
            sKeys.put("layout/dialog_upgrade_info_0", R.layout.dialog_upgrade_info);
            sKeys.put("layout/dialog_wallpaper_download_0", R.layout.dialog_wallpaper_download);
            sKeys.put("layout/dialog_widget_tips_0", R.layout.dialog_widget_tips);
            sKeys.put("layout/drawer_setting_footer_0", R.layout.drawer_setting_footer);
            // The fragment tags start here; getLayoutId("layout/fragment_home_0") gives
            // R.layout.fragment_home.
            sKeys.put("layout/fragment_alert_0", R.layout.fragment_alert);
            sKeys.put("layout/fragment_allergy_outlook_0", R.layout.fragment_allergy_outlook);
            sKeys.put("layout/fragment_billing_0", R.layout.fragment_billing);
            sKeys.put("layout/fragment_city_search_0", R.layout.fragment_city_search);
            sKeys.put("layout/fragment_city_select_maps_0", R.layout.fragment_city_select_maps);
            sKeys.put("layout/fragment_daily_detail_0", R.layout.fragment_daily_detail);
            sKeys.put("layout/fragment_daily_forecast_0", R.layout.fragment_daily_forecast);
            sKeys.put("layout/fragment_daily_pager_0", R.layout.fragment_daily_pager);
            sKeys.put("layout/fragment_drawer_setting_0", R.layout.fragment_drawer_setting);
            sKeys.put("layout/fragment_earthquake_maps_0", R.layout.fragment_earthquake_maps);
            sKeys.put("layout/fragment_edit_location_0", R.layout.fragment_edit_location);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_hourly_forecast_0", R.layout.fragment_hourly_forecast);
            sKeys.put("layout/fragment_indices_page_0", R.layout.fragment_indices_page);
            sKeys.put("layout/fragment_language_setting_0", R.layout.fragment_language_setting);
            sKeys.put("layout/fragment_launch_unit_setting_0", R.layout.fragment_launch_unit_setting);
            sKeys.put("layout/fragment_minute_cast_forecast_0", R.layout.fragment_minute_cast_forecast);
            sKeys.put("layout/fragment_radar_maps_0", R.layout.fragment_radar_maps);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_storm_maps_0", R.layout.fragment_storm_maps);
            sKeys.put("layout/fragment_style_0", R.layout.fragment_style);
            sKeys.put("layout/fragment_style_icon_0", R.layout.fragment_style_icon);
            sKeys.put("layout/fragment_style_notification_0", R.layout.fragment_style_notification);
            sKeys.put("layout/fragment_style_widget_0", R.layout.fragment_style_widget);
            sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
            sKeys.put("layout/fragment_weather_radar_0", R.layout.fragment_weather_radar);
            sKeys.put("layout/fragment_weather_radar_darysky_0", R.layout.fragment_weather_radar_darysky);
            // The holder tags start here; a tag such as layout/holder_ad_wall2_0 must match
            // exactly, digit included.
            sKeys.put("layout/holder_ad_main_wall_0", R.layout.holder_ad_main_wall);
            sKeys.put("layout/holder_ad_wall2_0", R.layout.holder_ad_wall2);
            sKeys.put("layout/holder_ad_wall3_0", R.layout.holder_ad_wall3);
            sKeys.put("layout/holder_ad_wall4_0", R.layout.holder_ad_wall4);
            sKeys.put("layout/holder_ad_wall_small_0", R.layout.holder_ad_wall_small);
            sKeys.put("layout/holder_air_and_pollen_0", R.layout.holder_air_and_pollen);
            sKeys.put("layout/holder_allergy_0", R.layout.holder_allergy);
            sKeys.put("layout/holder_aqiv2_0", R.layout.holder_aqiv2);
            sKeys.put("layout/holder_covid19_0", R.layout.holder_covid19);
            sKeys.put("layout/holder_default_wallpaper_0", R.layout.holder_default_wallpaper);
            sKeys.put("layout/holder_earthquake_map_0", R.layout.holder_earthquake_map);
            sKeys.put("layout/holder_hurricane_0", R.layout.holder_hurricane);
            sKeys.put("layout/holder_indices_0", R.layout.holder_indices);
            sKeys.put("layout/holder_outdoor_0", R.layout.holder_outdoor);
            sKeys.put("layout/holder_radar_map_0", R.layout.holder_radar_map);
            sKeys.put("layout/holder_rec_item_0", R.layout.holder_rec_item);
            sKeys.put("layout/holder_weather_current_0", R.layout.holder_weather_current);
            sKeys.put("layout/holder_weather_daily_0", R.layout.holder_weather_daily);
            sKeys.put("layout/holder_weather_detail_0", R.layout.holder_weather_detail);
            sKeys.put("layout/holder_weather_hourly_0", R.layout.holder_weather_hourly);
            sKeys.put("layout/holder_weather_sun_moon_0", R.layout.holder_weather_sun_moon);
            sKeys.put("layout/holder_weather_wind_0", R.layout.holder_weather_wind);
            // The item tags start here, again led by item2_hourly_forest.
            sKeys.put("layout/item2_hourly_forest_0", R.layout.item2_hourly_forest);
            sKeys.put("layout/item_air_and_pollen_0", R.layout.item_air_and_pollen);
            sKeys.put("layout/item_alert_0", R.layout.item_alert);
            sKeys.put("layout/item_aqi_level_0", R.layout.item_aqi_level);
            sKeys.put("layout/item_city_0", R.layout.item_city);
            sKeys.put("layout/item_city_select_0", R.layout.item_city_select);
            sKeys.put("layout/item_daily_forecast_0", R.layout.item_daily_forecast);
            sKeys.put("layout/item_earthquake_info_0", R.layout.item_earthquake_info);
            sKeys.put("layout/item_hourly_forest_0", R.layout.item_hourly_forest);
            sKeys.put("layout/item_icon_set_0", R.layout.item_icon_set);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_menu_city_0", R.layout.item_menu_city);
            sKeys.put("layout/item_neighbor_city_0", R.layout.item_neighbor_city);
            sKeys.put("layout/item_notification_theme_0", R.layout.item_notification_theme);
            sKeys.put("layout/item_select_locatioin_0", R.layout.item_select_locatioin);
            sKeys.put("layout/item_storm_view_0", R.layout.item_storm_view);
            sKeys.put("layout/item_top_city_0", R.layout.item_top_city);
            sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
            sKeys.put("layout/item_weather_locker_hours_0", R.layout.item_weather_locker_hours);
            sKeys.put("layout/item_widget_0", R.layout.item_widget);
            // The last tag; one tag for each of the 104 layouts, so getLayoutId and getDataBinder
            // cover the same set.
            sKeys.put("layout/view_covid_data_item_0", R.layout.view_covid_data_item);
        }
    }
}
