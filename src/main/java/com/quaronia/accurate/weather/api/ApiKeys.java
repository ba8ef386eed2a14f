/*
 * Annotation type used only as a namespace for eight string constants, each computed by
 * StringDecoder.decode from two literal arguments. Its fields are implicitly public, static and
 * final, so callers read them as ApiKeys.API_KEY_n without ever applying the annotation.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.StringDecoder;

public @interface ApiKeys {
  String API_KEY_1 =
      StringDecoder.decode("", "");

    String API_KEY_2 =
        StringDecoder.decode(
            "",
            "");

    String API_KEY_3 =
        StringDecoder.decode(
            "",
            "");

    String API_KEY_4 =
        StringDecoder.decode(
            "",
            "");

    String API_KEY_5 =
        StringDecoder.decode(
            "", "");

    String API_KEY_6 = StringDecoder.decode(
        "", "");

    String API_KEY_7 =
        StringDecoder.decode(
            "", "");

    String API_KEY_8 =
      StringDecoder.decode(
          "",
          "");
}
