package com.elvalin.jambase.data.network.response;

import java.io.Serializable;

/**
 * Image set of an item; only the large rendition is read by the screens.
 */
public class ImageEntity implements Serializable {

    /**
     * Matched by field name to the key "large"; null when absent.
     */
    private String large;

    public String getLarge() {
        return large;
    }
}
