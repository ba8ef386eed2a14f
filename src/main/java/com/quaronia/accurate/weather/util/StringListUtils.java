package com.quaronia.accurate.weather.util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small helpers for strings and for string lists kept in preferences. */
public final class StringListUtils {

    /** Separator of the items of a list stored as one string (location keys never contain it). */
    private static final String LIST_SEPARATOR = ",";

    private StringListUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Makes a server text readable: line ends unified, lines broken inside a paragraph joined,
     * paragraphs (blank-line separated) kept.
     */
    public static String formatText(String text) {
        if (text == null) {
            return null;
        }
        String normalized = text.replace("\r\n", "\n").replace('\r', '\n').trim();
        String[] paragraphs = normalized.split("\n\\s*\n");
        StringBuilder result = new StringBuilder();
        for (String paragraph : paragraphs) {
            String joined = paragraph.trim().replaceAll("\\s*\n\\s*", " ");
            if (joined.isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append("\n\n");
            }
            result.append(joined);
        }
        return result.toString();
    }

    /** A count with the locale's digit grouping, e.g. 1,234,567. */
    public static String formatCount(Number count) {
        return NumberFormat.getIntegerInstance().format(count);
    }

    public static List<String> stringToList(String value) {
        List<String> list = new ArrayList<>();
        if (isEmpty(value)) {
            return list;
        }
        for (String item : Arrays.asList(value.split(LIST_SEPARATOR))) {
            if (!isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static String listToString(List<String> list) {
        StringBuilder result = new StringBuilder();
        if (list != null) {
            for (String item : list) {
                if (isEmpty(item)) {
                    continue;
                }
                if (result.length() > 0) {
                    result.append(LIST_SEPARATOR);
                }
                result.append(item);
            }
        }
        return result.toString();
    }
}
