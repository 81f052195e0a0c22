package com.elvalin.jambase.data.network.response.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Filter choices from the config: date presets and radius steps for concerts (the radius list
 * needs at least five entries, index 4 being the default), and the alert radius labels keyed by
 * the radius as a string.
 */
public class OptionsEntity implements Serializable {

    /**
     * Date presets; the first is the default and the one keyed "custom" carries a picked range.
     */
    @SerializedName("date_filter_options")
    private List<LabelWrapEntity> dateFilterOptions;
    /**
     * Radius steps in increasing order; each key is the radius as an integer string, e.g. "50".
     */
    @SerializedName("radius_filter_options")
    private List<LabelWrapEntity> radiusFilterOptions;
    /**
     * Keyed by radius as a string, e.g. "25". A key in radiusKeysSort with no entry here gives
     * null.
     */
    private Map<String, LabelEntity> radius;
    /**
     * Display order of the keys of radius.
     */
    @SerializedName("radius_keys_sort")
    private List<String> radiusKeysSort;

    public List<LabelWrapEntity> getDateFilterOptions() {
        return dateFilterOptions;
    }

    public List<LabelWrapEntity> getRadiusFilterOptions() {
        return radiusFilterOptions;
    }

    public Map<String, LabelEntity> getRadius() {
        return radius;
    }

    public List<String> getRadiusKeysSort() {
        return radiusKeysSort;
    }

    /**
     * One option: its key (sent to the API) and its label. Stored in Hawk as the current date or
     * radius filter and passed in Bundles.
     */
    public static class LabelWrapEntity implements Serializable {

        /**
         * The value sent to the API, e.g. "50" for a radius step.
         */
        private String key;
        private LabelEntity value;

        public String getKey() {
            return key;
        }

        public LabelEntity getValue() {
            return value;
        }
    }

    /**
     * Label of an option; first and last are set only on the custom date preset, as yyyyMMdd
     * strings (last may be empty for a single day).
     */
    public static class LabelEntity implements Serializable {

        private String label;
        /**
         * Written as yyyyMMdd, e.g. "20240603" for June 3, 2024. Equal-length digit strings
         * compare as strings in date order.
         */
        private String first;
        private String last;

        public String getLabel() {
            return label;
        }

        public String getFirst() {
            return first;
        }

        /**
         * getValue returns this object itself, so setting first or last here changes the label
         * held by that option.
         */
        public void setFirst(String first) {
            this.first = first;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }
    }
}
