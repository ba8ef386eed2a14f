/*
 * Reports connectivity and Wi-Fi state and opens a system settings screen through an Intent.
 * openConnectivitySettings uses isWifiEnabled to choose between the data settings screen, when
 * Wi-Fi is off, and the Wi-Fi settings screen, when it is on.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.quaronia.accurate.weather.StringDecoder;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
        // If looking up the service by name gives null, it is looked up again by class before use.
        if (cm == null) cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Having no active network counts as unavailable.
        if (info == null) {
            return false;
        }
        return info.isAvailable();
    }

    public static boolean isWifiEnabled(Context context) {
        // A null context reports Wi-Fi as off, so openConnectivitySettings then goes to
        // openDataSettings, whose catch absorbs the resulting failure.
        if (context == null) {
            return false;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        return wifiManager.isWifiEnabled();
    }

    public static void openConnectivitySettings(Context context) {
        if (!isWifiEnabled(context)) {
            openDataSettings(context);
        } else {
            openWifiSettings(context);
        }
    }

    public static void openWifiSettings(Context context) {
        try {
            // Any failure to start the activity, such as ActivityNotFoundException, is printed and
            // swallowed, so the caller carries on.
            context.startActivity(new Intent(StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openDataSettings(Context context) {
        try {
            context.startActivity(new Intent(StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
