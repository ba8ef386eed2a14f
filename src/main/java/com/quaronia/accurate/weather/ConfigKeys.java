/*
 * Holds string keys that are each computed once, during class initialization, by passing two
 * literal arguments to StringDecoder.decode, plus a few numeric tuning constants. Every member is
 * static and final, and the private constructor blocks instantiation, so code reads the values
 * straight off the class. Because the keys are set in static initializers, the first access to any
 * field runs every decode call in declaration order, and a decode that throws there makes class
 * initialization fail.
 */
package com.quaronia.accurate.weather;

public class ConfigKeys {

  /**
   * Each key depends only on its two literal arguments, so changing a key means changing those
   * arguments rather than its callers.
   */
  public static final String CONFIG_KEY_01 =
      StringDecoder.decode("", "");
  public static final String CONFIG_KEY_02 =
        StringDecoder.decode(
            ""
                + "",
            "");

  public static final String CONFIG_KEY_03 =
        StringDecoder.decode(
            ""
                + "",
            "");

  public static final String CONFIG_KEY_04 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_05 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_06 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_07 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_08 = StringDecoder.decode("",
      "");
  public static final String CONFIG_KEY_09 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_10 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_11 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_12 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_13 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_14 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_15 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_16 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_17 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_18 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_19 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_20 =
      StringDecoder.decode("", "");
  public static final String CONFIG_KEY_21 = StringDecoder.decode("",
      "");
  public static final String CONFIG_KEY_22 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_23 = StringDecoder.decode(
      "",
      "");
  public static final String CONFIG_KEY_24 = StringDecoder.decode(
      "",
      "");
  public static final String CONFIG_KEY_25 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_26 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_27 = StringDecoder.decode("",
      "");

  public static final String CONFIG_KEY_28 =
      StringDecoder.decode("", "");

  public static final String CONFIG_KEY_29 =
      StringDecoder.decode("", "");
  public static final String CONFIG_KEY_30 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_31 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_32 = StringDecoder.decode(
      "",
      "");
  public static final String CONFIG_KEY_33 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_34 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_35 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_36 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_37 = StringDecoder.decode("", "");
  public static final String CONFIG_KEY_38 =
      StringDecoder.decode("", "");

  /**
   * Cache lifetimes in the units their names give: 45 minutes, 72 hours (three days) and 168 hours
   * (one week, 7 × 24).
   */
  public static final int CACHE_MINUTES = 45;
  public static final int CACHE_HOURS = 72;
  public static final int CACHE_WEEK_HOURS = 168;

  /**
   * Retry limit for callers to read; this class enforces nothing itself.
   */
  public static final int MAX_RETRY_COUNT = 15;

  /**
   * A multiplier of 1.15, so a value of 100 scaled by it becomes 115.
   */
  public static final float SCALE_FACTOR = 1.15f;
  /**
   * Private so the class serves only as a holder of static constants.
   */
  private ConfigKeys() {
  }
}
