package com.elvalin.jambase.data.network.response.sections;

import java.io.Serializable;

/**
 * Start time of an event as display text, e.g. "8:00 pm".
 */
public class TimeEntity implements Serializable {

    /**
     * Already display text; nothing here parses it into a time value.
     */
    private String formatted;

    public String getFormatted() {
        return formatted;
    }
}
