package com.elvalin.jambase.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One Algolia Places hit as returned for a language-specific query: names and areas are lists,
 * the country a plain string, the position the "_geoloc" object.
 */
public class AlgoliaLocationEntity {

    @SerializedName("locale_names")
    private List<String> localeNames;
    private List<String> administrative;
    private String country;
    private List<String> postcode;
    @SerializedName("_geoloc")
    private CoordinateEntity coordinate;

    public List<String> getLocaleNames() {
        return localeNames;
    }

    public void setLocaleNames(List<String> localeNames) {
        this.localeNames = localeNames;
    }

    public List<String> getAdministrative() {
        return administrative;
    }

    public void setAdministrative(List<String> administrative) {
        this.administrative = administrative;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<String> getPostcode() {
        return postcode;
    }

    public void setPostcode(List<String> postcode) {
        this.postcode = postcode;
    }

    public CoordinateEntity getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(CoordinateEntity coordinate) {
        this.coordinate = coordinate;
    }
}
