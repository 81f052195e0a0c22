/*
 * Three states a network load can be in: done, loading, or failed.
 */
package com.elvalin.jambase.core.enums;

public enum NetworkLoadState {
    DONE, LOADING, ERROR;
}
