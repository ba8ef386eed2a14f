/*
 * Six string constants, each produced by StringDecoder.decode when the type is first initialized;
 * fields of an annotation type are implicitly public, static and final.
 */
package com.quaronia.accurate.weather.location;

import com.quaronia.accurate.weather.StringDecoder;

public @interface LocationKeys {
    String FIRST_KEY = StringDecoder.decode("", "");
    String SECOND_KEY = StringDecoder.decode("", "");
    String THIRD_KEY = StringDecoder.decode("", "");
    String FOURTH_KEY = StringDecoder.decode("", "");
    String FIFTH_KEY = StringDecoder.decode("", "");
    String SIXTH_KEY = StringDecoder.decode("", "");
}
