package com.elvalin.jambase.data.network.response.sections;

import java.io.Serializable;
import java.util.List;

/**
 * Discover home: the sections in display order. The last one is kept in Hawk to show at once on
 * the next start.
 */
public class SectionsResponseEntity implements Serializable {

    /**
     * Set only by deserialization; there is no setter, so the list stays as received.
     */
    private List<SectionEntity> sections;

    public List<SectionEntity> getSections() {
        return sections;
    }
}
