package com.elvalin.jambase.data.network.response.config;

import java.io.Serializable;

/**
 * A metro area offered as a ready-made location; picking it stores a metro LocationEntity at its
 * coordinates.
 */
public class MetroEntity implements Serializable {

    private long id;
    private String name;
    private String image;
    /**
     * Flat lat and lng keys here, unlike LocationEntity's nested coordinate. Both are 0.0 when
     * missing.
     */
    private double lat;
    private double lng;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
