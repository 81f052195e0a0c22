package com.elvalin.jambase.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place the user searches from: a city found through Places or a metro from the config. Stored
 * in Hawk as the default and current location.
 */
public class LocationEntity implements Serializable {

    private String city;
    private String state;
    private String country;
    @SerializedName("postal_code")
    private String postalCode;
    /**
     * Secondary text from a Places prediction; shown instead of the state when present.
     */
    private String title;
    /**
     * Serialized as a nested object with "lat" and "lng" keys; null until set.
     */
    private CoordinateEntity coordinate;
    /**
     * Stored under "is_metro"; the accessors isMetro and setMetro differ from the JSON key, so
     * renaming them does not change it.
     */
    @SerializedName("is_metro")
    private boolean isMetro;

    public LocationEntity() {

    }

    /**
     * Country, postalCode and title are left null; set them afterwards when the place has them.
     */
    public LocationEntity(String city, String state, CoordinateEntity coordinate, boolean isMetro) {
        this.city = city;
        this.state = state;
        this.coordinate = coordinate;
        this.isMetro = isMetro;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CoordinateEntity getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(CoordinateEntity coordinate) {
        this.coordinate = coordinate;
    }

    public boolean isMetro() {
        return isMetro;
    }

    public void setMetro(boolean metro) {
        isMetro = metro;
    }
}
