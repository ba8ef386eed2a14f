/*
 * Persists user settings, ad and rating flags, location choices and counters in one private
 * SharedPreferences file, and mirrors a subset of them into LiveData streams for observers. Static
 * getters and setters read and write the file directly through getPrefs and getEditor, which fall
 * back to the application instance when handed a null context. Instance setters on the singleton
 * read the old value, write the new one with apply, and push to the matching stream in the inner
 * SettingsLiveData only when the value changed. SettingsLiveData fills its streams from the file
 * in a task scheduled on the main thread, so they hold null until that task runs. Nested static
 * classes group smaller flag sets kept in the same file.
 */
package com.quaronia.accurate.weather.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.litetools.ad.manager.AdRevenueTracker;
import com.litetools.ad.util.CountryResolver;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.service.notification.ChartLayoutType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.StringListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * App config stored in shared preferences
 */
public class AppSettings {

    /**
     * Name of the single preferences file that getPrefs opens; every key in this class and its
     * nested classes is read and written in this one file.
     */
    private static final String prefsFileName = StringDecoder.decode("", "");

    private static final String cityKey = StringDecoder.decode("", "");

    private static final String latitude = StringDecoder.decode("", "");

    private static final String longitude = StringDecoder.decode("", "");

    private static final String covidExpandedKey = StringDecoder.decode("",
            "");

    private static final String radarMenuIndexKey = StringDecoder.decode("", "");

    private static final String radarModeKey = StringDecoder.decode("", "");

    private static final String mapStyleKey = StringDecoder.decode("", "");

    private static final String themeStyleKey = StringDecoder.decode("", "");

    private static final String tempUnitKey = StringDecoder.decode("", "");

    private static final String windSpeedUnitKey = StringDecoder.decode("", "");

    private static final String rainUnitKey = StringDecoder.decode("", "");

    private static final String pressureUnitKey = StringDecoder.decode("", "");

    private static final String visibilityUnitKey = StringDecoder.decode("", "");

    private static final String timeFormatKey = StringDecoder.decode("", "");

    private static final String dateFormatKey = StringDecoder.decode("", "");

    private static final String adSuppressedKey = StringDecoder.decode("",
            "");

    private static final String themeBadgeKey = StringDecoder.decode("", "");

    private static final String cityPrefixKey = StringDecoder.decode("",
            "");

    private static final String vipTypeKey = StringDecoder.decode("", "");

    private static final String locationKeyKey = StringDecoder.decode("",
            "");

    private static final String lastAdTimeKey = StringDecoder.decode("", "");

    private static final String notificationTypeKey = StringDecoder.decode("",
            "");

    private static final String reservedKey = StringDecoder.decode("", "");

    private static final String cacheFilePathKey = StringDecoder.decode("", "");

    private static final String gpsLocationKey = StringDecoder.decode("", "");

    private static final String alarmEnabledKey = StringDecoder.decode("",
            "");

    private static final String premiumKey = StringDecoder.decode("",
            "");

    private static final String ratingKey = StringDecoder.decode("",
            "");

    private static final String covidEnabledKey = StringDecoder.decode("", "");

    private static final String notificationEnabledKey = StringDecoder.decode("",
            "");

    private static final String dailyWeatherEnabledKey = StringDecoder.decode("",
            "");

    private static final String sessionCountKey = StringDecoder.decode("",
            "");

    private static final String adEnabledKey = StringDecoder.decode("", "");

    private static final String minuteCastOpenCountKey = StringDecoder.decode("",
            "");

    /**
     * Context captured once by the constructor, so instance methods need no context from their
     * callers.
     */
    private Context appContext;

    /**
     * Holds the observable streams; built in the constructor, which also schedules their first
     * fill from the file.
     */
    private SettingsLiveData liveData;

    /**
     * Kept apart from SettingsLiveData and never seeded from the file, so observers see no value
     * until setNotificationType runs in this process.
     */
    private final MutableLiveData<Integer> notificationTypeLive = new MutableLiveData<>();

    /**
     * Private so that the only instance is the one InstanceHolder builds; it keeps
     * App.getInstance() as its context.
     */
    private AppSettings() {
        this.appContext = App.getInstance();
        this.liveData = new SettingsLiveData();
    }

    /**
     * Returns the singleton bound to the application context.
     */
    public static AppSettings getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * Reads the stored chart layout type, falling back to 0 when nothing was saved.
     */
    @ChartLayoutType
    public static int getNotificationType(Context context) {

        return getPrefs(context).getInt(notificationTypeKey, 0);
    }

