/*
 * Venue detail response whose "events" key is parsed as a SectionEntity.SectionResponse. A venue's
 * events therefore reuse the same chunk map, order list and pagination as section content.
 */
package com.elvalin.jambase.data.network.response.venue;

import com.google.gson.annotations.SerializedName;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;

import java.io.Serializable;

public class VenueResponseEntity implements Serializable {

    @SerializedName("events")
    private SectionEntity.SectionResponse events;

    public SectionEntity.SectionResponse getEvents() {
        return events;
    }

    public void setEvents(SectionEntity.SectionResponse events) {
        this.events = events;
    }
}
