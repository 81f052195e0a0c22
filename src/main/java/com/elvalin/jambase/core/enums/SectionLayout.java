/*
 * Names four section layouts, each carrying the lowercase hyphenated string that getLayout
 * returns.
 */
package com.elvalin.jambase.core.enums;

public enum SectionLayout {
    TILES_HORIZONTAL("tiles-horizontal"),
    TILES_VERTICAL("tiles-vertical"),
    TICKER("ticker"),
    LIST("list");

    private String layout;

    SectionLayout(String layout) {
        this.layout = layout;
    }


    public String getLayout() {
        return layout;
    }
}
