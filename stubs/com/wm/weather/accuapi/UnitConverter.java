// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi;

/**
 * Unit conversions for the weather values. A {@link UnitValueBean} carries a number (as text) and its unit label;
 * the readers below bring it to one base unit (Celsius, km/h, km, mm, millibar) whatever unit it came in.
 * Unit labels understood: C, F; km/h, mi/h (mph), m/s, kt (knots); km, mi, m, ft; mm, cm, in; mb (hPa), inHg, mmHg, kPa.
 */
public class UnitConverter {

    public static final String UNIT_KMH = "km/h";
    public static final String UNIT_MPH = "mph";

    private static final float KM_PER_MILE = 1.609344f;
    private static final float MM_PER_INCH = 25.4f;

    private UnitConverter() {
    }

    /** Millibar (hPa) to bar. */
    public static float toBar(float mbar) {
        return mbar / 1000f;
    }

    /** Millibar (hPa) to pounds per square inch. */
    public static float toPsi(float mbar) {
        return mbar * 0.0145037738f;
    }

    /** Millibar (hPa) to inches of mercury. */
    public static float toInHg(float mbar) {
        return mbar * 0.0295299831f;
    }

    /** Millibar (hPa) to millimetres of mercury. */
    public static float toMmHg(float mbar) {
        return mbar * 0.750061683f;
    }

    public static float kmToMiles(float km) {
        return km / KM_PER_MILE;
    }

    /** A distance in km expressed in the imperial unit (miles). */
    public static float toImperialDistance(float km) {
        return kmToMiles(km);
    }

    public static float kmhToMph(float kmh) {
        return kmh / KM_PER_MILE;
    }

    public static float kmhToMs(float kmh) {
        return kmh / 3.6f;
    }

    public static float mmToInches(float mm) {
        return mm / MM_PER_INCH;
    }

    public static float oneDecimal(float value) {
        return Math.round(value * 10f) / 10f;
    }

    /** The number of a value bean; 0 when absent or not a number. */
    public static float value(UnitValueBean bean) {
        if (bean == null || bean.getValue() == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(bean.getValue().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static String unit(UnitValueBean bean) {
        return bean == null || bean.getUnit() == null ? "" : bean.getUnit().trim();
    }

    public static float toCelsius(UnitValueBean bean) {
        float v = value(bean);
        return "F".equalsIgnoreCase(unit(bean)) ? (v - 32f) * 5f / 9f : v;
    }

    public static float toFahrenheit(UnitValueBean bean) {
        float v = value(bean);
        return "F".equalsIgnoreCase(unit(bean)) ? v : v * 9f / 5f + 32f;
    }

    public static float celsius(UnitBeans beans) {
        if (beans == null) {
            return 0f;
        }
        return toCelsius(beans.getMetric() != null ? beans.getMetric() : beans.getImperial());
    }

    public static float fahrenheit(UnitBeans beans) {
        if (beans == null) {
            return 32f;
        }
        return toFahrenheit(beans.getImperial() != null ? beans.getImperial() : beans.getMetric());
    }

    /** A speed in km/h. */
    public static float kmh(UnitValueBean bean) {
        float v = value(bean);
        String unit = unit(bean).toLowerCase(java.util.Locale.ROOT);
        switch (unit) {
            case "mi/h":
            case "mph":
                return v * KM_PER_MILE;
            case "m/s":
                return v * 3.6f;
            case "kt":
            case "kn":
            case "knots":
                return v * 1.852f;
            default:
                return v;
        }
    }

    public static float kmh(UnitBeans beans) {
        if (beans == null) {
            return 0f;
        }
        return kmh(beans.getMetric() != null ? beans.getMetric() : beans.getImperial());
    }

    /** A distance in km. */
    public static float km(UnitValueBean bean) {
        float v = value(bean);
        switch (unit(bean).toLowerCase(java.util.Locale.ROOT)) {
            case "mi":
                return v * KM_PER_MILE;
            case "m":
                return v / 1000f;
            case "ft":
                return v * 0.0003048f;
            default:
                return v;
        }
    }

    public static float km(UnitBeans beans) {
        if (beans == null) {
            return 0f;
        }
        return km(beans.getMetric() != null ? beans.getMetric() : beans.getImperial());
    }

    /** A precipitation amount in mm. */
    public static float mm(UnitValueBean bean) {
        float v = value(bean);
        switch (unit(bean).toLowerCase(java.util.Locale.ROOT)) {
            case "in":
                return v * MM_PER_INCH;
            case "cm":
                return v * 10f;
            default:
                return v;
        }
    }

    /** A pressure in millibar (hPa). */
    public static float mbar(UnitValueBean bean) {
        float v = value(bean);
        switch (unit(bean).toLowerCase(java.util.Locale.ROOT)) {
            case "inhg":
                return v * 33.8638866f;
            case "mmhg":
                return v * 1.33322368f;
            case "kpa":
                return v * 10f;
            default:
                return v;
        }
    }

    public static float mbar(UnitBeans beans) {
        if (beans == null) {
            return 0f;
        }
        return mbar(beans.getMetric() != null ? beans.getMetric() : beans.getImperial());
    }
}
