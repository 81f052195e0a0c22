package com.elvalin.jambase.data.network.response.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * App configuration fetched at start and cached in Hawk, so the app can start offline.
 */
public class AppConfigEntity implements Serializable {

    private OptionsEntity options;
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

    public void setOptions(OptionsEntity options) {
        this.options = options;
    }

    public ArrayList<MetroEntity> getTopMetros() {
        return topMetros;
    }

    public void setTopMetros(ArrayList<MetroEntity> topMetros) {
        this.topMetros = topMetros;
    }

    public SettingsEntity getSettings() {
        return settings;
    }

    public void setSettings(SettingsEntity settings) {
        this.settings = settings;
    }

    public SiteLinkEntity getSiteLinks() {
        return siteLinks;
    }

    public void setSiteLinks(SiteLinkEntity siteLinks) {
        this.siteLinks = siteLinks;
    }

    public LinkEntity getLinkToShare() {
        return linkToShare;
    }

    public void setLinkToShare(LinkEntity linkToShare) {
        this.linkToShare = linkToShare;
    }

    /**
     * Texts for the app's own widgets, such as the search field's hint.
     */
    public static class SettingsEntity implements Serializable {

        @SerializedName("search_placeholder")
        private String searchPlaceHolder;

        public String getSearchPlaceHolder() {
            return searchPlaceHolder;
        }

        public void setSearchPlaceHolder(String searchPlaceHolder) {
            this.searchPlaceHolder = searchPlaceHolder;
        }
    }
}
