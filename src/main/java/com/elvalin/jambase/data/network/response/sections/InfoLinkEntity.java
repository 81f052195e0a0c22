package com.elvalin.jambase.data.network.response.sections;

import java.io.Serializable;

/**
 * A labelled web link, such as a live stream's info page or one of its stream links.
 */
public class InfoLinkEntity implements Serializable {

    private String text;
    /**
     * Either field is null when its key is missing from the JSON.
     */
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
