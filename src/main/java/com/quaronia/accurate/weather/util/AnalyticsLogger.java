/*
 * Sends analytics events to Firebase Analytics and purchase events to AppsFlyer. Each public
 * method catches its own exceptions, so a failed log never reaches the caller. The Firebase
 * methods read the Context saved by setContext, so setContext must run first. logInstallRef picks
 * between logEventParam and logEventLists by length, using splitIntoChunks for long values.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsLogger {

  private static final String logTag = StringDecoder.decode("", "");
  /**
   * Held weakly so the logger does not keep the Context alive. If setContext was never called, or
   * the Context was collected, the Firebase calls throw inside their try and the event is dropped.
   */
  private static WeakReference<Context> contextRef;

  private static Bundle buildDefaultBundle() {
    Bundle bundle = new Bundle();
    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    return bundle;
  }

  // Splits the string into 100-character chunks (at most 100 full chunks plus the remainder)
  private static ArrayList<String> splitIntoChunks(String str) {
    ArrayList<String> chunksList = new ArrayList<>();
    try {
      int i = 0;
      while (true) {
        // A 250-character string gives chunks of 100, 100 and 50. After 100 full chunks the loop
        // stops and whatever is left, however long, becomes one last item.
        if (str.length() <= 100 || i >= 100) {
          break;
        }
        chunksList.add(str.substring(0, 100));
        str = str.substring(100);
        i++;
      }
      // An empty input gives an empty list. A null input throws on length() and is caught, which
      // also returns an empty list.
      if (!TextUtils.isEmpty(str)) {
        chunksList.add(str);
      }
      return chunksList;
    } catch (Exception e) {
      e.printStackTrace();
      return chunksList;
    }
  }

  public static void setContext(@NonNull Context context) {
    contextRef = new WeakReference<>(context);
  }

  /**
   * Uses App.context() instead of the saved Context. The event name and one value depend on
   * isSubs, and a free trial records 0 under the second revenue key while the first keeps the full
   * amount.
   */
  public static void logPurchase(boolean isSubs, boolean isFreeTrial, float revenue, String orderId, String purchaseToken, String skuId, String entrance) {
    try {
      String cachedCountry = DeviceUtils.getCountry();
      Map<String, Object> hashMap = new HashMap<>();
      hashMap.put(StringDecoder.decode("", ""), cachedCountry);
      hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      hashMap.put(StringDecoder.decode("", ""), Float.valueOf(revenue));
      hashMap.put(StringDecoder.decode("", ""), Float.valueOf(isFreeTrial ? 0.0f : revenue));
      hashMap.put(StringDecoder.decode("", ""), orderId);
      hashMap.put(StringDecoder.decode("", ""), StringDecoder.decode(isSubs ? "" : "", isSubs ? "" : ""));
      hashMap.put(StringDecoder.decode("", ""), purchaseToken);
      hashMap.put(StringDecoder.decode("", ""), skuId);
      hashMap.put(StringDecoder.decode("", ""), entrance);
      AppsFlyerLib.getInstance().logEvent(App.context(), StringDecoder.decode(isSubs ? "" : "", isSubs ? "" : ""), hashMap, null);
    } catch (Exception e2) {
      e2.printStackTrace();
    }
  }

  public static void logEvent(String tag) {
    try {
      FirebaseAnalytics.getInstance(contextRef.get()).logEvent(tag, buildDefaultBundle());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * String.valueOf turns a null value into the text "null". Failures here are swallowed without a
   * stack trace.
   */
  public static void logEventParam(String tag, String key, Object value) {
    try {
      new HashMap<>().put(key, String.valueOf(value));
      Bundle bundle = new Bundle();
      bundle.putString(key, String.valueOf(value));
      FirebaseAnalytics.getInstance(contextRef.get()).logEvent(tag, bundle);
    } catch (Exception e) {
    }
  }

  public static void logEventLists(String eventName, List<String> keyList, List<String> valList) {
    try {
      Bundle bundle = new Bundle();
      // The loop runs over valList. A shorter keyList throws, is caught, and nothing is logged.
      for (int i = 0; i < valList.size(); i++) {
        bundle.putString(keyList.get(i), String.valueOf(valList.get(i)));
      }
      FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void logEventMap(String eventName, Map<String, String> paramsMap) {
    try {
      Bundle bundle = new Bundle();
      for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
        bundle.putString(entry.getKey(), entry.getValue());
      }
      FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
      StringDecoder.decode("", "");
      new StringBuilder().append(StringDecoder.decode("", ""))
          .append(eventName).append(StringDecoder.decode("", ""))
          .append(bundle);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void logInstallRef(String installRefData) {
    // There is no try here, so a null argument throws to the caller. Values of 100 characters or
    // fewer go out as one parameter.
    if (installRefData.length() > 100) {
      ArrayList<String> chunksList = splitIntoChunks(installRefData);
      ArrayList<String> keysList = new ArrayList<>();
      for (int index = 0; index < chunksList.size(); index++) {
        if (index == 0) {
          keysList.add(StringDecoder.decode("", ""));
        } else {
          // The first key stays bare and later keys get their index appended. For example, 250
          // characters give three chunks, with keys bare, suffix 1 and suffix 2.
          keysList.add(StringDecoder.decode("", "") + index);
        }
      }
      logEventLists(StringDecoder.decode("", ""), keysList, chunksList);
      return;
    }
    logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), installRefData);
  }
}
