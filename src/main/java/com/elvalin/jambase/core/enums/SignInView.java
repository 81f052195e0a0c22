/*
 * Maps sign-in views to string keys in both directions. getType returns a constant's key, and
 * getValue looks a key up in a map that is filled once when the enum class initializes.
 */
package com.elvalin.jambase.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum SignInView {
    MY_ARTISTS("my_artists"),
    FAVORITE_ARTIST("favorite_artists"),
    MY_CALENDAR("my_calendar");

    private String value;
    private static Map map = new HashMap<>();

    SignInView(String value) {
        this.value = value;
    }

    static {
        for (SignInView pageType : SignInView.values()) {
            map.put(pageType.value, pageType);
        }
    }

    public String getType() {
        return value;
    }

    /**
     * Returns null for a key that is not in the map, because matching is exact: "My_Artists" finds
     * nothing, while "my_artists" gives MY_ARTISTS.
     */
    public static SignInView getValue(String pageType) {
        return (SignInView) map.get(pageType);
    }
}
