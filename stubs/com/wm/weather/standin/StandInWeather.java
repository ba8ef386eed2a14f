// Part of the local weather stand-in server (see WeatherStandInServer): not a library class. Computes the weather of a
// city of StandInCities at any time from its latitude, elevation and the season (day of year in its time zone), with a
// stable hash of (city key, date, hour) choosing the day-to-day and hour-to-hour variation, and builds the answers
// the stub models (com.wm.weather.accuapi.*) read: conditions, forecasts, alerts, indices, air quality, minute-cast,
// tropical storms and earthquakes, as JSON with the field names of those models.

package com.wm.weather.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.wm.weather.standin.StandInCities.City;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class StandInWeather {

    private StandInWeather() {
    }

    // ---------------------------------------------------------------- basics

    /** A stable number in [0, 1) from the parts. */
    static double unit(Object... parts) {
        long h = 1125899906842597L;
        for (Object p : parts) {
            for (char ch : String.valueOf(p).toCharArray()) {
                h = 31 * h + ch;
            }
            h = 31 * h + '|';
        }
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return (h >>> 11) * 0x1.0p-53;
    }

    static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.ROOT);

    /** Local date-time with its offset, e.g. 2026-12-16T07:00:00+00:00. */
    static String iso(ZonedDateTime t) {
        return t.truncatedTo(ChronoUnit.SECONDS).format(ISO);
    }

    private static String num(double v, int decimals) {
        return String.format(Locale.ROOT, "%." + decimals + "f", v);
    }

    /** A JSON object of key/value pairs (null values left out; lists become arrays). */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement e = element(kv[i + 1]);
            if (e != null) {
                j.add((String) kv[i], e);
            }
        }
        return j;
    }

    static JsonElement element(Object v) {
        if (v == null || v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) {
                a.add(element(x));
            }
            return a;
        }
        if (v instanceof double[]) {
            JsonArray a = new JsonArray();
            for (double x : (double[]) v) {
                a.add(x);
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(v * f) / f;
    }

    static JsonObject value(double v, String unit, int type, int decimals) {
        return o("value", round(v, decimals), "unit", unit, "unitType", type);
    }

    private static JsonObject both(JsonObject metric, JsonObject imperial) {
        return o("metric", metric, "imperial", imperial);
    }

    static JsonObject temp(double c) {
        return both(value(c, "C", 17, 1), value(c * 9 / 5 + 32, "F", 18, 0));
    }

    /** A temperature difference. */
    private static JsonObject delta(double c) {
        return both(value(c, "C", 17, 1), value(c * 9 / 5, "F", 18, 0));
    }

    static JsonObject speed(double kmh) {
        return both(value(kmh, "km/h", 7, 1), value(kmh / 1.609344, "mi/h", 9, 1));
    }

    private static JsonObject distance(double km) {
        return both(value(km, "km", 6, 1), value(km / 1.609344, "mi", 2, 1));
    }

    private static JsonObject length(double m) {
        return both(value(m, "m", 5, 0), value(m / 0.3048, "ft", 0, 0));
    }

    static JsonObject pressure(double mb) {
        return both(value(mb, "mb", 14, 1), value(mb * 0.0295299831, "inHg", 12, 2));
    }

    private static JsonObject precip(double mm) {
        return both(value(mm, "mm", 3, 1), value(mm / 25.4, "in", 1, 2));
    }

    private static JsonObject pick(JsonObject both, boolean metric) {
        return both.getAsJsonObject(metric ? "metric" : "imperial");
    }

    static JsonObject direction(double deg) {
        String name = StandInCities.compass(deg);
        return o("degrees", (int) Math.round((deg % 360 + 360) % 360) % 360, "localized", name, "english", name);
    }

    /** Wind with the speed in both units ({@code metric}/{@code imperial}), or in one unit when {@code metric} is given. */
    static JsonObject wind(double kmh, double deg, Boolean metric) {
        return o("speed", metric == null ? speed(kmh) : pick(speed(kmh), metric), "direction", direction(deg));
    }

    // ---------------------------------------------------------------- sun and moon

    /** Sun declination (radians) on a day of the year. */
    private static double declination(int doy) {
        return Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365.0 * (doy + 10)));
    }

    /** Sunrise and sunset (epoch seconds) of a local date; equal when the sun stays down all day. */
    static long[] sun(City c, LocalDate date) {
        double cosW = -Math.tan(Math.toRadians(c.lat)) * Math.tan(declination(date.getDayOfYear()));
        double halfDayH = cosW >= 1 ? 0 : cosW <= -1 ? 11.99 : Math.toDegrees(Math.acos(cosW)) / 15.0;
        long noon = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond() + Math.round((12 - c.lon / 15.0) * 3600);
        return new long[]{noon - Math.round(halfDayH * 3600), noon + Math.round(halfDayH * 3600)};
    }

    /** Sine of the sun's elevation at an instant. */
    private static double sunHeight(City c, long epochSec) {
        ZonedDateTime utc = Instant.ofEpochSecond(epochSec).atZone(ZoneOffset.UTC);
        double solarHour = utc.getHour() + utc.getMinute() / 60.0 + c.lon / 15.0;
        double ha = Math.toRadians(15 * (solarHour - 12)), lat = Math.toRadians(c.lat), dec = declination(utc.getDayOfYear());
        return Math.sin(lat) * Math.sin(dec) + Math.cos(lat) * Math.cos(dec) * Math.cos(ha);
    }

    private static final String[] MOON_PHASES =
            {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"};

    /** Moon age in days at an instant (from the new moon of 2000-01-06 18:14 UTC). */
    private static double moonAge(long epochSec) {
        double synodic = 29.530588853, days = epochSec / 86400.0 - 10962.7597;
        return ((days % synodic) + synodic) % synodic;
    }

    // ---------------------------------------------------------------- the weather of one hour

    /** The weather at one instant in one city. */
    static final class Hour {
        ZonedDateTime time;
        boolean day, fog, thunder;
        double tempC, feelC, shadeC, dewC, wetBulbC, rh, windKmh, gustKmh, windDeg, pressureMb, visKm, ceilingM;
        double cloud, precipMm;
        int precipProb, icon, uv;
        String precipType = "";
    }

    /** Day-level draws of a city on a local date: cloudiness 0..100 and temperature anomaly. */
    private static double dayCloud(City c, LocalDate d) {
        double base = 100 * Math.pow(unit(c.key, d, "cloud"), 0.8);
        double a = Math.abs(c.lat);
        return a > 17 && a < 32 ? base * 0.55 : base;  // the dry subtropical belt
    }

    /** Mean temperature (°C) of a local date: latitude, elevation, season, plus a day anomaly. */
    static double meanTemp(City c, LocalDate d) {
        double a = Math.abs(c.lat);
        double annual = 27 - 0.4 * Math.max(0, a - 12) - 0.0065 * c.elevation;
        double amp = 0.17 * Math.max(0, a - 8);
        double peak = c.lat >= 0 ? 200 : 18;
        return annual + amp * Math.cos(2 * Math.PI * (d.getDayOfYear() - peak) / 365.25) + (unit(c.key, d, "anom") - 0.5) * 6;
    }

    static Hour hour(City c, ZonedDateTime at) {
        ZonedDateTime t = at.withZoneSameInstant(c.zone());
        LocalDate d = t.toLocalDate();
        int h = t.getHour();
        Hour w = new Hour();
        w.time = t;
        long[] sun = sun(c, d);
        long e = t.toEpochSecond();
        w.day = e >= sun[0] && e < sun[1];
        double base = dayCloud(c, d);
        w.cloud = Math.round(clamp(base + 40 * (unit(c.key, d, h, "c") - 0.5), 0, 100));
        double mean = meanTemp(c, d), range = (4 + 8 * (1 - base / 100)) * clamp((sun[1] - sun[0]) / 43200.0, 0.4, 1.2);
        double hf = h + t.getMinute() / 60.0;
        w.tempC = mean + range / 2 * Math.cos(2 * Math.PI * (hf - 15) / 24);
        w.precipProb = (int) Math.round(clamp((w.cloud - 50) * 2, 0, 100));
        boolean wet = unit(c.key, d, h, "p") * 100 < w.precipProb * 0.6;
        w.windKmh = (6 + 24 * unit(c.key, d, "w")) * (0.8 + 0.4 * unit(c.key, d, h, "w") + 0.2 * Math.max(0, Math.cos(2 * Math.PI * (hf - 15) / 24)));
        w.windDeg = (360 * unit(c.key, d, "wd") + 40 * (unit(c.key, d, h, "wd") - 0.5) + 360) % 360;
        w.rh = clamp(45 + 0.45 * w.cloud + (wet ? 12 : 0) - 2 * (w.tempC - mean), 12, 100);
        if (wet) {
            w.precipMm = 0.1 + 4 * Math.pow(unit(c.key, d, h, "i"), 3) * w.cloud / 100;
            w.precipType = w.tempC <= -2 ? "Snow" : w.tempC <= 0.5 ? (unit(c.key, d, "ice") < 0.3 ? "Ice" : "Snow")
                    : w.tempC <= 2.5 ? "Mix" : "Rain";
            w.thunder = "Rain".equals(w.precipType) && w.tempC > 18 && unit(c.key, d, h, "t") < 0.35;
        }
        w.fog = !wet && w.rh >= 97 && h < 10;
        w.gustKmh = w.windKmh * (1.3 + 0.4 * unit(c.key, d, h, "g")) + (w.thunder ? 30 : 0);
        double gamma = Math.log(w.rh / 100) + 17.62 * w.tempC / (243.12 + w.tempC);
        w.dewC = 243.12 * gamma / (17.62 - gamma);
        double T = w.tempC, RH = w.rh;
        w.wetBulbC = T * Math.atan(0.151977 * Math.sqrt(RH + 8.313659)) + Math.atan(T + RH) - Math.atan(RH - 1.676331)
                + 0.00391838 * Math.pow(RH, 1.5) * Math.atan(0.023101 * RH) - 4.686035;
        if (T <= 10 && w.windKmh > 4.8) {
            double v = Math.pow(w.windKmh, 0.16);
            w.shadeC = 13.12 + 0.6215 * T - 11.37 * v + 0.3965 * T * v;
        } else if (T >= 27) {
            w.shadeC = -8.784695 + 1.61139411 * T + 2.338549 * RH - 0.14611605 * T * RH - 0.012308094 * T * T
                    - 0.016424828 * RH * RH + 0.002211732 * T * T * RH + 0.00072546 * T * RH * RH - 0.000003582 * T * T * RH * RH;
        } else {
            w.shadeC = T - 0.04 * w.windKmh;
        }
        double height = sunHeight(c, e);
        w.uv = (int) Math.round(12.5 * Math.pow(Math.max(0, height), 2.5) * (1 - 0.6 * w.cloud / 100));
        w.feelC = w.shadeC + (w.day ? 3 * Math.max(0, height) * (1 - w.cloud / 100) : 0);
        w.pressureMb = 1013 + 24 * (0.5 - base / 100) + 0.8 * Math.cos(4 * Math.PI * (hf - 10) / 24) - (wet ? 3 : 0);
        w.visKm = w.fog ? 0.4 : wet ? ("Rain".equals(w.precipType) ? 10 - w.precipMm : 2.5) : 16;
        w.ceilingM = w.cloud < 10 ? 12192 : 300 + (100 - w.cloud) * 110;
        w.icon = icon(w);
        return w;
    }

    private static int icon(Hour w) {
        boolean d = w.day, broken = w.cloud < 80;
        if (w.fog) {
            return 11;
        }
        if (w.precipMm > 0) {
            if (w.thunder) {
                return d ? (broken ? 17 : 15) : (broken ? 41 : 42);
            }
            switch (w.precipType) {
                case "Snow":
                    return w.precipMm < 1 ? (d ? 19 : 43) : (d ? 22 : 44);
                case "Ice":
                    return 26;
                case "Mix":
                    return 29;
                default:
                    return w.precipMm >= 2.5 ? 18 : d ? (broken ? 14 : 12) : (broken ? 39 : 40);
            }
        }
        int[] dayIcons = {1, 2, 3, 4, 6, 7}, nightIcons = {33, 34, 35, 36, 38, 7};
        int i = w.cloud < 15 ? 0 : w.cloud < 35 ? 1 : w.cloud < 55 ? 2 : w.cloud < 70 ? 3 : w.cloud < 85 ? 4 : 5;
        return d ? dayIcons[i] : nightIcons[i];
    }

    private static final String[] PHRASES = {"", "Sunny", "Mostly sunny", "Partly sunny", "Intermittent clouds",
            "Hazy sunshine", "Mostly cloudy", "Cloudy", "Dreary", "", "", "Fog", "Showers", "Mostly cloudy w/ showers",
            "Partly sunny w/ showers", "Thunderstorms", "Mostly cloudy w/ t-storms", "Partly sunny w/ t-storms", "Rain",
            "Flurries", "Mostly cloudy w/ flurries", "Partly sunny w/ flurries", "Snow", "Mostly cloudy w/ snow", "Ice",
            "Sleet", "Freezing rain", "", "", "Rain and snow", "Hot", "Cold", "Windy", "Clear", "Mostly clear",
            "Partly cloudy", "Intermittent clouds", "Hazy moonlight", "Mostly cloudy", "Partly cloudy w/ showers",
            "Mostly cloudy w/ showers", "Partly cloudy w/ t-storms", "Mostly cloudy w/ t-storms", "Mostly cloudy w/ flurries",
            "Mostly cloudy w/ snow"};

    static String phrase(int icon) {
        return icon >= 0 && icon < PHRASES.length ? PHRASES[icon] : "";
    }

    static String uvText(int uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    // ---------------------------------------------------------------- current conditions, hourly, daily

    /** Current conditions (CurrentConditionModel): the weather at now, to the last 10 minutes, all values in both units. */
    static JsonObject current(City c, String language, boolean details, ZonedDateTime now) {
        ZonedDateTime obs = now.withZoneSameInstant(c.zone()).truncatedTo(ChronoUnit.MINUTES);
        obs = obs.minusMinutes(obs.getMinute() % 10);
        Hour w = hour(c, obs);
        double before = hour(c, obs.minusHours(3)).pressureMb;
        String tendency = w.pressureMb - before > 1 ? "R" : before - w.pressureMb > 1 ? "F" : "S";
        JsonObject summary = o("past6HourRange", range(c, obs, 6), "past12HourRange", range(c, obs, 12),
                "past24HourRange", range(c, obs, 24));
        return o("locationKey", c.key, "details", details, "language", language,
                "localObservationDataTime", iso(obs), "epochTime", obs.toEpochSecond(),
                "weatherDesc", phrase(w.icon), "iconId", String.valueOf(w.icon), "dayTime", w.day,
                "relativeHumidity", (int) Math.round(w.rh), "uvIndex", w.uv, "uvIndexStr", uvText(w.uv),
                "cloudCover", (int) w.cloud, "temperature", temp(w.tempC), "realFeelTemperature", temp(w.feelC),
                "realFeelTemperatureShade", temp(w.shadeC), "dewPoint", temp(w.dewC),
                "wind", wind(w.windKmh, w.windDeg, null), "windGustBean", wind(w.gustKmh, w.windDeg, null),
                "windGust", wind(w.gustKmh, w.windDeg, null),
                "visibility", distance(w.visKm), "ceiling", length(w.ceilingM), "pressure", pressure(w.pressureMb),
                "pressureTendency", o("localizedText", "R".equals(tendency) ? "Rising" : "F".equals(tendency) ? "Falling" : "Steady",
                        "code", tendency),
                "past24HourTemperatureDeparture", delta(w.tempC - hour(c, obs.minusHours(24)).tempC),
                "windChillTemperature", temp(w.shadeC), "wetBulbTemperature", temp(w.wetBulbC),
                "precip1hr", precip(w.precipMm), "temperatureSummary", summary);
    }

    private static JsonObject range(City c, ZonedDateTime obs, int hours) {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = 0; i <= hours; i++) {
            double t = hour(c, obs.minusHours(i)).tempC;
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        return o("min", temp(min), "max", temp(max));
    }

    /** Hourly forecast (list of HourlyForecastModel) from the next full hour, values in the asked units. */
    static List<JsonObject> hourly(City c, int hours, String language, boolean metric, ZonedDateTime now) {
        List<JsonObject> list = new ArrayList<>();
        ZonedDateTime start = now.withZoneSameInstant(c.zone()).truncatedTo(ChronoUnit.HOURS).plusHours(1);
        for (int i = 0; i < hours; i++) {
            Hour w = hour(c, start.plusHours(i));
            String type = w.precipType;
            list.add(o("locationKey", c.key, "hourlyPosition", i, "groupNum", hours, "language", language,
                    "dateTime", iso(w.time), "epochDateTime", w.time.toEpochSecond(),
                    "weatherIcon", String.valueOf(w.icon), "iconPhrase", phrase(w.icon), "daylight", w.day,
                    "relativeHumidity", (int) Math.round(w.rh), "uvIndex", w.uv, "uvIndexText", uvText(w.uv),
                    "precipitationProbability", w.precipProb,
                    "rainProbability", w.tempC > 0.5 ? w.precipProb : 0, "snowProbability", w.tempC <= 2.5 ? w.precipProb : 0,
                    "iceProbability", "Ice".equals(type) ? w.precipProb : 0, "cloudCover", (int) w.cloud,
                    "temperature", pick(temp(w.tempC), metric), "realFeelTemperature", pick(temp(w.feelC), metric),
                    "wetBulbTemperature", pick(temp(w.wetBulbC), metric), "dewPoint", pick(temp(w.dewC), metric),
                    "wind", wind(w.windKmh, w.windDeg, null), "wind1", wind(w.windKmh, w.windDeg, metric),
                    "windGust", wind(w.gustKmh, w.windDeg, null), "windGust1", wind(w.gustKmh, w.windDeg, metric),
                    "visibility", pick(distance(w.visKm), metric), "ceiling", pick(length(w.ceilingM), metric),
                    "totalLiquid", pick(precip(w.precipMm), metric),
                    "rain", pick(precip("Rain".equals(type) ? w.precipMm : 0), metric),
                    "snow", pick(precip("Snow".equals(type) || "Mix".equals(type) ? w.precipMm : 0), metric),
                    "ice", pick(precip("Ice".equals(type) ? w.precipMm : 0), metric)));
        }
        return list;
    }

    /** The 24 hours of a local date. */
    private static List<Hour> dayHours(City c, LocalDate d) {
        List<Hour> out = new ArrayList<>();
        ZonedDateTime t = d.atStartOfDay(c.zone());
        for (int i = 0; i < 24; i++) {
            out.add(hour(c, t.plusHours(i)));
        }
        return out;
    }

    /** The day (7-19 h) or night (19-7 h) part of a forecast day. */
    private static JsonObject part(List<Hour> hours, boolean metric) {
        Hour wettest = hours.get(hours.size() / 2), rep = wettest;
        double total = 0, cloud = 0, gust = 0;
        int prob = 0;
        for (Hour w : hours) {
            total += w.precipMm;
            cloud += w.cloud / hours.size();
            gust = Math.max(gust, w.gustKmh);
            prob = Math.max(prob, w.precipProb);
            wettest = w.precipMm > wettest.precipMm ? w : wettest;
        }
        int icon = wettest.precipMm > 0 && total >= 0.5 ? wettest.icon : cloudIcon(cloud, rep.day);
        String longPhrase = phrase(icon) + (total >= 0.1 ? String.format(Locale.ROOT, "; %.1f mm of %s", total,
                wettest.precipType.toLowerCase(Locale.ROOT)) : "");
        return o("icon", String.valueOf(icon), "iconPhrase", phrase(icon), "shortPhrase", phrase(icon),
                "longPhrase", longPhrase, "precipitationProbability", prob, "cloudCover", (int) Math.round(cloud),
                "wind", wind(rep.windKmh, rep.windDeg, metric), "windGust", wind(gust, rep.windDeg, metric),
                "totalLiquid", pick(precip(total), metric));
    }

    private static int cloudIcon(double cloud, boolean day) {
        Hour w = new Hour();
        w.cloud = cloud;
        w.day = day;
        return icon(w);
    }

    /** Daily forecast (DailyForecastModel) from today in the city's time zone. */
    static JsonObject daily(City c, int days, String language, boolean details, boolean metric, ZonedDateTime now) {
        List<JsonObject> list = new ArrayList<>();
        LocalDate today = now.withZoneSameInstant(c.zone()).toLocalDate(), worstDay = today;
        String worst = null;
        double worstScore = 0;
        List<Hour> hours = dayHours(c, today);
        for (int i = 0; i < days; i++) {
            LocalDate d = today.plusDays(i);
            List<Hour> next = dayHours(c, d.plusDays(1));
            double min = 99, max = -99, fmin = 99, fmax = -99, rain = 0;
            int uv = 0;
            boolean thunder = false;
            for (Hour w : hours) {
                min = Math.min(min, w.tempC);
                max = Math.max(max, w.tempC);
                fmin = Math.min(fmin, w.feelC);
                fmax = Math.max(fmax, w.feelC);
                uv = Math.max(uv, w.uv);
                rain += w.precipMm;
                thunder |= w.thunder;
            }
            long[] sun = sun(c, d);
            double age = moonAge(sun[0]);
            long moonRise = sun[0] + Math.round(age / 29.530588853 * 24.84 * 3600);
            List<Hour> night = new ArrayList<>(hours.subList(19, 24));
            night.addAll(next.subList(0, 7));
            ZonedDateTime seven = d.atStartOfDay(c.zone()).plusHours(7);
            list.add(o("date", iso(seven), "epochDate", seven.toEpochSecond(),
                    "temperature", o("minimum", pick(temp(min), metric), "maximum", pick(temp(max), metric)),
                    "realFeelTemperature", o("minimum", pick(temp(fmin), metric), "maximum", pick(temp(fmax), metric)),
                    "sun", riseSet(c, sun[0], sun[1], null, 0),
                    "moon", riseSet(c, moonRise, moonRise + Math.round(12.42 * 3600),
                            MOON_PHASES[(int) Math.round(age / 29.530588853 * 8) % 8], (int) age),
                    "airAndPollen", airAndPollen(c, d, hours, uv),
                    "day", part(hours.subList(7, 19), metric), "night", part(night, metric)));
            double score = thunder ? rain + 20 : rain;
            if (score > worstScore) {
                worstScore = score;
                worstDay = d;
                worst = thunder ? "thunderstorm" : hours.get(12).tempC <= 1 ? "snow" : "rain";
            }
            hours = next;
        }
        ZonedDateTime eff = worstDay.atStartOfDay(c.zone()).plusHours(7);
        String text = worst == null ? "Mostly dry for the next " + days + " days"
                : "Expect " + (worst.equals("thunderstorm") ? "thunderstorms" : worst) + " "
                + (worstDay.equals(today) ? "today" : "on " + worstDay.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        JsonObject headline = o("effectiveDate", iso(eff), "effectiveEpochDate", eff.toEpochSecond(),
                "severity", worstScore >= 25 ? 2 : worstScore >= 8 ? 4 : 7, "text", text,
                "category", worst == null ? "mostly dry" : worst,
                "endDate", iso(eff.plusHours(12)), "endEpochDate", eff.plusHours(12).toEpochSecond());
        return o("locationKey", c.key, "details", details, "num", days, "language", language,
                "headline", headline, "dailyForecasts", list);
    }

    private static JsonObject riseSet(City c, long rise, long set, String phase, int age) {
        return o("rise", iso(Instant.ofEpochSecond(rise).atZone(c.zone())), "epochRise", rise,
                "set", iso(Instant.ofEpochSecond(set).atZone(c.zone())), "epochSet", set,
                "phase", phase, "age", phase == null ? null : age);
    }

    // ---------------------------------------------------------------- pollen, indices, alerts

    /** Pollen level 0..1 of a kind on a date: a seasonal bell, damped by cold and rain. */
    static double pollen(City c, LocalDate d, String kind) {
        int doy = c.lat >= 0 ? d.getDayOfYear() : (d.getDayOfYear() + 182) % 365;
        double peak = "Tree".equals(kind) ? 110 : "Grass".equals(kind) ? 165 : "Ragweed".equals(kind) ? 245 : 270;
        double width = "Tree".equals(kind) ? 30 : "Grass".equals(kind) ? 35 : "Ragweed".equals(kind) ? 20 : 60;
        double season = Math.abs(c.lat) < 20 ? 0.45 : Math.exp(-Math.pow((doy - peak) / width, 2));
        double cloud = dayCloud(c, d);
        double level = season * (meanTemp(c, d) > 5 ? 1 : 0.15) * ("Mold".equals(kind) ? 0.5 + cloud / 200 : 1.2 - cloud / 120);
        return clamp(level * (0.8 + 0.4 * unit(c.key, d, kind)), 0, 1);
    }

    private static final String[] RISK = {"Low", "Moderate", "High", "Very High", "Extreme"};

    private static int riskValue(double level) {
        return level < 0.2 ? 1 : level < 0.45 ? 2 : level < 0.7 ? 3 : level < 0.9 ? 4 : 5;
    }

    private static List<JsonObject> airAndPollen(City c, LocalDate d, List<Hour> hours, int uv) {
        List<JsonObject> list = new ArrayList<>();
        int aqi = aqi(pm25(c, hours.get(13)));
        list.add(o("name", "AirQuality", "value", aqi, "category", aqiCategory(aqi), "categoryValue", aqiValue(aqi), "type", "Ozone"));
        String[] kinds = {"Grass", "Mold", "Ragweed", "Tree"};
        int[] scale = {100, 12000, 200, 1500};
        for (int i = 0; i < kinds.length; i++) {
            double level = pollen(c, d, kinds[i]);
            list.add(o("name", kinds[i], "value", (int) Math.round(level * scale[i]), "category", RISK[riskValue(level) - 1],
                    "categoryValue", riskValue(level)));
        }
        list.add(o("name", "UVIndex", "value", uv, "category", uvText(uv),
                "categoryValue", uv <= 2 ? 1 : uv <= 5 ? 2 : uv <= 7 ? 3 : uv <= 10 ? 4 : 5));
        return list;
    }

    private static String indexName(int id) {
        switch (id) {
            case -14: return "Tree Pollen";
            case -13: return "Ragweed Pollen";
            case -12: return "Mold";
            case -11: return "Grass Pollen";
            case 18: return "Dust & Dander";
            case 1: return "Running";
            default: return "Outdoor Activity " + id;
        }
    }

    /** Ids of the indices of a group; unknown groups have none. */
    static int[] indexGroup(int group) {
        return group == 1 ? new int[]{1, 2, 3, 4, 5} : group == 2 ? new int[]{-14, -13, -12, -11, 18} : new int[0];
    }

    /** Life indices (list of IndicesModel): for each id, one entry per day. */
    static List<JsonObject> indices(City c, int[] ids, int days, ZonedDateTime now) {
        List<JsonObject> list = new ArrayList<>();
        LocalDate today = now.withZoneSameInstant(c.zone()).toLocalDate();
        for (int id : ids) {
            for (int i = 0; i < days; i++) {
                LocalDate d = today.plusDays(i);
                Hour noon = hour(c, d.atStartOfDay(c.zone()).plusHours(14));
                String name = indexName(id), kind = id == -14 ? "Tree" : id == -13 ? "Ragweed" : id == -12 ? "Mold" : id == -11 ? "Grass" : null;
                double value;
                int catValue;
                String category, text;
                if (kind != null || id == 18) {
                    double level = kind != null ? pollen(c, d, kind)
                            : clamp((1 - noon.rh / 100) * (0.5 + noon.windKmh / 40) * (noon.precipMm > 0 ? 0.3 : 1), 0, 1);
                    value = round(level * 10, 1);
                    catValue = riskValue(level);
                    category = RISK[catValue - 1];
                    text = category + " risk of " + name.toLowerCase(Locale.ROOT);
                } else {
                    value = round(clamp(10 - Math.abs(noon.tempC - 18) / 2.5 - noon.precipProb / 15.0 - noon.windKmh / 15, 0, 10), 1);
                    catValue = value >= 8 ? 5 : value >= 6 ? 4 : value >= 4 ? 3 : value >= 2 ? 2 : 1;
                    category = new String[]{"Poor", "Fair", "Good", "Very Good", "Excellent"}[catValue - 1];
                    text = category + " conditions: " + phrase(noon.icon).toLowerCase(Locale.ROOT)
                            + String.format(Locale.ROOT, ", %.0f°C", noon.tempC);
                }
                ZonedDateTime seven = d.atStartOfDay(c.zone()).plusHours(7);
                list.add(o("id", id, "name", name, "value", value, "category", category, "categoryValue", catValue,
                        "text", text, "localDateTime", iso(seven), "epochDateTime", seven.toEpochSecond()));
            }
        }
        return list;
    }

    /** Alerts (list of AlertModel) for heat, cold, heavy rain or snow, wind and thunderstorms of the next 3 days. */
    static List<JsonObject> alerts(City c, ZonedDateTime now) {
        List<JsonObject> list = new ArrayList<>();
        LocalDate today = now.withZoneSameInstant(c.zone()).toLocalDate();
        for (int i = 0; i < 3; i++) {
            LocalDate d = today.plusDays(i);
            double max = -99, min = 99, rain = 0, snow = 0, gust = 0;
            int storms = 0;
            for (Hour w : dayHours(c, d)) {
                max = Math.max(max, w.tempC);
                min = Math.min(min, w.tempC);
                gust = Math.max(gust, w.gustKmh);
                rain += "Rain".equals(w.precipType) ? w.precipMm : 0;
                snow += "Rain".equals(w.precipType) ? 0 : w.precipMm;
                storms += w.thunder ? 1 : 0;
            }
            if (max >= 35) list.add(alert(c, d, "Heat", max >= 40 ? "Warning" : "Advisory", String.format(Locale.ROOT, "A high of %.0f°C", max)));
            if (min <= -15) list.add(alert(c, d, "Cold", min <= -25 ? "Warning" : "Advisory", String.format(Locale.ROOT, "A low of %.0f°C", min)));
            if (rain >= 25) list.add(alert(c, d, "Flood", rain >= 50 ? "Warning" : "Watch", String.format(Locale.ROOT, "%.0f mm of rain", rain)));
            if (snow >= 8) list.add(alert(c, d, "Winter Storm", snow >= 15 ? "Warning" : "Watch", String.format(Locale.ROOT, "%.0f cm of snow", snow)));
            if (gust >= 75) list.add(alert(c, d, "Wind", gust >= 95 ? "Warning" : "Advisory", String.format(Locale.ROOT, "Gusts to %.0f km/h", gust)));
            if (storms >= 2) list.add(alert(c, d, "Severe Thunderstorm", storms >= 5 ? "Warning" : "Watch", storms + " hours of thunderstorms"));
        }
        return list;
    }

    private static JsonObject alert(City c, LocalDate d, String type, String level, String detail) {
        ZonedDateTime start = d.atStartOfDay(c.zone()), end = start.plusDays(1);
        String summary = type + " " + level + " in effect for " + c.name + " on " + d;
        JsonObject area = o("name", c.admin, "startTime", iso(start), "epochStartTime", start.toEpochSecond(),
                "endTime", iso(end), "epochEndTime", end.toEpochSecond(), "summary", summary,
                "text", summary + ". " + detail + " expected.", "detail", detail + " expected in " + c.name + " (" + c.admin + ").");
        return o("alertID", (int) (unit(c.key, d, type) * Integer.MAX_VALUE),
                "priority", "Warning".equals(level) ? 1 : "Watch".equals(level) ? 2 : 3, "type", type, "level", level,
                "source", c.country + " weather service",
                "description", o("localized", type + " " + level, "english", type + " " + level),
                "area", Collections.singletonList(area));
    }

    // ---------------------------------------------------------------- air quality

    /** Fine particles (µg/m³) in a city at an hour: city size, traffic hours, wind and rain washout. */
    static double pm25(City c, Hour w) {
        double size = Math.sqrt(c.popK / 25000.0);
        double base = 6 + 10 * size + 50 * unit(c.key, "aq") * size;
        double rush = 1 + 0.25 * Math.cos(2 * Math.PI * (w.time.getHour() - 8) / 12);
        return base * rush * (0.7 + 0.6 * unit(c.key, w.time.toLocalDate(), "aqd")) / (1 + w.windKmh / 25) * (w.precipMm > 0 ? 0.6 : 1);
    }

    /** US AQI of a PM2.5 concentration. */
    static int aqi(double pm) {
        double[] c = {0, 12, 35.4, 55.4, 150.4, 250.4, 500}, a = {0, 50, 100, 150, 200, 300, 500};
        for (int i = 1; i < c.length; i++) {
            if (pm <= c[i]) {
                return (int) Math.round(a[i - 1] + (a[i] - a[i - 1]) * (pm - c[i - 1]) / (c[i] - c[i - 1]));
            }
        }
        return 500;
    }

    static int aqiValue(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    static String aqiCategory(int aqi) {
        return new String[]{"Good", "Moderate", "Unhealthy for Sensitive Groups", "Unhealthy", "Very Unhealthy",
                "Hazardous"}[aqiValue(aqi) - 1];
    }

    private static final String[] POLLUTANTS = {"PM2_5", "PM10", "NO2", "O3", "SO2", "CO"};
    private static final double[] LIMITS = {12, 54, 100, 100, 75, 4400};  // concentration at index 50

    /** Pollutant concentrations (µg/m³) at an hour, in the order of POLLUTANTS, and their sub-indices. */
    private static double[][] pollutants(City c, Hour w) {
        double pm = pm25(c, w);
        double o3 = 30 + 7 * w.uv + 10 * unit(c.key, w.time.toLocalDate(), "o3");
        double[] conc = {pm, pm * 1.7, 10 + pm * 0.8, o3, 2 + pm * 0.15, 200 + pm * 8}, index = new double[6];
        for (int i = 0; i < 6; i++) {
            index[i] = i == 0 ? aqi(pm) : Math.round(conc[i] / LIMITS[i] * 50);
        }
        return new double[][]{conc, index};
    }

    /** Current air quality, version 1 (AqiModel). */
    static JsonObject aqiV1(City c, ZonedDateTime now) {
        Hour w = hour(c, now);
        ZonedDateTime day = w.time.truncatedTo(ChronoUnit.DAYS);
        int index = aqi(pm25(c, w));
        return o("date", iso(day), "epochDate", day.toEpochSecond(), "index", index, "category", aqiCategory(index),
                "categoryValue", aqiValue(index));
    }

    /** Air quality of one hour (AqiV2Model.DataBean). */
    static JsonObject aqiV2(City c, ZonedDateTime at) {
        Hour w = hour(c, at.truncatedTo(ChronoUnit.HOURS));
        double[][] p = pollutants(c, w);
        List<JsonObject> list = new ArrayList<>();
        double overall = 0;
        for (int i = 0; i < 6; i++) {
            list.add(o("type", POLLUTANTS[i], "plumeLabsIndex", p[1][i], "concentration", round(p[0][i], 1), "unit", "µg/m³"));
            overall = Math.max(overall, p[1][i]);
        }
        return o("date", iso(w.time), "epochDate", w.time.toEpochSecond(), "overallPlumeLabsIndex", overall,
                "category", aqiCategory((int) overall), "pollutants", list);
    }

    /** The air-quality station feed (AqiNewModel): overall index and the sub-index of each pollutant. */
    static JsonObject aqiStation(City c, ZonedDateTime now) {
        double[] index = pollutants(c, hour(c, now))[1];
        String[] names = {"pm25", "pm10", "no2", "o3", "so2", "co"};
        JsonObject iaqi = new JsonObject();
        double overall = 0;
        for (int i = 0; i < 6; i++) {
            iaqi.add(names[i], o("v", index[i], "val", index[i]));
            overall = Math.max(overall, index[i]);
        }
        return o("status", "ok", "data", o("aqi", overall, "iaqi", iaqi,
                "city", o("name", c.name + ", " + c.country, "geo", new double[]{c.lat, c.lon})));
    }

    // ---------------------------------------------------------------- minute-cast

    /** Precipitation (MinuteCastPrem) over the next {@code minutes} minutes, one interval every {@code step} minutes. */
    static JsonObject minuteCast(City c, int minutes, int step, ZonedDateTime now) {
        List<JsonObject> intervals = new ArrayList<>();
        List<Object[]> runs = new ArrayList<>();  // {phrase, icon, startMinute, endMinute}
        ZonedDateTime start = now.withZoneSameInstant(c.zone()).truncatedTo(ChronoUnit.MINUTES);
        for (int i = 0; i < minutes; i += step) {
            ZonedDateTime t = start.plusMinutes(i);
            Hour w = hour(c, t);
            boolean wet = w.precipMm > 0;
            if (wet) {  // a shower starts or stops inside the hour when the hour before or after is dry
                LocalDate d = t.toLocalDate();
                int onset = (int) (unit(c.key, d, t.getHour(), "on") * 40), end = 20 + (int) (unit(c.key, d, t.getHour(), "off") * 40);
                wet = (hour(c, t.minusHours(1)).precipMm > 0 || t.getMinute() >= onset)
                        && (hour(c, t.plusHours(1)).precipMm > 0 || t.getMinute() < end);
            }
            String phrase = wet ? (w.precipMm < 1 ? "Light " + w.precipType.toLowerCase(Locale.ROOT)
                    : w.precipMm >= 4 ? "Heavy " + w.precipType.toLowerCase(Locale.ROOT) : w.precipType) : "No precipitation";
            int icon = wet ? w.icon : cloudIcon(w.cloud, w.day);
            intervals.add(o("startEpochDateTime", t.toInstant().toEpochMilli(), "minute", i,
                    "dbz", wet ? round(10 * Math.log10(200 * Math.pow(w.precipMm, 1.6)), 1) : 0.0,
                    "shortPhrase", phrase, "iconCode", icon, "precipitationType", wet ? w.precipType : null));
            if (runs.isEmpty() || !runs.get(runs.size() - 1)[0].equals(phrase)) {
                runs.add(new Object[]{phrase, icon, i, i});
            }
            runs.get(runs.size() - 1)[3] = i + step - 1;
        }
        List<JsonObject> summaries = new ArrayList<>();
        for (Object[] r : runs) {
            summaries.add(o("startMinute", r[2], "endMinute", r[3], "countMinute", (int) r[3] - (int) r[2] + 1,
                    "phrase", r[0], "iconCode", r[1]));
        }
        Object[] first = runs.get(0);
        boolean dryFirst = "No precipitation".equals(first[0]);
        String phrase = runs.size() == 1 ? first[0] + " for at least " + minutes + " min"
                : dryFirst ? runs.get(1)[0] + " starting in " + ((int) first[3] + 1) + " min"
                : first[0] + " ending in " + ((int) first[3] + 1) + " min";
        Object icon = dryFirst && runs.size() > 1 ? runs.get(1)[1] : first[1];
        return o("summary", o("phrase", phrase, "shortPhrase", phrase, "longPhrase", phrase, "iconCode", icon),
                "summaries", summaries, "intervals", intervals);
    }

    // ---------------------------------------------------------------- earthquakes

    /** Quakes (EarthquakeModel, GeoJSON) near the cities between two instants: one draw per city and hour, magnitudes
     *  Gutenberg-Richter (b = 1), newest first. */
    static JsonObject quakes(long fromSec, long toSec, double minMag) {
        List<Object[]> found = new ArrayList<>();  // {time ms, feature}
        long first = Math.max(fromSec, toSec - 31L * 86400) / 3600, last = toSec / 3600;
        for (City c : StandInCities.ALL) {
            for (long slot = first; c.seismic > 0 && slot <= last; slot++) {
                if (unit(c.key, slot, "quake") >= c.seismic * 0.35) {
                    continue;
                }
                double mag = round(Math.min(8.6, 1.0 - Math.log10(Math.max(1e-9, unit(c.key, slot, "mag")))), 1);
                long timeMs = slot * 3600000L + (long) (unit(c.key, slot, "min") * 3600000);
                if (mag < minMag || timeMs < fromSec * 1000 || timeMs > toSec * 1000) {
                    continue;
                }
                double bearing = unit(c.key, slot, "dir") * 360, km = 5 + 120 * unit(c.key, slot, "km");
                double[] at = StandInCities.offset(c.lat, c.lon, bearing, km);
                String place = Math.round(km) + " km " + StandInCities.compass(bearing) + " of " + c.name + ", " + c.country;
                JsonObject props = o("mag", mag, "magType", mag < 4 ? "ml" : mag < 6 ? "mb" : "mww", "place", place,
                        "time", timeMs, "title", "M " + mag + " - " + place, "type", "earthquake");
                JsonObject geometry = o("type", "Point", "coordinates",
                        new double[]{round(at[1], 4), round(at[0], 4), round(5 + 95 * unit(c.key, slot, "depth"), 1)});
                found.add(new Object[]{timeMs, o("type", "Feature", "id", "si" + c.key + slot, "properties", props, "geometry", geometry)});
            }
        }
        found.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        List<Object> features = new ArrayList<>();
        for (Object[] f : found) {
            features.add(f[1]);
        }
        return o("type", "FeatureCollection", "metadata", o("generated", toSec * 1000, "count", features.size()),
                "features", features);
    }
}
