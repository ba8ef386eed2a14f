package com.quaronia.accurate.weather.model;

/** A language of the language list: the name shown and the language code saved. */
public class LanguageItem {

    private final String name;
    private final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
