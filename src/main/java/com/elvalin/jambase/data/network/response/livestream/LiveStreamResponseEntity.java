package com.elvalin.jambase.data.network.response.livestream;

import com.elvalin.jambase.data.network.response.sections.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Live stream detail: the stream itself plus related sections shown below it (an empty list when
 * there are none).
 */
public class LiveStreamResponseEntity implements Serializable {

    private LiveStreamEntity item;
    /**
     * Null if the key is absent altogether. An empty list results only when the server sends one.
     */
    private List<SectionEntity> sections;

    public LiveStreamEntity getItem() {
        return item;
    }

    public List<SectionEntity> getSections() {
        return sections;
    }
}
