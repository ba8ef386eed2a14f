// Stand-in for the ad SDK's com.litetools.ad.util.CountryResolver (the private SDK is not served): the
// user's country as an ISO 3166 code, from the SIM, then the mobile network, then the device locale.
package com.litetools.ad.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class CountryResolver {
    /** The EU member states plus the other EEA states and the UK (GDPR consent regions). */
    private static final Set<String> EU_REGION = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"));

    private static volatile String lastCountry;

    private CountryResolver() {}

    /** The country of the SIM or the network, or "" when the device has neither. */
    public static String resolveCountry(Context context) {
        String country = "";
        TelephonyManager tm = context == null ? null : context.getSystemService(TelephonyManager.class);
        if (tm != null) {
            try {
                country = tm.getSimCountryIso();
                if (TextUtils.isEmpty(country) && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    country = tm.getNetworkCountryIso();
                }
            } catch (RuntimeException e) {
                country = "";
            }
        }
        country = country == null ? "" : country.toUpperCase(Locale.US);
        if (!country.isEmpty()) lastCountry = country;
        return country;
    }

    /** The country of the SIM or the network, else of the device locale; never null. */
    public static String getCountryCode(Context context) {
        String country = resolveCountry(context);
        if (country.isEmpty()) country = Locale.getDefault().getCountry().toUpperCase(Locale.US);
        lastCountry = country;
        return country;
    }

    public static boolean isEuRegion() {
        String country = lastCountry;
        if (TextUtils.isEmpty(country)) country = Locale.getDefault().getCountry().toUpperCase(Locale.US);
        return EU_REGION.contains(country);
    }
}
