package com.elvalin.jambase.data.network.response;

import java.io.Serializable;

/**
 * A latitude/longitude pair; the JSON keys "lat" and "lng" also match Algolia's "_geoloc" object.
 */
public class CoordinateEntity implements Serializable {

    private double lat;
    private double lng;

    /**
     * Both values default to 0.0, so a missing key reads as the point 0, 0.
     */
    public CoordinateEntity() {

    }

    public CoordinateEntity(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
