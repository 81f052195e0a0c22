package com.elvalin.jambase.data.network.response.artist;

import com.google.gson.annotations.SerializedName;
import com.elvalin.jambase.data.network.response.ImageEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A band: band detail, lineup performer and favourite artist all use this model. Lists that mix
 * headings with artists build heading rows with the (name, isHeader) constructor.
 */
public class ArtistEntity implements Serializable {

    /**
     * The field is named after the JSON key "ID". Gson matches names case-sensitively, so renaming
     * it to id would stop it being read.
     */
    private long ID;
    private String name;
    private ImageEntity images;
    /**
     * Grouping label of the favourite artist list, e.g. the first letter of the name.
     */
    private String header;
    @SerializedName("meta_data")
    private String metaData;
    @SerializedName("user_tracking")
    private boolean userTracking;
    /**
     * Null, not empty, when the JSON has no performances key.
     */
    private List<PerformanceEntity> performances;
    /**
     * Set only for heading rows made locally; never part of the JSON.
     */
    private boolean isHeader;

    public ArtistEntity() {

    }

    /**
     * Builds a heading row whose text is the name; every other field stays at its default.
     */
    public ArtistEntity(String name, boolean isHeader) {
        // A heading row has ID 0 and null images, so getImage returns "" for it.
        this.name = name;
        this.isHeader = isHeader;
    }

    public long getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public ImageEntity getImages() {
        return images;
    }

    public String getHeader() {
        return header;
    }

    public String getMetaData() {
        return metaData;
    }

    public boolean isUserTracking() {
        return userTracking;
    }

    public void setUserTracking(boolean userTracking) {
        this.userTracking = userTracking;
    }

    public List<PerformanceEntity> getPerformances() {
        return performances;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * The large image, or "" when the artist has no images.
     */
    public String getImage() {
        // Only a null images object is caught. An images object without "large" still returns
        // null.
        if (images == null) {
            return "";
        }
        return images.getLarge();
    }
}
