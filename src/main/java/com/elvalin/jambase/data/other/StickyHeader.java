/*
 * Header row for the sticky recycler view. It keeps a title and the layout resource to inflate,
 * and reports the fixed type HEADER_TYPE through HeaderData.
 */
package com.elvalin.jambase.data.other;

import com.elvalin.jambase.core.customview.stickyrecyclerview.stickydata.HeaderData;

public class StickyHeader implements HeaderData {
    /**
     * Every StickyHeader instance returns this same value from getHeaderType.
     */
    public static final int HEADER_TYPE = 1;
    private final int layoutResource;
    private String headerTitle;

    public StickyHeader(String headerTitle, int layoutResource) {
        this.headerTitle = headerTitle;
        this.layoutResource = layoutResource;
    }

    @Override
    public int getHeaderLayout() {
        return layoutResource;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public int getHeaderType() {
        return HEADER_TYPE;
    }
}
