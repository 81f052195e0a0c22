/*
 * Adds a list of lineup sections to the shared discover item, which Gson fills from the lineup key
 * of this record.
 */
package com.elvalin.jambase.data.network.response.livestream;

import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.network.response.sections.LineUpEntity;

import java.util.List;

public class LiveStreamEntity extends DiscoverEntity {

    private List<LineUpEntity> lineup;

    public List<LineUpEntity> getLineup() {
        return lineup;
    }

    public void setLineup(List<LineUpEntity> lineup) {
        this.lineup = lineup;
    }
}