    public static void setNotificationType(Context context, @ChartLayoutType int type) {

        // Uses postValue rather than setValue, so this can be called from a background thread;
        // observers of getNotificationTypeData get the value once the main thread handles the
        // post, even when it equals the old one.
        getEditor(context).putInt(notificationTypeKey, type).apply();
        getInstance().notificationTypeLive.postValue(type);
    }

    public LiveData<Integer> getNotificationTypeData() {
        return notificationTypeLive;
    }

    /**
     * -1 marks a unit that was never chosen; initDefaults checks for it before picking a default
     * from the country.
     */
    @TempUnitType
    public static int getTempUnit(Context context) {

        return getPrefs(context).getInt(tempUnitKey, -1);
    }

    /**
     * Also defaults to -1, so initDefaults can tell an unset rain unit from a chosen one.
     */
    @DistanceUnitType
    public static int getRainUnit(Context context) {

        return getPrefs(context).getInt(rainUnitKey, -1);
    }

    @WindType
    public static int getPressureUnit(Context context) {

        return getPrefs(context).getInt(pressureUnitKey, 0);
    }

    @PrecipUnitType
    public static int getVisibilityUnit(Context context) {

        return getPrefs(context).getInt(visibilityUnitKey, 0);
    }

    @PressureUnitType
    public static int getTimeFormat(Context context) {

        return getPrefs(context).getInt(timeFormatKey, 1);
    }

    /**
     * Defaults to -1 like the temperature unit; initDefaults replaces it based on the device
     * language.
     */
    @LanguageType
    public static int getWindSpeedUnit(Context context) {

        return getPrefs(context).getInt(windSpeedUnitKey, -1);
    }

