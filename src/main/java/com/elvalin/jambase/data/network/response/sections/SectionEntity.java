/*
 * Gson model of one screen section. The top-level fields carry the title, type, layout and display
 * flags, and the nested SectionResponse carries the content. That content is a string-keyed map of
 * BasicSectionEntity chunks, a chunksSort list of keys and a PageInfo pagination block.
 * SectionMoreLinkEntity holds the text, path and view title of a section's "more" link. Every
 * class here implements Serializable, so a whole section tree can travel through Java
 * serialization.
 */
package com.elvalin.jambase.data.network.response.sections;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Gson model of one screen section; the JSON key of each annotated field is fixed by its
 * SerializedName, so renaming that Java field is safe but changing an annotation breaks parsing.
 */
public class SectionEntity implements Serializable {

    @SerializedName("section_title")
    private String sectionTitle;

    @SerializedName("section_type")
    private String sectionType;

    @SerializedName("section_layout")
    private String sectionLayout;

    /**
     * A primitive boolean, so it reads false when the key is missing from the JSON rather than
     * staying unset.
     */
    @SerializedName("section_has_location_picker")
    private boolean sectionHasLocationPicker;

    /**
     * Has no SerializedName, so Gson matches the JSON key "columns" by the field name itself;
     * renaming this field changes the key it reads. A JSON integer such as 3 parses into 3.0f.
     */
    private float columns;

    @SerializedName("section_response")
    private SectionResponse sectionResponse;

    @SerializedName("section_more_link")
    private SectionMoreLinkEntity sectionMoreLink;

    /**
     * A primitive float that stays 0 when the key is absent; this class does not define its unit.
     */
    @SerializedName("ticker_delay")
    private float tickerDelay;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getSectionLayout() {
        return sectionLayout;
    }

    public void setSectionLayout(String sectionLayout) {
        this.sectionLayout = sectionLayout;
    }

    public SectionResponse getSectionResponse() {
        return sectionResponse;
    }

    public void setSectionResponse(SectionResponse sectionResponse) {
        this.sectionResponse = sectionResponse;
    }

    public SectionMoreLinkEntity getSectionMoreLink() {
        return sectionMoreLink;
    }

    public void setSectionMoreLink(SectionMoreLinkEntity sectionMoreLink) {
        this.sectionMoreLink = sectionMoreLink;
    }

    public boolean isSectionHasLocationPicker() {
        return sectionHasLocationPicker;
    }

    public void setSectionHasLocationPicker(boolean sectionHasLocationPicker) {
        this.sectionHasLocationPicker = sectionHasLocationPicker;
    }

    public float getColumns() {
        return columns;
    }

    public void setColumns(float columns) {
        this.columns = columns;
    }

    public float getTickerDelay() {
        return tickerDelay;
    }

    public void setTickerDelay(float tickerDelay) {
        this.tickerDelay = tickerDelay;
    }

    /**
     * Pagination block of a SectionResponse. Both counters are primitive ints, so either one reads
     * 0 when its key is missing.
     */
    public class PageInfo implements Serializable {

        @SerializedName("curr_page")
        private int currentPage;

        @SerializedName("total_pages")
        private int totalPages;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * True only when the two values are equal: a current page past the total is never final,
         * while a block that omits both is (0 == 0).
         */
        public boolean isFinal() {
            return currentPage == totalPages;
        }
    }

    /**
     * The "more" link block of a section. Each of its strings is null when its key is absent.
     */
    public class SectionMoreLinkEntity implements Serializable {

        @SerializedName("more_link_text")
        private String moreLinkText;

        @SerializedName("more_link_path")
        private String moreLinkPath;

        @SerializedName("view_title")
        private String viewTitle;

        public String getMoreLinkText() {
            return moreLinkText;
        }

        public void setMoreLinkText(String moreLinkText) {
            this.moreLinkText = moreLinkText;
        }

        public String getMoreLinkPath() {
            return moreLinkPath;
        }

        public void setMoreLinkPath(String moreLinkPath) {
            this.moreLinkPath = moreLinkPath;
        }

        public String getViewTitle() {
            return viewTitle;
        }

        public void setViewTitle(String viewTitle) {
            this.viewTitle = viewTitle;
        }
    }

    public class SectionResponse implements Serializable {

        /**
         * Order of the content: each entry is meant to be a key into chunks. Nothing in this class
         * checks that each listed key exists in the map, or that each map key is listed.
         */
        @SerializedName("chunks_sort")
        private List<String> chunksSort;

        /**
         * Read from the JSON key "chunks" through the field name, so renaming this field breaks
         * parsing. Display order comes from chunksSort, not from this map.
         */
        private Map<String, BasicSectionEntity> chunks;

        /**
         * Read from the key "pagination" through the field name. It is null when the response has
         * no such block, so calling isFinal on it needs a null check first.
         */
        private PageInfo pagination;

        public Map<String, BasicSectionEntity> getChunks() {
            return chunks;
        }

        public void setChunks(Map<String, BasicSectionEntity> chunks) {
            this.chunks = chunks;
        }

        public List<String> getChunksSort() {
            return chunksSort;
        }

        public void setChunksSort(List<String> chunksSort) {
            this.chunksSort = chunksSort;
        }

        public PageInfo getPagination() {
            return pagination;
        }

        public void setPagination(PageInfo pagination) {
            this.pagination = pagination;
        }
    }
}
