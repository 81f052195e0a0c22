package com.elvalin.jambase.data.network.response.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * App configuration fetched at start and cached in Hawk, so the app can start offline.
 */
public class AppConfigEntity implements Serializable {

    /**
     * Any of these blocks is null when the config JSON lacks its key.
     */
    private OptionsEntity options;
    /**
     * Declared as ArrayList rather than List, so Gson creates an ArrayList directly.
     */
    @SerializedName("top_metros")
    private ArrayList<MetroEntity> topMetros;
    private SettingsEntity settings;
    @SerializedName("site_links")
    private SiteLinkEntity siteLinks;
    @SerializedName("link_to_share")
    private LinkEntity linkToShare;

    public OptionsEntity getOptions() {
        return options;
    }

    public ArrayList<MetroEntity> getTopMetros() {
        return topMetros;
    }

    public SettingsEntity getSettings() {
        return settings;
    }

    public SiteLinkEntity getSiteLinks() {
        return siteLinks;
    }

    public LinkEntity getLinkToShare() {
        return linkToShare;
    }

    /**
     * Texts for the app's own widgets, such as the search field's hint.
     */
    public static class SettingsEntity implements Serializable {

        /**
         * The field name differs from the key in its capital H, so the annotation keeps them
         * linked.
         */
        @SerializedName("search_placeholder")
        private String searchPlaceHolder;

        public String getSearchPlaceHolder() {
            return searchPlaceHolder;
        }
    }
}
