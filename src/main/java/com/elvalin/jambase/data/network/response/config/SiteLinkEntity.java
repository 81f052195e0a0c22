package com.elvalin.jambase.data.network.response.config;

import java.io.Serializable;
import java.util.Map;

/**
 * Link groups of the settings screen; only the general group is shown.
 */
public class SiteLinkEntity implements Serializable {

    private GeneralEntity general;

    public GeneralEntity getGeneral() {
        return general;
    }

    /**
     * A titled group of links keyed by id; the list shows them in the map's JSON order.
     */
    public static class GeneralEntity implements Serializable {

        private String label;
        /**
         * Gson's default map keeps JSON order on iteration. Declaring another Map type here could
         * change the shown order.
         */
        private Map<String, LinkEntity> options;

        public String getLabel() {
            return label;
        }

        public Map<String, LinkEntity> getOptions() {
            return options;
        }
    }
}
