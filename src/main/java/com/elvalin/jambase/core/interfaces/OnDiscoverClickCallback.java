/*
 * Listener that receives the discover entity of the item the user clicked.
 */
package com.elvalin.jambase.core.interfaces;

import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public interface OnDiscoverClickCallback {
    void onDiscoverClicked(DiscoverEntity discover);
}
