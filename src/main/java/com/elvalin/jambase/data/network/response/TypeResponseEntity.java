package com.elvalin.jambase.data.network.response;

import java.io.Serializable;

/**
 * Result of an action call such as follow/unfollow; callers treat a type containing "success" or
 * "warning" as done.
 */
public class TypeResponseEntity implements Serializable {

    /**
     * Matched by field name; null when the response carries no type.
     */
    private String type;

    public String getType() {
        return type;
    }
}
