package com.elvalin.jambase.data.network.response.config;

import java.io.Serializable;

/**
 * A labelled web link from the config, opened in the in-app web view or shared.
 */
public class LinkEntity implements Serializable {

    private String label;
    /**
     * Either field is null when its key is missing from the config.
     */
    private String link;

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }
}
