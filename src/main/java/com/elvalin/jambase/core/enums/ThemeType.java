/*
 * Theme choices paired with capitalized display strings, with a static map built at class load for
 * reverse lookup from a string to its constant.
 */
package com.elvalin.jambase.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum ThemeType {
    AUTOMATIC("Automatic"),
    LIGHT("Light"),
    DARK("Dark");

    private String value;
    private static Map map = new HashMap<>();

    ThemeType(String value) {
        this.value = value;
    }

    static {
        for (ThemeType themeType : ThemeType.values()) {
            map.put(themeType.value, themeType);
        }
    }

    public String getType() {
        return value;
    }

    /**
     * Lookup is case-sensitive: "Dark" gives DARK, while "dark" or null gives null.
     */
    public static ThemeType getValue(String value) {
        return (ThemeType) map.get(value);
    }
}
