/*
 * Read-only Gson model: fields are set only by deserialization and exposed through getters, with
 * no logic of its own. Absent keys leave eventId at 0 and every object, string and list at null,
 * so readers must check date, bands and the texts before use.
 */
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
    /**
     * Carries both the full formatted label and the weekday, day and month parts, so a row can use
     * either layout.
     */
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

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }

    public DateEntity getDate() {
        return date;
    }

    public List<String> getBands() {
        return bands;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getWarning() {
        return warning;
    }
}
