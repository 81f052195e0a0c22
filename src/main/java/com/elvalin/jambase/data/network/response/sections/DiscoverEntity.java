/*
 * Base record for items in discover sections, filled by Gson from the response and extended by the
 * event and live-stream records. Several values arrive as a map plus a list of its keys that sets
 * their display order, and getMetaPartsAsStr uses one such pair to build a line of text. The other
 * helpers derive display text and a reminder timestamp from the date object and the raw time
 * string. Most of them return "" or 0 when the pieces they need are missing.
 */
package com.elvalin.jambase.data.network.response.sections;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.elvalin.jambase.core.utils.DateUtil;
import com.elvalin.jambase.data.network.response.ImageEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DiscoverEntity implements Serializable {

    private String type;
    private String title;
    private String description;
    private long ID;
    private ImageEntity images;
    @SerializedName("is_featured")
    private boolean isFeatured;
    @SerializedName("is_enhanced")
    private boolean isEnhanced;
    private String status;
    private String partner;
    private PriceEntity price;
    private VenueEntity venue;
    @SerializedName("is_on_air")
    private boolean isOnAir;
    /**
     * This date feeds every derived date label here and the reminder time, while start_date is
     * read by the event record's date labels.
     */
    private DateEntity date;
    /**
     * getRemindTime uses this raw time as sent, and the hour labels convert it from TIME_FORMAT,
     * so it has to satisfy both patterns.
     */
    @SerializedName("time_raw")
    private String timeRaw;
    @SerializedName("status_flag")
    private String statusFlag;
    @SerializedName("buy_button")
    private String buyButton;
    private DateEntity start_date;
    private DateEntity end_date;
    @SerializedName("stream_links")
    private Map<String, InfoLinkEntity> streamLinks;
    private Map<String, String> times;
    @SerializedName("times_sort")
    private List<String> timesSort;
    @SerializedName("stream_links_sort")
    private List<String> streamLinksSort;
    /**
     * getMetaPartsAsStr joins these values in the order of metaPartsSort, so keys present in the
     * map but absent from the sort list are never shown.
     */
    @SerializedName("meta_parts")
    private Map<String, String> metaParts;
    @SerializedName("meta_parts_sort")
    private List<String> metaPartsSort;
    @SerializedName("_yoast_wpseo_estimated_reading_time_minutes")
    private String _yoastWpseoEstimatedReadingTimeMinutes;
    private String location;
    private String venue_name;
    @SerializedName("live_or_prerecorded")
    private String liveOrPrerecorded;
    @SerializedName("oembed_url")
    private String oembedUrl;
    private String when;
    @SerializedName("info_link")
    private InfoLinkEntity infoLink;
    private String excerpt;
    private List<String> bands;
    private String permalink;

    public DiscoverEntity() {

    }

    /**
     * Builds an item from just type, title and ID, leaving every other field at its default. A
     * no-argument constructor is also present for deserialization.
     */
    public DiscoverEntity(final String type, final String title, final long ID) {
        this.type = type;
        this.title = title;
        this.ID = ID;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImageEntity getImages() {
        return images;
    }

    public void setImages(ImageEntity images) {
        this.images = images;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public Map<String, String> getMetaParts() {
        return metaParts;
    }

    public void setMetaParts(Map<String, String> metaParts) {
        this.metaParts = metaParts;
    }

    public List<String> getMetaPartsSort() {
        return metaPartsSort;
    }

    public void setMetaPartsSort(List<String> metaPartsSort) {
        this.metaPartsSort = metaPartsSort;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DateEntity getStart_date() {
        return start_date;
    }

    public void setStart_date(DateEntity start_date) {
        this.start_date = start_date;
    }

    public DateEntity getEnd_date() {
        return end_date;
    }

    public void setEnd_date(DateEntity end_date) {
        this.end_date = end_date;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public List<String> getBands() {
        return bands;
    }

    public void setBands(List<String> bands) {
        this.bands = bands;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isEnhanced() {
        return isEnhanced;
    }

    public void setEnhanced(boolean enhanced) {
        isEnhanced = enhanced;
    }

    public List<String> getStreamLinksSort() {
        return streamLinksSort;
    }

    public void setStreamLinksSort(List<String> streamLinksSort) {
        this.streamLinksSort = streamLinksSort;
    }

    public String get_yoastWpseoEstimatedReadingTimeMinutes() {
        return _yoastWpseoEstimatedReadingTimeMinutes;
    }

    public void set_yoastWpseoEstimatedReadingTimeMinutes(String _yoastWpseoEstimatedReadingTimeMinutes) {
        this._yoastWpseoEstimatedReadingTimeMinutes = _yoastWpseoEstimatedReadingTimeMinutes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public PriceEntity getPrice() {
        return price;
    }

    public void setPrice(PriceEntity price) {
        this.price = price;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public String getTimeRaw() {
        return timeRaw;
    }

    public void setTimeRaw(String timeRaw) {
        this.timeRaw = timeRaw;
    }

    public InfoLinkEntity getInfoLink() {
        return infoLink;
    }

    public void setInfoLink(InfoLinkEntity infoLink) {
        this.infoLink = infoLink;
    }

    public String getOembedUrl() {
        return oembedUrl;
    }

    public void setOembedUrl(String oembedUrl) {
        this.oembedUrl = oembedUrl;
    }

    public Map<String, InfoLinkEntity> getStreamLinks() {
        return streamLinks;
    }

    public void setStreamLinks(Map<String, InfoLinkEntity> streamLinks) {
        this.streamLinks = streamLinks;
    }

    public String getLiveOrPrerecorded() {
        return liveOrPrerecorded;
    }

    public void setLiveOrPrerecorded(String liveOrPrerecorded) {
        this.liveOrPrerecorded = liveOrPrerecorded;
    }

    public VenueEntity getVenue() {
        return venue;
    }

    public void setVenue(VenueEntity venue) {
        this.venue = venue;
    }

    public boolean isOnAir() {
        return isOnAir;
    }

    public void setOnAir(boolean onAir) {
        isOnAir = onAir;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getBuyButton() {
        return buyButton;
    }

    public void setBuyButton(String buyButton) {
        this.buyButton = buyButton;
    }

    public Map<String, String> getTimes() {
        return times;
    }

    public void setTimes(Map<String, String> times) {
        this.times = times;
    }

    public List<String> getTimesSort() {
        return timesSort;
    }

    public void setTimesSort(List<String> timesSort) {
        this.timesSort = timesSort;
    }

    /**
     * Returns "" when metaParts is null or empty. Otherwise it walks metaPartsSort in order and
     * joins the values with " · ", so keys [a, b] mapped to A and B give "A · B". Because the test
     * is on the text built so far, a missing or empty leading value is skipped and the next value
     * starts the line with no separator.
     */
    public String getMetaPartsAsStr() {
        if (metaParts == null || metaParts.size() == 0) {
            return "";
        }
        String metaStr = "";
        for (String key : metaPartsSort) {
            if (TextUtils.isEmpty(metaStr)) {
                metaStr = metaParts.get(key);
            } else {
                metaStr += " \u00b7 " + metaParts.get(key);
            }

        }
        return metaStr;
    }

    /**
     * Returns the large image, or "" only when the images object itself is absent.
     */
    public String getImage() {
        if (images == null) {
            return "";
        }
        return images.getLarge();
    }

    /**
     * Builds the reminder time from the formatted date and the raw time. With no date it returns
     * 0, and a date alone is parsed with MMM dd, yyyy. A date with a time is parsed as the two
     * strings glued together with no separator, which is why the second pattern has HH:mm:ss
     * directly after yyyy. The raw time is appended as sent, for example 19:30:00, so it must
     * already be in that hour-minute-second form.
     */
    public long getRemindTime() {
        String date;
        String time;
        if (this.date == null) {
            date = "";
        } else {
            date = this.date.getFormattedDate();
        }

        if (TextUtils.isEmpty(timeRaw)) {
            time = "";
        } else {
            time = timeRaw;
        }
        // This check comes after both strings are built, so an absent date returns 0 even when a
        // raw time is present.
        if (TextUtils.isEmpty(date)) return 0;
        String format;
        if (TextUtils.isEmpty(time)) {
            format = "MMM dd, yyyy";
        } else {
            format = "MMM dd, yyyyHH:mm:ss";
        }
        String remindDate;
        if (TextUtils.isEmpty(time)) {
            remindDate = date;
        } else {
            remindDate = date + time;
        }
        return DateUtil.convertDateFormatToMillisecondsWithTimeZone(remindDate, format);
    }

    /**
     * Combines the formatted date with the raw time, converted from TIME_FORMAT to TIME_FORMAT_AP
     * and lower-cased. With both present the result is "date · time", with only one present it is
     * that one alone, and with neither it is "".
     */
    public String getDateTimeFromTimeRaw() {
        String date;
        String time;
        if (this.date == null) {
            date = "";
        } else {
            date = this.date.getFormattedDate();
        }

        if (TextUtils.isEmpty(timeRaw)) {
            time = "";
        } else {
            time = DateUtil.convertDateFormatWithTimeZone(timeRaw, DateUtil.TIME_FORMAT, DateUtil.TIME_FORMAT_AP).toLowerCase();
        }

        if (TextUtils.isEmpty(time)) {
            // The time variable is reused from here on to hold the final result.
            time = TextUtils.isEmpty(date) ? "" : date;
        } else if (!TextUtils.isEmpty(date)){
            time = date + " \u00b7 " + time;
        }
        return time;
    }

    /**
     * Gives only the date part of getDateTimeFromTimeRaw, or "" when the date object is absent.
     */
    public String getDateLabel() {
        if (date == null) return "";
        return date.getFormattedDate();
    }

    /**
     * Uses the same time conversion as getDateTimeFromTimeRaw but without the date, so both labels
     * show the hour the same way.
     */
    public String getHourLabel() {
        if (TextUtils.isEmpty(timeRaw)) return "";
        return DateUtil.convertDateFormatWithTimeZone(timeRaw, DateUtil.TIME_FORMAT, DateUtil.TIME_FORMAT_AP).toLowerCase();
    }

}
