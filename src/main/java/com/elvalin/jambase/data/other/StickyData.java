package com.elvalin.jambase.data.other;

import com.elvalin.jambase.core.customview.stickyrecyclerview.stickydata.StickyMainData;

/**
 * Wraps one item of a sticky-header list so the list can hold any model type.
 */
public class StickyData<T> implements StickyMainData {

    private final T item;

    /**
     * The item is final, so a wrapper always refers to the one it was built with.
     */
    public StickyData(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }
}
