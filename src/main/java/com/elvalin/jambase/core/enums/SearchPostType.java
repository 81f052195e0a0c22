/*
 * Maps each kind of search result to the lowercase type string that gets stamped on search items.
 */
package com.elvalin.jambase.core.enums;

public enum SearchPostType {
    BAND("band"),
    SHOW("show"),
    FESTIVAL("festival"),
    ARTICLE("article"),
    VENUE("venue");

    private String type;

    SearchPostType(String type) {
        this.type = type;
    }


    public String getType() {
        return type;
    }
}
