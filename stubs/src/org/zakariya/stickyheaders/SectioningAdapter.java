// Stand-in for the org.zakariya.stickyheaders library, which is not served to this build.
// Written from its callers in this project, which use only SectioningAdapter.ItemViewHolder and
// SectioningAdapter.HeaderViewHolder as RecyclerView view holders built from a row's root view.
package org.zakariya.stickyheaders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view holder base classes the app's list adapters extend.
 */
public class SectioningAdapter {

    /**
     * View holder of an item row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * View holder of a section header row.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
