/*
 * Static helpers: decodeBase64 turns Base64 text into a String using Android's DEFAULT flags and
 * the platform charset, and defaultValue returns a decoded constant.
 */
package com.quaronia.accurate.weather.api;

import android.util.Base64;

import com.quaronia.accurate.weather.StringDecoder;

public final class Base64Utils {

  private Base64Utils() {}

  public static String decodeBase64(String base64) {
    return new String(Base64.decode(base64, Base64.DEFAULT));
  }

  public static String defaultValue() {
    return StringDecoder.decode(
        "",
        "");
  }
}
