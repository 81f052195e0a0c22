/*
 * Callback told when a dialog closes, with a flag for whether it closed as OK.
 */
package com.elvalin.jambase.core.interfaces;

public interface DialogButtonCallback {
    void onDismiss(boolean isOK);
}
