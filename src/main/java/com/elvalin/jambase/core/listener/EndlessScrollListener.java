package com.elvalin.jambase.core.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to within a few rows of its end. While a
 * page is loading no new request is made; the load counts as finished once the item count changes.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows may still be below the last visible one when the next page is requested.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private boolean loading = false;
    /**
     * Starts at 0, so the first scroll over a non-empty list counts as a change and clears
     * loading.
     */
    private int previousTotalItemCount = 0;

    /**
     * Starts loading the next page. Returns true when a load was started, false when there was
     * nothing to load, in which case a later scroll asks again.
     */
    public abstract boolean onLoadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can reach the end of the list.
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check. Any other
        // layout manager never triggers a load.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

        // A changed count means the requested page arrived, or the list was reloaded.
        if (totalItemCount != previousTotalItemCount) {
            previousTotalItemCount = totalItemCount;
            loading = false;
        }

        // For example, with 20 rows a request starts once row 15 is the last visible one (15 + 5
        // >= 20).
        if (!loading && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            // If a started load adds no rows, the count does not change and loading stays true, so
            // no further request is made.
            loading = onLoadMore();
        }
    }
}
