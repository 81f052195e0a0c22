/*
 * Holds one search result as Gson reads it and turns its raw fields into display values by
 * comparing type with the SearchPostType constants. Shows, festivals, articles, bands and venues
 * each take a different field for title, address, date or image. A type without a matching branch
 * gets an empty string, or the post title in the case of the title. Every derived getter calls
 * equals on type, so type must be set before any of them is used.
 */
package com.elvalin.jambase.data.network.response.search;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.elvalin.jambase.core.enums.SearchPostType;
import com.elvalin.jambase.core.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class SearchItemEntity implements Serializable {

    private String type;
    @SerializedName("ID")
    private long id;
    @SerializedName("post_type")
    private String postType;
    private String permalink;
    @SerializedName("post_title")
    private String postTitle;
    @SerializedName("featured_image_xs")
    private String featuredImageXs;
    private String locality;
    @SerializedName("region_name")
    private String regionName;
    @SerializedName("venue_name")
    private String venueName;
    @SerializedName("event_date")
    private String eventDate;
    private List<String> bands;
    /**
     * The key names a year-month-day form, matching the FORMAT_YYYYMMDD pattern that getDate uses
     * to parse both festival dates.
     */
    @SerializedName("festival-start-date-yyyymmdd")
    private String startDate;
    @SerializedName("festival-end-date-yyyymmdd")
    private String endDate;
    @SerializedName("featured_image")
    private String featuredImage;
    @SerializedName("post_date_formatted")
    private String postDateFormatted;
    @SerializedName("address_simple")
    private String  addressSimple;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * An empty or null permalink gives "" rather than the bare site address. Otherwise the
     * permalink is appended directly to a fixed site base address.
     */
    public String getWebLink() {
        if (TextUtils.isEmpty(getPermalink())) {
            return "";
        }
        return "https://www.jambase.com/" + getPermalink();
    }

    /**
     * For a show the title is the first entry of bands, so bands must hold at least one name for
     * that type. Every other type uses the post title.
     */
    public String getTitle() {
        if (type.equals(SearchPostType.SHOW.getType())) {
            return bands.get(0);
        }
        return postTitle;
    }

    /**
     * A show combines locality and region as "locality, region", a venue uses the simple address,
     * and any other type gets "".
     */
    public String getAddress() {
        if (type.equals(SearchPostType.SHOW.getType())) {
            return locality + ", " + regionName;
        } else if (type.equals(SearchPostType.VENUE.getType())) {
            return addressSimple;
        }
        return "";
    }

    /**
     * Festivals convert both ends from year-month-day into the MMM dd, yyyy pattern and join them
     * as "start - end". Shows use the event date as sent, and articles use the preformatted post
     * date.
     */
    public String getDate() {
        if (type.equals(SearchPostType.SHOW.getType())) {
            return eventDate;
        } else if (type.equals(SearchPostType.FESTIVAL.getType())) {
            return DateUtil.convertDateFormat(startDate, DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_MMM_DD_YYYY) + " - " +
                    DateUtil.convertDateFormat(endDate, DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_MMM_DD_YYYY);
        } else if (type.equals(SearchPostType.ARTICLE.getType())) {
            return postDateFormatted;
        }
        return "";
    }

    /**
     * Bands use the extra-small featured image, while festivals and articles use the full featured
     * image. Shows, venues and other types get "", so callers must treat an empty string as no
     * image.
     */
    public String getImage() {
        if (type.equals(SearchPostType.BAND.getType())) {
            return featuredImageXs;
        } else if (type.equals(SearchPostType.FESTIVAL.getType()) || type.equals(SearchPostType.ARTICLE.getType())){
            return featuredImage;
        }
        return "";
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getFeaturedImageXs() {
        return featuredImageXs;
    }

    public void setFeaturedImageXs(String featuredImageXs) {
        this.featuredImageXs = featuredImageXs;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public List<String> getBands() {
        return bands;
    }

    public void setBands(List<String> bands) {
        this.bands = bands;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public void setFeaturedImage(String featuredImage) {
        this.featuredImage = featuredImage;
    }

    public String getPostDateFormatted() {
        return postDateFormatted;
    }

    public void setPostDateFormatted(String postDateFormatted) {
        this.postDateFormatted = postDateFormatted;
    }

    public String getAddressSimple() {
        return addressSimple;
    }

    public void setAddressSimple(String addressSimple) {
        this.addressSimple = addressSimple;
    }
}
