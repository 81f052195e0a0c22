/*
 * Holds one section of the discover response: its heading pieces keyed by name, a list giving the
 * order of those keys, and the items listed under it. getHeaderTitle builds the visible heading
 * from the first two.
 */
package com.elvalin.jambase.data.network.response.sections;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BasicSectionEntity implements Serializable {

    @SerializedName("heading_parts")
    private Map<String, String> headingParts;
    @SerializedName("heading_parts_sort")
    private List<String> headingPartsSort;
    private List<DiscoverEntity> items;

    public Map<String, String> getHeadingParts() {
        return headingParts;
    }

    public void setHeadingParts(Map<String, String> headingParts) {
        this.headingParts = headingParts;
    }

    public List<String> getHeadingPartsSort() {
        return headingPartsSort;
    }

    public void setHeadingPartsSort(List<String> headingPartsSort) {
        this.headingPartsSort = headingPartsSort;
    }

    public List<DiscoverEntity> getItems() {
        return items;
    }

    public void setItems(List<DiscoverEntity> items) {
        this.items = items;
    }

    /**
     * Walks headingPartsSort in order and joins the matching headingParts values with " · ", so
     * keys [a, b] with values A and B give "A · B". A null or empty sort list gives "" even when
     * the map has entries.
     */
    public String getHeaderTitle() {
        if (headingPartsSort == null || headingPartsSort.size() == 0) {
            return "";
        }
        String title = "";
        for (String key : headingPartsSort) {
            if (TextUtils.isEmpty(title)) {
                title += headingParts.get(key);
            } else {
                title += " \u00b7 " + headingParts.get(key);
            }
        }
        return title;
    }

}
