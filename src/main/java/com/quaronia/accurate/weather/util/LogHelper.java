/*
 * Sends analytics events about failures. logException lowercases the exception message, reduces it
 * to one error category by keyword matching, and logs a start event followed by a category event.
 * logResponse records whether an HTTP response succeeded. When it did not, it also logs the status
 * code and message. Every event goes through AnalyticsLogger.logEventParam under the caller's tag.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.StringDecoder;

import okhttp3.Response;

public class LogHelper {

    public static void logException(String callerTag, Exception exception) {
        AnalyticsLogger.logEventParam(callerTag, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String errorMessage = "";
        // A null message is treated as an empty string, so the keyword checks below never
        // dereference null.
        String exceptionMessage = exception.getMessage();
        if (exceptionMessage != null) {
            errorMessage = exceptionMessage.toLowerCase();
        }
        // Map the exception message to an error category
        String errorCode;
        // Branches are tried top to bottom and the first match wins, so the two-keyword tests take
        // priority over the single-keyword tests after them.
        if (errorMessage.contains(StringDecoder.decode("", "")) && errorMessage.contains(StringDecoder.decode("", ""))) {
            errorCode = StringDecoder.decode("", "");
        } else if (errorMessage.contains(StringDecoder.decode("", "")) && errorMessage.contains(StringDecoder.decode("", ""))) {
            errorCode = StringDecoder.decode("", "");
        } else if (errorMessage.contains(StringDecoder.decode("", "")) && errorMessage.contains(StringDecoder.decode("", ""))) {
            errorCode = StringDecoder.decode("", "");
        } else if (errorMessage.contains(StringDecoder.decode("", ""))) {
            errorCode = StringDecoder.decode("", "");
        } else if (errorMessage.contains(StringDecoder.decode("", ""))) {
            errorCode = StringDecoder.decode("", "");
        } else if (errorMessage.contains(StringDecoder.decode("", ""))) {
            errorCode = StringDecoder.decode("", "");
        } else {
            errorCode = StringDecoder.decode("", "");
        }
        // The chosen category is appended to a fixed prefix, so one event value carries both.
        AnalyticsLogger.logEventParam(callerTag, StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorCode);
    }

    public static void logResponse(String callerTag, Response response) {
        // The outcome is logged for every response; the event below is added only for failures,
        // with the code and the message joined with no separator.
        AnalyticsLogger.logEventParam(callerTag, StringDecoder.decode("", ""), StringDecoder.decode(response.isSuccessful() ? "" : "", response.isSuccessful() ? "" : ""));
        if (!response.isSuccessful()) {
            AnalyticsLogger.logEventParam(callerTag, StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code() + response.message());
        }
    }
}