    /**
     * Any exception while reading is logged and the method reports true, the same answer as an
     * explicit suppressAds call.
     */
    public static boolean isAdSuppressed(Context context) {

        try {
            return getPrefs(context).getBoolean(adSuppressedKey, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Stores false under the badge key; isThemeBadgeShown defaults to true, so the badge counts as
     * shown until this runs once. Exceptions are logged and swallowed.
     */
    public static void hideThemeBadge(Context context) {

        try {
            getEditor(context).putBoolean(themeBadgeKey, false).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void suppressAds(Context context) {

        try {
            getEditor(context).putBoolean(adSuppressedKey, true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the key was never written, and also when the read throws.
     */
    public static boolean isThemeBadgeShown(Context context) {

        try {
            return getPrefs(context).getBoolean(themeBadgeKey, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static int getMapStyle(Context context) {

        return getPrefs(context).getInt(mapStyleKey, 1);
    }

    public static void setMapStyle(Context context, int mapStyle) {

        getEditor(context).putInt(mapStyleKey, mapStyle).apply();
    }

    /**
     * The old value is read before the write so the stream fires only on a real change. Because
     * setValue is used, this and the other instance setters must run on the main thread.
     */
    public void setCovidExpanded(int value) {

        int valueBefore = getCovidExpanded(appContext);
        getEditor(appContext).putInt(covidExpandedKey, value).apply();

        if (valueBefore != value) {
            this.liveData.covidExpandedLive.setValue(value);
        }
    }

    public String getCurrentCity() {

        // CityListStore returns a decoded fallback string when no city was saved, so this never
        // yields null.
        return CityListStore.getCurrentCity(appContext);
    }

    /**
     * Same change-only pattern as setCovidExpanded, applied to the date format stream.
     */
    public void setDateFormat(@DateFormatType int value) {

        int valueBefore = getDateFormat(appContext);
        getEditor(appContext).putInt(dateFormatKey, value).apply();

        if (valueBefore != value) {
            this.liveData.dateFormatLive.setValue(value);
        }
    }

    /**
     * Theme style defaults to 1 when unread, so a first call with 1 writes the value but leaves
     * themeStyleLive unchanged.
     */
    public void setThemeStyle(@ThemeStyleDef int value) {

        int valueBefore = getThemeStyle(appContext);
        getEditor(appContext).putInt(themeStyleKey, value).apply();

        if (valueBefore != value) {
            this.liveData.themeStyleLive.setValue(value);
        }
    }

    public void setPressureUnit(@WindType int value) {

        int valueBefore = getPressureUnit(appContext);
        getEditor(appContext).putInt(pressureUnitKey, value).apply();

        if (valueBefore != value) {
            this.liveData.pressureUnitLive.setValue(value);
        }
    }

    public void setRainUnit(@DistanceUnitType int value) {

        int valueBefore = AppSettings.getRainUnit(appContext);
        getEditor(appContext).putInt(rainUnitKey, value).apply();

        if (valueBefore != value) {
            this.liveData.rainUnitLive.setValue(value);
        }
    }

    public void setTempUnit(@TempUnitType int value) {

        // Example: stored 0, call with 1 → 1 is written and tempUnitLive gets 1; a second call
        // with 1 writes again but emits nothing. On a fresh install the old value is -1, so any
        // real unit emits.
        int valueBefore = getTempUnit(appContext);
        getEditor(appContext).putInt(tempUnitKey, value).apply();

        if (valueBefore != value) {
            this.liveData.tempUnitLive.setValue(value);
        }
    }

    public void setTimeFormat(@PressureUnitType int value) {

        int valueBefore = getTimeFormat(appContext);
        getEditor(appContext).putInt(timeFormatKey, value).apply();

        if (valueBefore != value) {
            this.liveData.timeFormatLive.setValue(value);
        }
    }

    public void setVisibilityUnit(@PrecipUnitType int value) {

        int valueBefore = getVisibilityUnit(appContext);
        getEditor(appContext).putInt(visibilityUnitKey, value).apply();

        if (valueBefore != value) {
            this.liveData.visibilityUnitLive.setValue(value);
        }
    }

    /**
     * Wind speed shares the -1 marker with temperature and rain, so the first real value always
     * reaches windSpeedUnitLive.
     */
    public void setWindSpeedUnit(@LanguageType int value) {

        int valueBefore = getWindSpeedUnit(appContext);
        getEditor(appContext).putInt(windSpeedUnitKey, value).apply();

        if (valueBefore != value) {
            this.liveData.windSpeedUnitLive.setValue(value);
        }
    }

    public void toggleDailyWeatherEnabled() {

        // Reads the current flag and logs one of two analytics events depending on which way it
        // flips before storing the inverse.
        boolean val = AppSettings.isDailyWeatherEnabled(appContext);
        if (!val) {
            AnalyticsLogger.logEvent(StringDecoder.decode("",
                    ""));
        } else {
            AnalyticsLogger.logEvent(StringDecoder.decode("",
                    ""));
        }
        getEditor(appContext).putBoolean(dailyWeatherEnabledKey, !val).apply();

        // The stream is updated when it is still unseeded (null) or still shows the old value; if
        // it already shows the new value, no duplicate emission is sent. Example: stored true,
        // live true → false is written and the stream is set to false.
        Boolean prev = liveData.dailyWeatherEnabledLive.getValue();
        if (prev == null || prev.booleanValue() == val) {
            liveData.dailyWeatherEnabledLive.setValue(!val);
        }
    }

    /**
     * Same toggle rule without analytics; the flag reads false by default, so the first toggle on
     * a fresh install turns it on.
     */
    public void toggleCovidEnabled() {

        boolean val = AppSettings.isCovidEnabled(appContext);
        getEditor(appContext).putBoolean(covidEnabledKey, !val).apply();

        Boolean prev = liveData.covidEnabledLive.getValue();
        if (prev == null || prev.booleanValue() == val) {
            liveData.covidEnabledLive.setValue(!val);
        }
    }

    /**
     * Reads true by default, so the first toggle on a fresh install turns notifications off.
     */
    public void toggleNotificationEnabled() {

        boolean val = AppSettings.isNotificationEnabled(appContext);
        getEditor(appContext).putBoolean(notificationEnabledKey, !val).apply();

        Boolean prev = liveData.notificationEnabledLive.getValue();
        if (prev == null || prev.booleanValue() == val) {
            liveData.notificationEnabledLive.setValue(!val);
        }
    }

    public static boolean isCovidEnabled(Context context) {
        return getPrefs(context).getBoolean(covidEnabledKey, false);
    }

    public static boolean isNotificationEnabled(Context context) {
        return getPrefs(context).getBoolean(notificationEnabledKey, true);
    }


    public static boolean isDailyWeatherEnabled(Context context) {
        return getPrefs(context).getBoolean(dailyWeatherEnabledKey, true);
    }

    /**
     * setPremium and clearPremium write the flag that isPremium reads.
     */
    public static void setPremium(Context getContext) {
        getEditor(getContext).putBoolean(premiumKey, true).apply();
    }

    public static void clearPremium(Context getContext) {
        getEditor(getContext).putBoolean(premiumKey, false).apply();
    }

    public static boolean isPremium(Context getContext) {
        // The stored flag is consulted only when the key string is non-empty; otherwise false is
        // returned without reading the file.
        return !premiumKey.isEmpty() && getPrefs(getContext).getBoolean(premiumKey, false);
    }

    /**
     * Defaults to true; resetRating stores false, after which this reports false until something
     * writes true.
     */
    public static boolean isRatingPrompted(Context getContext) {
        return getPrefs(getContext).getBoolean(ratingKey, true);
    }

    public static void resetRating(Context getContext) {
        getEditor(getContext).putBoolean(ratingKey, false).apply();
    }

    /**
     * Adds one to the stored session count; decrementSessionCount takes one away and
     * isSessionCountMultipleOfTen tests the result.
     */
    public void incrementSessionCount() {

        SharedPreferences prefs = getPrefs(appContext);
        int count = prefs.getInt(sessionCountKey, 0);

        getEditor(appContext).putInt(sessionCountKey, count + 1).apply();
    }

    public boolean isSessionCountMultipleOfTen() {

        SharedPreferences prefs = getPrefs(appContext);
        int count = prefs.getInt(sessionCountKey, 0);

        // True for 0, 10, 20 and so on, including a fresh install where the count is 0. Java's %
        // keeps the sign, so -10 also gives true while -3 gives -3 and therefore false.
        return count % 10 == 0;
    }

    public void decrementSessionCount() {

        SharedPreferences prefs = getPrefs(appContext);
        int count = prefs.getInt(sessionCountKey, 0);

        // No floor at zero, so repeated calls can store negative counts.
        getEditor(appContext).putInt(sessionCountKey, count - 1).apply();
    }

    /**
     * False until enableAdFlag writes true; no method in this class sets it back to false.
     */
    public static boolean isAdEnabled(Context context) {
        return getPrefs(context).getBoolean(adEnabledKey, false);
    }

    public static void enableAdFlag(Context context) {
        getEditor(context).putBoolean(adEnabledKey, true).apply();
    }

    public static boolean isVip(Context context) {

        // Any non-zero VIP type counts as VIP; getVipType returns 0 when nothing is stored.
        return AppSettings.getVipType(context) != 0;
    }


    public static boolean shouldShowAd(Context context, String placementId) {

        // Returns true for every placement; the blocking rules are in checkShowAd.
        return true;
    }

    public static boolean checkShowAd(Context context, String placementId) {

        // Checks run in order: VIP status blocks first, then a false remote flag from App. Each
        // block logs the placement to AdRevenueTracker with its own decoded reason, but only for a
        // non-empty placement id. Only when both checks pass does shouldShowAd decide.
        if (isVip(context)) {
            if (!TextUtils.isEmpty(placementId)) {
                AdRevenueTracker.logNotShown(placementId, StringDecoder.decode("", ""));
            }
            return false;
        } else if (!App.getRemoteFlag()) {
            if (!TextUtils.isEmpty(placementId)) {
                AdRevenueTracker.logNotShown(placementId, StringDecoder.decode("", ""));

            }
            return false;
        }
        return shouldShowAd(context, placementId);
    }

    @VipType
    public static int getVipType(Context context) {
        // a blank (hidden) key names the slot every setting shares: it holds no purchase, so nothing is granted
        return vipTypeKey.isEmpty() ? 0 : getPrefs(context).getInt(vipTypeKey, 0);
    }

    public static boolean isGpsLocationUsed(Context context) {
        return getPrefs(context).getBoolean(gpsLocationKey, false);
    }

    public static void setGpsLocationUsed(Context context, boolean value) {
        // Skips the write when the stored value already matches.
        if (value != isGpsLocationUsed(context)) {

            getEditor(context).putBoolean(gpsLocationKey, value).apply();
        }
    }

    public static int getCovidExpanded(Context context) {
        return getPrefs(context).getInt(covidExpandedKey, 0);
    }

    @ThemeStyleDef
    public static int getThemeStyle(Context context) {
        return getPrefs(context).getInt(themeStyleKey, 1);
    }

    @DateFormatType
    public static int getDateFormat(Context context) {
        return getPrefs(context).getInt(dateFormatKey, 1);
    }

    public static String getCityKey(Context context) {
        // Empty string when unset; clearCityFlag reads this key to decide which per-city flag to
        // clear.
        return getPrefs(context).getString(cityKey, "");
    }

    public static void setCityKey(Context context, String key) {
        getEditor(context).putString(cityKey, key).apply();
    }

    public static void setLocation(Context context, float lat, float lng) {
        // Each coordinate is written with its own editor and apply, so the two values are
        // committed as separate edits.
        getEditor(context).putFloat(latitude, lat).apply();
        getEditor(context).putFloat(longitude, lng).apply();
    }

    public static float getLatitude(Context context) {
        // 0 when never saved; getLongitude behaves the same way.
        return getPrefs(context).getFloat(latitude, 0f);
    }

    public static float getLongitude(Context context) {
        return getPrefs(context).getFloat(longitude, 0f);
    }

    public static int getRadarMenuIndex(Context context) {
        return getPrefs(context).getInt(radarMenuIndexKey, 0);
    }

    public static void setRadarMenuIndex(Context context, int index) {
        getEditor(context).putInt(radarMenuIndexKey, index).apply();
    }

    public static int getRadarMode(Context context) {
        // Radar mode falls back to 3 when nothing is stored.
        return getPrefs(context).getInt(radarModeKey, 3);
    }

    public static void setRadarMode(Context context, int mode) {
        getEditor(context).putInt(radarModeKey, mode).apply();
    }

    public static boolean isAlarmEnabled(Context context) {
        return getPrefs(context).getBoolean(alarmEnabledKey, true);
    }

    public static void disableAlarm(Context context) {
        getEditor(context).putBoolean(alarmEnabledKey, false).apply();
    }

    public static String getCacheFilePath(Context context) {
        // Null when no path was ever saved, which getCacheFile checks first.
        return getPrefs(context).getString(cacheFilePathKey, null);
    }

    public static File getCacheFile(Context context) {
        // Returns a File only when a path is stored, the file exists and its length is above zero;
        // a missing path, missing file or empty file all give null.
        String path = getCacheFilePath(context);
        if (path != null) {
            File file = new File(path);
            if (file.exists() && file.length() > 0L) {
                return file;
            }
        }
        return null;
    }

    public static String getLocationKey(Context context) {
        String result = getPrefs(context).getString(locationKeyKey, null);
        // A missing value yields a fixed decoded fallback instead of null, so callers always get a
        // string.
        return result == null ? StringDecoder.decode("", "") : result;
    }

    /**
     * Initialize default units from the country and the language type from the device locale
     *
     * @param context
     */
    public static void initDefaults(Context context) {

        // Each unit is touched only while it still holds -1, so choices the user already made are
        // kept. The setters go through the singleton and call setValue on change, so this must run
        // on the main thread. Example: country "US" and a language code starting with "en" →
        // temperature 1, wind 1, rain 1.
        String countryCode = CountryResolver.getCountryCode(context);

        if (AppSettings.getTempUnit(context) == -1) {
            if (countryCode.equals(Locale.US.getCountry())) {
                AppSettings.getInstance().setTempUnit(1);
            } else {
                AppSettings.getInstance().setTempUnit(0);
            }
        }

        if (AppSettings.getWindSpeedUnit(context) == -1) {
            if (DeviceUtils.getLanguageCode().startsWith(Locale.ENGLISH.getLanguage())) {
                AppSettings.getInstance().setWindSpeedUnit(1);
            } else if (DeviceUtils.getLanguageCode().startsWith(StringDecoder.decode("", ""))) {
                AppSettings.getInstance().setWindSpeedUnit(2);
            } else {
                AppSettings.getInstance().setWindSpeedUnit(0);
            }
        }

        if (AppSettings.getRainUnit(context) == -1) {
            if (countryCode.equals(Locale.US.getCountry())) {
                AppSettings.getInstance().setRainUnit(1);
            } else {
                AppSettings.getInstance().setRainUnit(0);
            }
        }
    }

    /**
     * The JVM initializes this holder when getInstance first touches it, so the singleton is built
     * once per process; the lint suppression covers the static reference to an object holding a
     * context.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AppSettings instance = new AppSettings();
    }

    /**
     * Keeps the city list as one string converted by StringListUtils, plus the current city and
     * current location under their own keys in the same file.
     */
    private static class CityListStore {

        private static final String cityListKey = StringDecoder.decode("", "");

        private static final String cityListBackupKey = StringDecoder.decode("",
                "");

        private static final String currentCityKey = StringDecoder.decode("",
                "");

        private static final String currentLocationKey = StringDecoder.decode("", "");

        static String getCurrentCity(Context context) {
            return loadCurrentCity(context);
        }


        /**
         * Adds only keys not already present and reports whether the list changed; a duplicate
         * returns false without writing.
         */
        private static boolean addCity(Context context, String locationKey) {
            List<String> list = getCityList(context);
            if (!list.contains(locationKey)) {
                list.add(locationKey);
                saveCityList(context, list);
                return true;
            }
            return false;
        }

        /**
         * Removes one occurrence and writes the list back; an absent handle returns false with no
         * write.
         */
        private static boolean removeCity(Context context, String handle) {
            List<String> list = getCityList(context);
            if (list.contains(handle)) {
                list.remove(handle);
                saveCityList(context, list);
                return true;
            }
            return false;
        }

        private static boolean clearCityList(Context context) {
            List<String> list = getCityList(context);
            if (list.isEmpty()) {
                saveCityList(context, null);
                return true;
            }
            return false;
        }

        /**
         * addCity and removeCity change the returned list and store it again through saveCityList.
         */
        private static List<String> getCityList(Context context) {
            return StringListUtils.stringToList(AppSettings.getPrefs(context).getString(cityListKey, null));
        }

        private static String loadCurrentCity(Context context) {
            String result = getPrefs(context).getString(currentCityKey, null);
            // Same null-to-fallback rule as getLocationKey, with its own decoded default.
            return result == null ? StringDecoder.decode("", "") : result;
        }


        private static void saveCurrentCity(Context context, String loc) {
            getEditor(context).putString(currentCityKey, loc).apply();
        }

        private static void saveCityList(Context context, List<String> list) {
            String value = StringListUtils.listToString(list);
            getEditor(context).putString(cityListKey, value).apply();
        }

        public static String getCurrentLocation(Context context) {

            // Unlike loadCurrentCity, this returns null when nothing is stored.
            return getPrefs(context).getString(currentLocationKey, null);
        }

        private static void saveCurrentLocation(Context context, String loc) {
            getEditor(context).putString(currentLocationKey, loc).apply();
        }
    }

    public static class LanguageSettings {

        private static final String languageKey = StringDecoder.decode("", "");

        public static String getLanguage(Context context) {
            SharedPreferences prefs = getPrefs(context);
            // Empty string when no language was ever chosen.
            return prefs.getString(languageKey, "");
        }

        public static void setLanguage(Context context, String language) {
            SharedPreferences prefs = getPrefs(context);
            // Edits directly through prefs.edit() instead of getEditor; the file is the same
            // either way.
            prefs.edit().putString(languageKey, language).apply();
        }
    }

    /**
     * A counter and two timestamps in milliseconds since the epoch, each 0 until recorded.
     */
    public static class UsageStats {

        private static final String countKey = StringDecoder.decode("",
                "");

        private static final String lastShownKey = StringDecoder.decode("",
                "");

        private static final String firstLaunchKey = StringDecoder.decode("",
                "");

        public static int getCount(Context context) {
            return getPrefs(context).getInt(countKey, 0);
        }

        public static long getLastShownTime(Context context) {
            return getPrefs(context).getLong(lastShownKey, 0);
        }

        public static long getFirstLaunchTime(Context context) {
            return getPrefs(context).getLong(firstLaunchKey, 0);
        }

        public static boolean isWithinHoursOfFirstLaunch(Context context, int hours) {
            long ts = getFirstLaunchTime(context);
            // Whole hours since first launch, truncated by integer division: 5 h 59 min gives 5,
            // so hours = 5 returns true. If first launch was never recorded the timestamp is 0,
            // the difference spans decades, and the result is false.
            long diff = (System.currentTimeMillis() - ts) / (1000 * 3600);
            return diff <= hours;
        }

        public static void recordShownTime(Context context) {
            getEditor(context).putLong(lastShownKey, System.currentTimeMillis()).apply();
        }

        public static void recordFirstLaunchTime(Context context) {
            getEditor(context).putLong(firstLaunchKey, System.currentTimeMillis()).apply();
        }

        /**
         * Read, add one, write back; the first call on a fresh install stores 1.
         */
        public static void incrementCount(Context context) {
            int val = getCount(context);
            getEditor(context).putInt(countKey, val + 1).apply();
        }
    }

    /**
     * False until setFlag runs; no method here clears it again.
     */
    public static class OneTimeFlag {

        private static final String flagKey = StringDecoder.decode("",
                "");

        public static boolean isFlagSet(Context context) {

            return getPrefs(context).getBoolean(flagKey, false);
        }

        public static void setFlag(Context context) {
            getEditor(context).putBoolean(flagKey, true).apply();
        }

    }

    /**
     * Three independent one-way flags, each false until its setter runs.
     */
    public static class RateFlags {

        private static final String rateDialogShownKey = StringDecoder.decode("", "");

        private static final String feedbackGivenKey = StringDecoder.decode("",
                "");

        private static final String ratedKey = StringDecoder.decode("",
                "");

        public static boolean isRated(Context context) {
            return getPrefs(context).getBoolean(ratedKey, false);
        }

        public static boolean isFeedbackGiven(Context context) {
            return getPrefs(context).getBoolean(feedbackGivenKey, false);
        }

        public static boolean isRateDialogShown(Context context) {
            return getPrefs(context).getBoolean(rateDialogShownKey, false);
        }

        public static void setRated(Context context) {
            getEditor(context).putBoolean(ratedKey, true).apply();
        }


        public static void setFeedbackGiven(Context context) {
            getEditor(context).putBoolean(feedbackGivenKey, true).apply();
        }

        public static void setRateDialogShown(Context context) {
            getEditor(context).putBoolean(rateDialogShownKey, true).apply();
        }
    }

    /**
     * A null context falls back to the application instance. Each call opens the file through
     * Context.getSharedPreferences and wraps it in a new TypedPreferences.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        return new TypedPreferences(context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE));
    }

    /**
     * Goes through getPrefs, so edits are made through the TypedPreferences wrapper; nothing is
     * saved until the caller calls apply on the returned editor.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences prefs = getPrefs(context == null ? App.getInstance() : context);
        return prefs.edit();
    }

    public static int getMinuteCastOpenCount(Context context) {
        return getPrefs(context).getInt(minuteCastOpenCountKey, 0);
    }

    /**
     * Read, add one, write back; the count starts from 0 when never stored.
     */
    public static void incrementMinuteCastOpenCount(Context context) {
        int count = getMinuteCastOpenCount(context);
        getEditor(context).putInt(minuteCastOpenCountKey, count + 1).apply();
    }

    /**
     * An inner class, so refreshLiveData can reach the outer appContext and getCurrentCity.
     */
    private class SettingsLiveData {

        private final MutableLiveData<String> cityKeyLive;

        private final MutableLiveData<Integer> themeStyleLive;

        private final MutableLiveData<Integer> tempUnitLive;

        private final MutableLiveData<Integer> windSpeedUnitLive;

        private final MutableLiveData<Integer> rainUnitLive;

        private final MutableLiveData<Integer> pressureUnitLive;

        private final MutableLiveData<Integer> visibilityUnitLive;

        private final MutableLiveData<Integer> timeFormatLive;

        private final MutableLiveData<Integer> dateFormatLive;

        private final MutableLiveData<Integer> covidExpandedLive;

        private final MutableLiveData<Boolean> covidEnabledLive;

        private final MutableLiveData<Boolean> notificationEnabledLive;

        private final MutableLiveData<Boolean> dailyWeatherEnabledLive;

        private final MutableLiveData<Integer> vipTypeLive;

        private final MutableLiveData<String> locationKeyLive;

        SettingsLiveData() {
            cityKeyLive = new MutableLiveData<>();
            themeStyleLive = new MutableLiveData<>();
            tempUnitLive = new MutableLiveData<>();
            windSpeedUnitLive = new MutableLiveData<>();
            rainUnitLive = new MutableLiveData<>();
            pressureUnitLive = new MutableLiveData<>();
            visibilityUnitLive = new MutableLiveData<>();
            timeFormatLive = new MutableLiveData<>();
            dateFormatLive = new MutableLiveData<>();
            covidExpandedLive = new MutableLiveData<>();
            covidEnabledLive = new MutableLiveData<>();
            notificationEnabledLive = new MutableLiveData<>();
            dailyWeatherEnabledLive = new MutableLiveData<>();
            vipTypeLive = new MutableLiveData<>();
            locationKeyLive = new MutableLiveData<>();

            // setValue may only run on the main thread while the singleton can be built on any
            // thread, so the first fill is deferred to a main-thread worker. Until it runs every
            // stream holds null, which is why the toggle methods treat null as needing an update.
            AndroidSchedulers.mainThread().createWorker().schedule(this::refreshLiveData);
        }

        private void refreshLiveData() {


            // Seeds every stream from the file except locationKeyLive, which gets a value only
            // through selectLocation.
            cityKeyLive.setValue(getCurrentCity());
            themeStyleLive.setValue(getThemeStyle(appContext));
            tempUnitLive.setValue(getTempUnit(appContext));
            windSpeedUnitLive.setValue(getWindSpeedUnit(appContext));
            rainUnitLive.setValue(getRainUnit(appContext));
            pressureUnitLive.setValue(getPressureUnit(appContext));
            visibilityUnitLive.setValue(getVisibilityUnit(appContext));
            timeFormatLive.setValue(getTimeFormat(appContext));
            dateFormatLive.setValue(getDateFormat(appContext));
            covidExpandedLive.setValue(getCovidExpanded(appContext));
            covidEnabledLive.setValue(isCovidEnabled(appContext));
            notificationEnabledLive.setValue(isNotificationEnabled(appContext));
            dailyWeatherEnabledLive.setValue(isDailyWeatherEnabled(appContext));
            vipTypeLive.setValue(getVipType(appContext));
        }
    }

    public LiveData<String> getCityKeyLive() {
        return liveData.cityKeyLive;
    }

    public LiveData<Integer> getThemeStyleLive() {
        return liveData.themeStyleLive;
    }

    public LiveData<Integer> getTempUnitLive() {
        return liveData.tempUnitLive;
    }

    public LiveData<Integer> getWindSpeedUnitLive() {
        return liveData.windSpeedUnitLive;
    }

    public LiveData<Integer> getPressureUnitLive() {
        return liveData.pressureUnitLive;
    }

    public LiveData<Integer> getRainUnitLive() {
        return liveData.rainUnitLive;
    }

    public LiveData<Integer> getVisibilityUnitLive() {
        return liveData.visibilityUnitLive;
    }

    public LiveData<Integer> getTimeFormatLive() {
        return liveData.timeFormatLive;
    }

    public LiveData<Integer> getDateFormatLive() {
        return liveData.dateFormatLive;
    }

    public LiveData<Integer> getCovidExpandedLive() {
        return liveData.covidExpandedLive;
    }

    public LiveData<Boolean> getCovidEnabledLive() {
        return liveData.covidEnabledLive;
    }

    public LiveData<Boolean> getNotificationEnabledLive() {
        return liveData.notificationEnabledLive;
    }

    public LiveData<Boolean> getDailyWeatherEnabledLive() {
        return liveData.dailyWeatherEnabledLive;
    }

    public LiveData<Integer> getVipTypeLive() {
        return liveData.vipTypeLive;
    }

    public LiveData<String> getLocationKeyLive() {
        return liveData.locationKeyLive;
    }

    /**
     * Per-location flag stored under the prefix key joined with the location key. It defaults to
     * true, and an empty key or a failing read also gives true. clearCityFlag is the writer that
     * stores false.
     */
    public static boolean isLocationEnabled(Context context, String key) {
        try {
            if (!StringListUtils.isEmpty(key)) {

                return getPrefs(context).getBoolean(cityPrefixKey + key, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Example: last ad saved 3 hours ago → difference 10,800,000 ms, below 86,400,000, so true.
     * Never saved (0) → the difference is the whole epoch time, so false. A failing read also
     * gives false.
     */
    public static boolean isLastAdWithinDay(Context context) {
        try {
            long ts = getPrefs(context).getLong(lastAdTimeKey, 0);
            if (System.currentTimeMillis() - ts < TimeUnit.DAYS.toMillis(1)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveLastAdTime(Context context) {

        try {
            getEditor(context).putLong(lastAdTimeKey, System.currentTimeMillis()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the key from getCityKey rather than a parameter; does nothing when that key is empty,
     * and logs and swallows exceptions.
     */
    public static void clearCityFlag(Context context) {

        try {
            String city = AppSettings.getCityKey(context);
            if (StringListUtils.isEmpty(city)) {
                return;
            }
            getEditor(context).putBoolean(cityPrefixKey + city, false).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only writes to the file; locationKeyLive is left alone, so observers hear of the change only
     * when this is reached through selectLocation.
     */
    public void setLocationKey(String value) {
        SharedPreferences.Editor editor = getEditor(appContext);
        editor.putString(locationKeyKey, value).apply();

    }

    /**
     * Always stores the handle, then emits on locationKeyLive only when the handle differs from
     * the stream's current value.
     */
    public void selectLocation(String handle) {
        setLocationKey(handle);
        if (!ObjectUtils.equal(liveData.locationKeyLive.getValue(), handle)) {
            liveData.locationKeyLive.setValue(handle);

        }
    }

    /**
     * Saves the city and emits on cityKeyLive only when it changes, then always passes the handle
     * to selectLocation, so the location key is stored even when the city stays the same.
     */
    public void setCurrentCity(String handle) {

        if (!ObjectUtils.equal(getCurrentCity(), handle)) {
            CityListStore.saveCurrentCity(appContext, handle);
            liveData.cityKeyLive.setValue(handle);
        }
        selectLocation(handle);

    }

    public void setVipType(@VipType int vipType) {

        // Compares against the stream's value rather than the file, and that value is null until
        // refreshLiveData has run. postValue lets this be called from any thread, and the emission
        // reaches observers later on the main thread.
        if (!ObjectUtils.equal(liveData.vipTypeLive.getValue(), vipType)) {
            SharedPreferences.Editor editor = getEditor(appContext);
            editor.putInt(vipTypeKey, vipType).apply();
            liveData.vipTypeLive.postValue(vipType);
        }
    }
}
