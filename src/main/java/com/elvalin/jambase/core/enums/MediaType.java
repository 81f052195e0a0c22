package com.elvalin.jambase.core.enums;

/**
 * Type of a discover item; getType() returns the lowercase tag in the item's "type" field.
 */
public enum MediaType {
    ARTICLE("article"),
    SHOW("show"),
    FESTIVAL("festival"),
    LIVESTREAM("livestream");

    /**
     * This is the tag exactly as sent in an item's type field, for example "show".
     */
    private String type;

    MediaType(String type) {
        this.type = type;
    }


    public String getType() {
        return type;
    }
}
