package com.elvalin.jambase.data.network.response.artist;

import com.google.gson.annotations.SerializedName;
import com.elvalin.jambase.data.network.response.sections.DateEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One upcoming show of a band, listed on the band's concerts tab under its header (e.g. a month).
 */
public class PerformanceEntity implements Serializable {

    @SerializedName("event_id")
    private long eventId;
    private String title;
    private String header;
    private DateEntity date;
    private List<String> bands;
    private String description;
    private String location;
    @SerializedName("date_range")
    private String dateRange;
    private String warning;

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public List<String> getBands() {
        return bands;
    }

    public void setBands(List<String> bands) {
        this.bands = bands;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
