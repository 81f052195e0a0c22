package com.elvalin.jambase.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One Algolia Places hit as returned for a language-specific query: names and areas are lists,
 * the country a plain string, the position the "_geoloc" object.
 */
public class AlgoliaLocationEntity {

    /**
     * Unannotated fields below are matched by their own names, so renaming one stops it being
     * read; a key absent from a hit leaves its field null.
     */
    @SerializedName("locale_names")
    private List<String> localeNames;
    /**
     * Each of these lists is null, not empty, when the hit lacks the key.
     */
    private List<String> administrative;
    private String country;
    private List<String> postcode;
    @SerializedName("_geoloc")
    private CoordinateEntity coordinate;

    public List<String> getLocaleNames() {
        return localeNames;
    }

    public List<String> getAdministrative() {
        return administrative;
    }

    public String getCountry() {
        return country;
    }

    public List<String> getPostcode() {
        return postcode;
    }

    public CoordinateEntity getCoordinate() {
        return coordinate;
    }
}
