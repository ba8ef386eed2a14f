// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk). The served 6.x SDK
// needs Xiaomi's referrer library, which no registry here serves, so it can't load. This keeps the
// calls the app makes: it remembers the dev key and whether tracking started, and sends nothing.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, Object requestListener) {
        if (started) {
            Log.d("AppsFlyerLib", "event " + eventName + " " + eventValues);
        }
    }
}
