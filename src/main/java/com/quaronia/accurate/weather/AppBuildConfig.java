/*
 * Compile-time build constants: a release, non-debug build of the google flavor, version code 21
 * named 1.2.1, with logging on and analytics off.
 */
package com.quaronia.accurate.weather;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weather.channel.accurate.widget";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.2.1";
  public static final boolean LOGGING_ENABLED = true;
  public static final boolean ANALYTICS_ENABLED = false;
  public static final String STORE_PACKAGE = "com.android.vending";
}
