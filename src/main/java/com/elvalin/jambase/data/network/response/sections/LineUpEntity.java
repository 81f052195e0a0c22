/*
 * Groups artist records under one heading text. Event and live-stream records each hold a list of
 * these as their lineup, so each entry is one titled block of performances.
 */
package com.elvalin.jambase.data.network.response.sections;

import com.elvalin.jambase.data.network.response.artist.ArtistEntity;

import java.io.Serializable;
import java.util.List;

public class LineUpEntity implements Serializable {

    private String heading;
    private List<ArtistEntity> performances;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public List<ArtistEntity> getPerformances() {
        return performances;
    }

    public void setPerformances(List<ArtistEntity> performances) {
        this.performances = performances;
    }

}
