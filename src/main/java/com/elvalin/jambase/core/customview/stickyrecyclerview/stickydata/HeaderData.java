/*
 * Data for a sticky-list entry that also gives its header type and layout.
 */
package com.elvalin.jambase.core.customview.stickyrecyclerview.stickydata;

public interface HeaderData extends StickyMainData {

    int getHeaderType();
    int getHeaderLayout();
}
