/*
 * Turns provider weather codes into drawable resources, text and scales for screens, notifications
 * and widgets. A code string and a daylight flag go through normalizeIconKey, which can add a
 * night suffix, and then through iconCodeMap, which gives an internal number from -1 to 18, with
 * -1 for anything unmapped. Each public picker then switches on that number to choose a drawable,
 * and the static and animated icon pickers also read the theme style from AppSettings to choose
 * one of five icon sets. The key strings are decoded once, when the class is loaded, and are
 * read-only after that. Moon phase lookups and a wind-speed-to-Beaufort conversion are plain
 * helpers that stand on their own.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.collection.ArrayMap;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.weather.channel.accurate.widget.R;

import java.util.Map;

public class WeatherIconHelper {
    /**
     * Only static members exist, so the private constructor stops the helper from being created.
     */
    private WeatherIconHelper() {
    }

    /**
     * iconStyle picks one of five animated sets (0 to 3 go to sets 1 to 4). Any other value, such
     * as 7 or -1, falls to set 5. For example, style 3 with code 15 goes to animatedIconSet4 and
     * returns its night shower drawable.
     */
    @DrawableRes
    public static int animatedIconForStyle(int iconStyle, int weatherCode) {
        switch (iconStyle) {
            case 0:
                return animatedIconSet1(weatherCode);
            case 1:
                return animatedIconSet2(weatherCode);
            case 2:
                return animatedIconSet3(weatherCode);
            case 3:
                return animatedIconSet4(weatherCode);
            case 4:
            default:
                return animatedIconSet5(weatherCode);
        }
    }

    /**
     * The theme style is read from AppSettings on every call, so a changed setting shows up on the
     * next call. App.getInstance() has to be ready by then. An unmapped code becomes -1 and lands
     * on the selected set's default, the clear icon.
     */
    @DrawableRes
    public static int animatedIconForCode(String code, boolean isDayLight) {
        int themeStyle = AppSettings.getThemeStyle(App.getInstance());
        int weatherCode = iconCode(code, isDayLight);
        return animatedIconForStyle(themeStyle, weatherCode);
    }

    /**
     * Only a few internal codes get their own brief drawable. Anything not listed, including -1
     * and the cloud codes 2, 4 and 6 and the shower code 14, falls to the default sunny image.
     * Code 15 shares the cloudy image with 3, 5 and 7, and codes 9 and 16 share the night fog
     * image.
     */
    @DrawableRes
    public static int briefIcon(String code, boolean isDayLight) {
        int weatherCode = iconCode(code, isDayLight);
        switch (weatherCode) {
            case 0:
            default:
                return R.drawable.brief_sunny;
            case 1:
                return R.drawable.brief_night;
            case 3:
            case 5:
            case 7:
                //夜间云
            case 15:
                return R.drawable.brief_cloudy;
            case 8:
                //雾
            case 10:
                //霾
                return R.drawable.brief_fog;
            case 9:
                // night fog
            case 16:
                return R.drawable.brief_fog_night;
            case 17:
            case 11:
                return R.drawable.brief_rain;
            case 12:
            case 18:
                //雪
                return R.drawable.brief_snow;
            case 13:
                //雷雨
                return R.drawable.brief_thundershower;
        }
    }

    /**
     * Codes 0 to 3 and anything unlisted, such as -1, 14 or 15, give the clear background.
     * Thunderstorm (13) reuses the rain background rather than having its own.
     */
    @DrawableRes
    public static int notifyHourBackground(String iconCode, boolean isDayLight) {

        int weatherIcon = iconCode(iconCode, isDayLight);
        switch (weatherIcon) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return R.drawable.notify_hour_bg_clear;
            case 4:
            case 5:
            case 6:
            case 7:
                return R.drawable.notify_hour_bg_brokenclouds;
            case 8:
            case 9:
                return R.drawable.notify_hour_bg_fog;
            case 10:
            case 16:
                return R.drawable.notify_hour_bg_hazy;
            case 17:
            case 11:
                return R.drawable.notify_hour_bg_rain;
            case 12:
            case 18:
                return R.drawable.notify_hour_bg_snow;
            case 13:
                return R.drawable.notify_hour_bg_rain;
        }

    }

    /**
     * The fifteen base keys are decoded once at class load. normalizeIconKey compares an incoming
     * code against them to decide whether to add the night suffix.
     */
    private static final String iconKey0 = StringDecoder.decode("", "");
    private static final String iconKey1 = StringDecoder.decode("", "");
    private static final String iconKey2 = StringDecoder.decode("", "");
    private static final String iconKey3 = StringDecoder.decode("", "");
    private static final String iconKey4 = StringDecoder.decode("", "");
    private static final String iconKey5 = StringDecoder.decode("", "");
    private static final String iconKey6 = StringDecoder.decode("", "");
    private static final String iconKey7 = StringDecoder.decode("", "");
    private static final String iconKey8 = StringDecoder.decode("", "");
    private static final String iconKey9 = StringDecoder.decode("", "");
    private static final String iconKey10 = StringDecoder.decode("", "");
    private static final String iconKey11 = StringDecoder.decode("", "");
    private static final String iconKey12 = StringDecoder.decode("", "");
    private static final String iconKey13 = StringDecoder.decode("", "");
    private static final String iconKey14 = StringDecoder.decode("", "");

    /**
     * Turns a raw code into the exact key form used by iconCodeMap. An empty input gives a fixed
     * decoded key. A one-character code gets a decoded prefix. A code that matches one of the
     * fifteen base keys gets a decoded suffix when it is not daytime. Every other code comes back
     * unchanged whatever the daylight flag is.
     */
    private static String normalizeIconKey(String iconCode, boolean isDayLight) {

        // This check comes first, so the length test and the equals calls below never run on an
        // empty code.
        if (StringListUtils.isEmpty(iconCode)) {
            return StringDecoder.decode("", "");
        }

        // The prefix is added before the base-key comparison, so a one-character code can still
        // match a base key and get the night suffix.
        if (iconCode.length() == 1)
            iconCode = StringDecoder.decode("", "") + iconCode;

        // known base keys get a night suffix when it is not daytime
        if (iconCode.equals(iconKey0)
                || iconCode.equals(iconKey1)
                || iconCode.equals(iconKey2)
                || iconCode.equals(iconKey3)
                || iconCode.equals(iconKey4)
                || iconCode.equals(iconKey5)
                || iconCode.equals(iconKey6)
                || iconCode.equals(iconKey7)
                || iconCode.equals(iconKey8)
                || iconCode.equals(iconKey9)
                || iconCode.equals(iconKey10)
                || iconCode.equals(iconKey11)
                || iconCode.equals(iconKey12)
                || iconCode.equals(iconKey13)
                || iconCode.equals(iconKey14)) {
            // Only the listed base keys have night variants. Adding the suffix to any other code
            // would give a key the map might not hold, and that lookup would return -1.
            if (!isDayLight) {
                iconCode += StringDecoder.decode("", "");
            }
        }

        return iconCode;
    }

    /**
     * moonPhase is compared with the current locale's moon_phase_* strings, so it only matches if
     * it is text in that same language. The checks run in order and the first match wins. null and
     * any unmatched text both give the new-moon icon.
     */
    @DrawableRes
    public static int moonPhaseIcon(Context context, String moonPhase) {

        if (moonPhase == null) {
            return R.mipmap.moon_new;
        }
        if (context.getString(R.string.moon_phase_new).equals(moonPhase)) {
            return R.mipmap.moon_new;
        }
        if (context.getString(R.string.moon_phase_full).equals(moonPhase)) {
            return R.mipmap.moon_full;
        }
        if (context.getString(R.string.moon_phase_last).equals(moonPhase)) {
            return R.mipmap.moon_lastquarter;
        }
        if (context.getString(R.string.moon_phase_first).equals(moonPhase)) {
            return R.mipmap.moon_firstquarter;
        }
        if (context.getString(R.string.moon_phase_waning_crescent).equals(moonPhase)) {
            return R.mipmap.moon_wanningcrescent;
        }
        if (context.getString(R.string.moon_phase_waning_gibbous).equals(moonPhase)) {
            return R.mipmap.moon_wanningbibbous;
        }
        if (context.getString(R.string.moon_phase_waxing_crescent).equals(moonPhase)) {
            return R.mipmap.moon_waxingcrescent;
        }
        if (context.getString(R.string.moon_phase_waxing_gibbous).equals(moonPhase)) {
            return R.mipmap.moon_waxinggibbous;
        }
        return R.mipmap.moon_new;
    }

    /**
     * Uses the same matching order as moonPhaseIcon but returns the matching description string. A
     * null or unrecognised phase gives the new-moon description, so the two methods stay
     * consistent for the same input.
     */
    public static String moonPhaseDescription(Context context, String moonPhase) {

        if (moonPhase == null) {
            return context.getString(R.string.moon_phase_desc_new);
        }
        if (context.getString(R.string.moon_phase_new).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_new);
        }
        if (context.getString(R.string.moon_phase_full).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_full);
        }
        if (context.getString(R.string.moon_phase_last).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_last);
        }
        if (context.getString(R.string.moon_phase_first).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_first);
        }
        if (context.getString(R.string.moon_phase_waning_crescent).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waning_crescent);
        }
        if (context.getString(R.string.moon_phase_waning_gibbous).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waning_gibbous);
        }
        if (context.getString(R.string.moon_phase_waxing_crescent).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waxing_crescent);
        }
        if (context.getString(R.string.moon_phase_waxing_gibbous).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waxing_gibbous);
        }
        return context.getString(R.string.moon_phase_desc_new);
    }


    /**
     * Sets 1 to 3 share this case layout. 2 and 4 share the day few-clouds icon, and 3 and 5 the
     * night one. 6 and 7 share one cloud icon, 8 and 9 share fog, and 10 and 16 share haze. 11,
     * 14, 15 and 17 all use rain, and 12 and 18 use snow. Unmapped codes such as -1 fall to clear.
     */
    @DrawableRes
    public static int animatedIconSet1(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.drawable.p1_animated_icon_clear;
            case 1:
                return R.drawable.p1_animated_icon_clear_night;
            case 2:
                //多云
            case 4:
                return R.drawable.p1_animated_icon_fewclouds_day;
            case 3:
                //夜间云
            case 5:
                return R.drawable.p1_animated_icon_fewclouds_night;
            case 6:
                //阴天
            case 7:
                return R.drawable.p1_animated_icon_brokenclouds_day;
            case 8:
                //雾
            case 9:
                return R.drawable.p1_animated_icon_fog;
            case 10:
                //霾
            case 16:
                return R.drawable.p1_animated_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.drawable.p1_animated_icon_rain;
            case 12:
                //雪
            case 18:
                return R.drawable.p1_animated_icon_snow;
            case 13:
                //雷雨
                return R.drawable.p1_animated_icon_thunderstorm;
        }
    }

    /**
     * Uses the same case groups as animatedIconSet1 but returns mipmap images, so a code gets
     * matching static and animated icons within set 1.
     */
    @DrawableRes
    public static int staticIconSet1(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.mipmap.p1_weather_icon_clear;
            case 1:
                return R.mipmap.p1_weather_icon_clear_night;
            case 2:
                //多云
            case 4:
                return R.mipmap.p1_weather_icon_fewclouds_day;
            case 3:
                //夜间云
            case 5:
                return R.mipmap.p1_weather_icon_fewclouds_night;
            case 6:
                //阴天
            case 7:
                return R.mipmap.p1_weather_icon_brokenclouds_day;
            case 8:
                //雾
            case 9:
                return R.mipmap.p1_weather_icon_fog;
            case 10:
                //霾
            case 16:
                return R.mipmap.p1_weather_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.mipmap.p1_weather_icon_rain;
            case 12:
                //雪
            case 18:
                return R.mipmap.p1_weather_icon_snow;
            case 13:
                //雷雨
                return R.mipmap.p1_weather_icon_thunderstorm;
        }
    }

    /**
     * Has the same case groups as animatedIconSet1, picking set 2's animated drawables.
     */
    @DrawableRes
    public static int animatedIconSet2(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.drawable.p2_animated_icon_clear;
            case 1:
                return R.drawable.p2_animated_icon_clear_night;
            case 2:
                //多云
            case 4:
                return R.drawable.p2_animated_icon_fewclouds_day;
            case 3:
                //夜间云
            case 5:
                return R.drawable.p2_animated_icon_fewclouds_night;
            case 6:
                //阴天
            case 7:
                return R.drawable.p2_animated_icon_brokenclouds_day;
            case 8:
                //雾
            case 9:
                return R.drawable.p2_animated_icon_fog;
            case 10:
                //霾
            case 16:
                return R.drawable.p2_animated_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.drawable.p2_animated_icon_rain;
            case 12:
                //雪
            case 18:
                return R.drawable.p2_animated_icon_snow;
            case 13:
                //雷雨
                return R.drawable.p2_animated_icon_thunderstorm;
        }
    }

    /**
     * Static partner of animatedIconSet2, with the same case groups.
     */
    @DrawableRes
    public static int staticIconSet2(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.mipmap.p2_weather_icon_clear;
            case 1:
                return R.mipmap.p2_weather_icon_clear_night;
            case 2:
                //多云
            case 4:
                return R.mipmap.p2_weather_icon_fewclouds_day;
            case 3:
                //夜间云
            case 5:
                return R.mipmap.p2_weather_icon_fewclouds_night;
            case 6:
                //阴天
            case 7:
                return R.mipmap.p2_weather_icon_brokenclouds_day;
            case 8:
                //雾
            case 9:
                return R.mipmap.p2_weather_icon_fog;
            case 10:
                //霾
            case 16:
                return R.mipmap.p2_weather_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.mipmap.p2_weather_icon_rain;
            case 12:
                //雪
            case 18:
                return R.mipmap.p2_weather_icon_snow;
            case 13:
                //雷雨
                return R.mipmap.p2_weather_icon_thunderstorm;
        }
    }

    /**
     * Has the same case groups as animatedIconSet1, picking set 3's animated drawables.
     */
    @DrawableRes
    public static int animatedIconSet3(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.drawable.p3_animated_icon_clear;
            case 1:
                return R.drawable.p3_animated_icon_clear_night;
            case 2:
                //多云
            case 4:
                return R.drawable.p3_animated_icon_fewclouds_day;
            case 3:
                //夜间云
            case 5:
                return R.drawable.p3_animated_icon_fewclouds_night;
            case 6:
                //阴天
            case 7:
                return R.drawable.p3_animated_icon_brokenclouds_day;
            case 8:
                //雾
            case 9:
                return R.drawable.p3_animated_icon_fog;
            case 10:
                //霾
            case 16:
                return R.drawable.p3_animated_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.drawable.p3_animated_icon_rain;
            case 12:
                //雪
            case 18:
                return R.drawable.p3_animated_icon_snow;
            case 13:
                //雷雨
                return R.drawable.p3_animated_icon_thunderstorm;
        }
    }

    /**
     * Static partner of animatedIconSet3, with the same case groups.
     */
    @DrawableRes
    public static int staticIconSet3(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.mipmap.p3_weather_icon_clear;
            case 1:
                return R.mipmap.p3_weather_icon_clear_night;
            case 2:
                //多云
            case 4:
                return R.mipmap.p3_weather_icon_fewclouds_day;
            case 3:
                //夜间云
            case 5:
                return R.mipmap.p3_weather_icon_fewclouds_night;
            case 6:
                //阴天
            case 7:
                return R.mipmap.p3_weather_icon_brokenclouds_day;
            case 8:
                //雾
            case 9:
                return R.mipmap.p3_weather_icon_fog;
            case 10:
                //霾
            case 16:
                return R.mipmap.p3_weather_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.mipmap.p3_weather_icon_rain;
            case 12:
                //雪
            case 18:
                return R.mipmap.p3_weather_icon_snow;
            case 13:
                //雷雨
                return R.mipmap.p3_weather_icon_thunderstorm;
        }
    }

    /**
     * Set 4 splits codes more finely than sets 1 to 3. 8 and 10 share the day fog icon, while 9
     * and 16 get a separate night fog icon. Shower codes 14 and 15 get their own day and night
     * icons instead of rain, and only 11 and 17 use rain.
     */
    @DrawableRes
    public static int animatedIconSet4(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.drawable.p4_animated_icon_clear;
            case 1:
                return R.drawable.p4_animated_icon_clear_n;
            case 2:
                //多云
            case 4:
                return R.drawable.p4_animated_icon_few_clouds;
            case 3:
                //夜间云
            case 5:
                return R.drawable.p4_animated_icon_few_clouds_n;
            case 6:
                //阴天
            case 7:
                return R.drawable.p4_animated_icon_cloudy;
            case 8:
                //雾
            case 10:
                //霾
                return R.drawable.p4_animated_icon_fog;
            case 9:
            case 16:
                return R.drawable.p4_animated_icon_fog_n;
            case 11:
            case 17:
                return R.drawable.p4_animated_icon_rain;
            case 14:
                return R.drawable.p4_animated_icon_shower;
            case 15:
                return R.drawable.p4_animated_icon_shower_n;
            case 12:
                //雪
            case 18:
                return R.drawable.p4_animated_icon_snow;
            case 13:
                //雷雨
                return R.drawable.p4_animated_icon_tstorms;
        }
    }

    /**
     * Static partner of animatedIconSet4, with the same finer split for fog and showers.
     */
    @DrawableRes
    public static int staticIconSet4(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.mipmap.p4_weather_icon_clear;
            case 1:
                return R.mipmap.p4_weather_icon_clear_n;
            case 2:
                //多云
            case 4:
                return R.mipmap.p4_weather_icon_few_clouds;
            case 3:
                //夜间云
            case 5:
                return R.mipmap.p4_weather_icon_few_clouds_n;
            case 6:
                //阴天
            case 7:
                return R.mipmap.p4_weather_icon_cloudy;
            case 8:
                //雾
            case 10:
                //霾
                return R.mipmap.p4_weather_icon_fog;
            case 9:
            case 16:
                return R.mipmap.p4_weather_icon_fog_n;
            case 11:
            case 17:
                return R.mipmap.p4_weather_icon_rain;
            case 14:
                return R.mipmap.p4_weather_icon_shower;
            case 15:
                return R.mipmap.p4_weather_icon_shower_n;
            case 12:
                //雪
            case 18:
                return R.mipmap.p4_weather_icon_snow;
            case 13:
                //雷雨
                return R.mipmap.p4_weather_icon_tstorms;
        }
    }

    /**
     * Set 5 merges all of 8, 9, 10 and 16 into one fog icon. Like sets 1 to 3, it sends the shower
     * codes 14 and 15 to rain.
     */
    @DrawableRes
    public static int animatedIconSet5(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.drawable.p5_animated_icon_clear;
            case 1:
                return R.drawable.p5_animated_icon_clear_n;
            case 2:
                //多云
            case 4:
                return R.drawable.p5_animated_icon_few_clouds;
            case 3:
                //夜间云
            case 5:
                return R.drawable.p5_animated_icon_few_clouds_n;
            case 6:
                //阴天
            case 7:
                return R.drawable.p5_animated_icon_cloudy;
            case 8:
                //雾
            case 9:
            case 10:
            case 16:
                return R.drawable.p5_animated_icon_fog;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.drawable.p5_animated_icon_rain;
            case 12:
                //雪
            case 18:
                return R.drawable.p5_animated_icon_snow;
            case 13:
                //雷雨
                return R.drawable.p5_animated_icon_tstorms;
        }
    }

    /**
     * Static partner of animatedIconSet5, with the same merged fog group.
     */
    @DrawableRes
    public static int staticIconSet5(int weatherCode) {
        switch (weatherCode) {
            case 0:
            default:
                return R.mipmap.p5_weather_icon_clear;
            case 1:
                return R.mipmap.p5_weather_icon_clear_n;
            case 2:
                //多云
            case 4:
                return R.mipmap.p5_weather_icon_few_clouds;
            case 3:
                //夜间云
            case 5:
                return R.mipmap.p5_weather_icon_few_clouds_n;
            case 6:
                //阴天
            case 7:
                return R.mipmap.p5_weather_icon_cloudy;
            case 8:
                //雾
            case 9:
            case 10:
            case 16:
                return R.mipmap.p5_weather_icon_fog;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.mipmap.p5_weather_icon_rain;
            case 12:
                //雪
            case 18:
                return R.mipmap.p5_weather_icon_snow;
            case 13:
                //雷雨
                return R.mipmap.p5_weather_icon_tstorms;
        }
    }

    /**
     * Unlike the icon sets, this table does not use a fixed style. It keeps separate day and night
     * shower icons (14 and 15) and groups 10 with 16 as haze.
     */
    @DrawableRes
    public static int weatherIconDrawable(String status, boolean isDayLight) {
        int weatherIcon = iconCode(status, isDayLight);
        switch (weatherIcon) {
            case 0:
                //晴天
                return R.drawable.wi_clear;
            // An unmapped code such as -1 returns 0, not a drawable. Callers have to check for 0
            // before using the result as a resource id.
            default:
                return 0;
            case 1:
                //夜晚
                return R.drawable.wi_clear_n;
            case 2:
                //多云
            case 4:
                return R.drawable.wi_few_clouds;
            case 3:
                //夜间云
            case 5:
                return R.drawable.wi_few_clouds_n;
            case 6:
                //阴天
            case 7:
                return R.drawable.wi_clouds;
            case 8:
                //雾
            case 9:
                return R.drawable.wi_fog;
            case 10:
            case 16:
                //霾
                return R.drawable.wi_hazy;
            case 11:
            case 17:
                return R.drawable.wi_rain;
            case 14:
                //阵雨
                return R.drawable.wi_shower;
            case 15:
                //阵雨
                return R.drawable.wi_shower_n;
            case 12:
            case 18:
                //雪
                return R.drawable.wi_snow;
            case 13:
                //雷雨
                return R.drawable.wi_thunderstorm;
        }
    }

    /**
     * Picks a full-screen background. Codes 6 and 7 get separate day and night cloudy images, 8
     * alone gets day fog, and 9, 10 and 16 get night fog. The rain codes 11, 14, 15 and 17 all
     * share one image. Code 0, -1 and any other unlisted value fall to the sunny default.
     */
    @DrawableRes
    public static int vegooBackground(String code, boolean isDayLight) {
        int weatherIcon = iconCode(code, isDayLight);
        switch (weatherIcon) {
            case 1:
                return R.drawable.vegoo_bg_sunny_n;
            case 2:
                // 少云
            case 4:
                return R.drawable.vegoo_bg_few_cloudy;
            case 3:
                // 少云
            case 5:
                return R.drawable.vegoo_bg_few_cloudy_n;
            case 6:
                return R.drawable.vegoo_bg_cloudy;
            case 7:
                return R.drawable.vegoo_bg_cloudy_n;
            case 15:
            case 17:
                return R.drawable.vegoo_bg_rain;
            case 11:
            case 14:
                return R.drawable.vegoo_bg_rain;
            case 13:
                return R.drawable.vegoo_bg_thunder;
            case 12:
            case 18:
                return R.drawable.vegoo_bg_snow;
            case 8:
                return R.drawable.vegoo_bg_fog;
            case 9:
            case 10:
            case 16:
                return R.drawable.vegoo_bg_fog_n;
            default:
                return R.drawable.vegoo_bg_sunny;
        }
    }

    /**
     * Only the weather code is passed in, because the theme style is read here on each call. The
     * style choices match animatedIconForStyle, with 0 to 3 going to sets 1 to 4 and anything else
     * to set 5.
     */
    @DrawableRes
    public static int staticIconForStyle(int weatherCode) {
        int themeStyle = AppSettings.getThemeStyle(App.getInstance());
        switch (themeStyle) {
            case 0:
                return staticIconSet1(weatherCode);
            case 1:
                return staticIconSet2(weatherCode);
            case 2:
                return staticIconSet3(weatherCode);
            case 3:
                return staticIconSet4(weatherCode);
            case 4:
            default:
                return staticIconSet5(weatherCode);
        }
    }

    /**
     * Same path as animatedIconForCode but ends in the static icon tables: the code is normalised
     * and looked up, then handed to the style-selected static set.
     */
    @DrawableRes
    public static int staticIconForCode(String iconCode, boolean isDayLight) {
        int weatherIcon = iconCode(iconCode, isDayLight);
        return staticIconForStyle(weatherIcon);
    }

    /**
     * Every string-taking helper in this class starts here. The input is normalised, using the
     * daylight flag for night keys, and then looked up in iconCodeMap.
     */
    public static int iconCode(String iconCode, boolean isDayLight) {

        iconCode = normalizeIconKey(iconCode, isDayLight);
        Integer integer = iconCodeMap.get(iconCode);
        // A missing key gives -1. The switch tables send -1 to their default branches, and
        // weatherIconDrawable turns it into 0.
        if (integer == null) {
            return -1;
        }
        return integer;
    }

    /**
     * Maps normalised key strings to the internal codes -1 to 18. It is only filled by the static
     * block below and only read after that.
     */
    private static final Map<String, Integer> iconCodeMap = new ArrayMap<>();

    static {
        // The static block must stay after the field declaration, because static initialisers run
        // in the order they are written. A later put with an equal key replaces the earlier value.
        iconCodeMap.put(StringDecoder.decode("", ""), -1);
        iconCodeMap.put(StringDecoder.decode("", ""), 0);
        iconCodeMap.put(StringDecoder.decode("", ""), 0);
        iconCodeMap.put(StringDecoder.decode("", ""), 2);
        iconCodeMap.put(StringDecoder.decode("", ""), 2);
        iconCodeMap.put(StringDecoder.decode("", ""), 10);
        iconCodeMap.put(StringDecoder.decode("", ""), 4);
        iconCodeMap.put(StringDecoder.decode("", ""), 6);
        iconCodeMap.put(StringDecoder.decode("", ""), 7);
        iconCodeMap.put(StringDecoder.decode("", ""), 6);
        iconCodeMap.put(StringDecoder.decode("", ""), 7);
        iconCodeMap.put(StringDecoder.decode("", ""), 8);
        iconCodeMap.put(StringDecoder.decode("", ""), 9);
        iconCodeMap.put(StringDecoder.decode("", ""), 11);
        iconCodeMap.put(StringDecoder.decode("", ""), 17);
        iconCodeMap.put(StringDecoder.decode("", ""), 14);
        iconCodeMap.put(StringDecoder.decode("", ""), 14);
        iconCodeMap.put(StringDecoder.decode("", ""), 13);
        iconCodeMap.put(StringDecoder.decode("", ""), 13);
        iconCodeMap.put(StringDecoder.decode("", ""), 13);
        iconCodeMap.put(StringDecoder.decode("", ""), 13);
        iconCodeMap.put(StringDecoder.decode("", ""), 11);
        iconCodeMap.put(StringDecoder.decode("", ""), 17);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
        iconCodeMap.put(StringDecoder.decode("", ""), 12);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
        iconCodeMap.put(StringDecoder.decode("", ""), 0);
        iconCodeMap.put(StringDecoder.decode("", ""), 1);
        iconCodeMap.put(StringDecoder.decode("", ""), 0);
        iconCodeMap.put(StringDecoder.decode("", ""), 1);
        iconCodeMap.put(StringDecoder.decode("", ""), 0);
        iconCodeMap.put(StringDecoder.decode("", ""), 1);
        iconCodeMap.put(StringDecoder.decode("", ""), 1);
        iconCodeMap.put(StringDecoder.decode("", ""), 1);
        iconCodeMap.put(StringDecoder.decode("", ""), 3);
        iconCodeMap.put(StringDecoder.decode("", ""), 5);
        iconCodeMap.put(StringDecoder.decode("", ""), 16);
        iconCodeMap.put(StringDecoder.decode("", ""), 7);
        iconCodeMap.put(StringDecoder.decode("", ""), 15);
        iconCodeMap.put(StringDecoder.decode("", ""), 15);
        iconCodeMap.put(StringDecoder.decode("", ""), 13);
        iconCodeMap.put(StringDecoder.decode("", ""), 13);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
        iconCodeMap.put(StringDecoder.decode("", ""), 18);
    }

    /**
     * Codes 6 and 14 share the day clouds and shower handling. 3, 5, 7 and 15 all use the night
     * clouds image, and 8, 9, 10 and 16 share one fog and haze image. Code 0, -1 and any other
     * unlisted value give the clear widget image.
     */
    @DrawableRes
    public static int widgetIcon(String code, boolean isDayLight) {
        int weatherIcon = iconCode(code, isDayLight);
        switch (weatherIcon) {
            case 1:
                return R.drawable.widget_clear_night;
            case 0:
                //晴天
            default:
                return R.drawable.widget_clear;
            case 2:
                //多云
            case 4:
                return R.drawable.widget_clouds;
            case 3:
                //夜间云
            case 5:
                return R.drawable.widget_clouds_night;
            case 6:
                //阴天
                return R.drawable.widget_clouds;
            case 7:
                return R.drawable.widget_clouds_night;
            case 8:
                //雾
            case 9:
            case 10:
            case 16:
                //霾
                return R.drawable.widget_fog_hazy;
            case 11:
            case 17:
                return R.drawable.widget_rain;
            case 12:
            case 18:
                //雪
                return R.drawable.widget_snow;
            case 13:
                //雷雨
                return R.drawable.widget_thunderstorm;
            case 14:
                //阵雨
                return R.drawable.widget_shower;
            case 15:
                return R.drawable.widget_clouds_night;
        }
    }

    /**
     * Converts a speed in metres per second into Beaufort force 0 to 17 using half-open bands
     * [low, high). The float is widened to double before each comparison. For example, 5.5 fails
     * the "below 5.5" test and matches the next band, giving 4, and 61.2 is the inclusive top of
     * force 17.
     */
    public static int beaufortScale(float speedMs) {
        if (speedMs >= 0 && speedMs < 0.3) {
            return 0;
        } else if (speedMs >= 0.3 && speedMs < 1.6) {
            return 1;
        } else if (speedMs >= 1.6 && speedMs < 3.4) {
            return 2;
        } else if (speedMs >= 3.4 && speedMs < 5.5) {
            return 3;
        } else if (speedMs >= 5.5 && speedMs < 8.0) {
            return 4;
        } else if (speedMs >= 8.0 && speedMs < 10.8) {
            return 5;
        } else if (speedMs >= 10.8 && speedMs < 13.9) {
            return 6;
        } else if (speedMs >= 13.9 && speedMs < 17.2) {
            return 7;
        } else if (speedMs >= 17.2 && speedMs < 20.8) {
            return 8;
        } else if (speedMs >= 20.8 && speedMs < 24.5) {
            return 9;
        } else if (speedMs >= 24.5 && speedMs < 28.5) {
            return 10;
        } else if (speedMs >= 28.5 && speedMs < 32.7) {
            return 11;
        } else if (speedMs >= 32.7 && speedMs < 37.0) {
            return 12;
        } else if (speedMs >= 37.0 && speedMs < 41.5) {
            return 13;
        } else if (speedMs >= 41.5 && speedMs < 46.2) {
            return 14;
        } else if (speedMs >= 46.2 && speedMs < 51.0) {
            return 15;
        } else if (speedMs >= 51.0 && speedMs < 56.1) {
            return 16;
        } else if (speedMs >= 56.1 && speedMs <= 61.2) {
            return 17;
        }
        // Negative speeds, speeds above 61.2 and NaN match no band and fall through to 0. That
        // makes them look the same as a calm reading.
        return 0;
    }

    /**
     * Counts codes 11, 12, 13, 14, 15, 17 and 18 as precipitation. The daylight flag matters
     * because night keys map to different codes. An unmapped code gives -1 and so reports false.
     */
    public static boolean isPrecipitationCode(String weatherCode, boolean isDayLight) {
        boolean precipitationCode = false;
        try {
            int i = WeatherIconHelper.iconCode(weatherCode, isDayLight);
            if (i == 11 ||
                    i == 17 ||
                    i == 14 || //阵雨
                    i == 15 || //夜间阵雨
                    i == 12 ||
                    i == 18 ||
                    i == 13 // 雷雨
            ) {
                precipitationCode = true;
            }
        } catch (Exception e) {
            // Any exception thrown during the lookup is printed and swallowed, and the method then
            // returns false instead of failing the caller.
            e.printStackTrace();
        }
        return precipitationCode;
    }
}
