/*
 * Listener that receives a section's more-link entity when its more control is clicked.
 */
package com.elvalin.jambase.core.interfaces;

import com.elvalin.jambase.data.network.response.sections.SectionEntity;

public interface OnMoreClickCallback {
    void onMoreClicked(SectionEntity.SectionMoreLinkEntity link);
}
