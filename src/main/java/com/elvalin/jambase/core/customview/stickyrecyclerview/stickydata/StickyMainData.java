/*
 * Marker interface, with no methods, for sticky list data types.
 */
package com.elvalin.jambase.core.customview.stickyrecyclerview.stickydata;

public interface StickyMainData {}
