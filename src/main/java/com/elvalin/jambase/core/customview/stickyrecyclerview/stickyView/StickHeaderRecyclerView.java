package com.elvalin.jambase.core.customview.stickyrecyclerview.stickyView;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.core.customview.stickyrecyclerview.stickydata.HeaderData;
import com.elvalin.jambase.core.customview.stickyrecyclerview.stickydata.StickyMainData;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for lists made of sections, each a header followed by its items, kept as one flat
 * list of rows. With sections A (2 items) and B (1 item) the positions are: 0 header A, 1 and 2
 * its items, 3 header B, 4 its item.
 *
 * While attached to a RecyclerView it also pins the header of the topmost visible row over the
 * list: the header's layout (HeaderData.getHeaderLayout) is inflated once and filled through
 * bindHeaderData, and the next section's header row pushes it up as it scrolls in.
 *
 * D is the item type and H the header type; header rows report HeaderData.getHeaderType as their
 * view type (1 for StickyHeader) and item rows report 0, unless a subclass overrides getViewType.
 */
public abstract class StickHeaderRecyclerView<D extends StickyMainData, H extends HeaderData>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of an item row in getViewType.
     */
    private static final int ITEM_VIEW_TYPE = 0;

    /**
     * Headers and items in display order. HeaderData objects mark the header rows.
     */
    private final List<StickyMainData> rows = new ArrayList<>();

    /**
     * Set only while the adapter is attached to a RecyclerView.
     */
    private StickyHeaderDecoration headerDecoration;

    /**
     * Fills the pinned header view for the header row at headerPosition. The pinned view is
     * separate from the header rows inside the list, which onBindViewHolder fills.
     */
    public abstract void bindHeaderData(View header, int headerPosition);

    /**
     * Adds items under a header. When the header object is already in the list (a section that
     * continues, for example on the next page) the items are appended to the end of that section
     * and no second header row is added; otherwise the header and then the items are appended to
     * the end of the list. Callers call notifyDataSetChanged afterwards.
     */
    public void setHeaderAndData(@NonNull List<? extends StickyMainData> dataList, @NonNull HeaderData header) {
        int headerPosition = indexOfHeader(header);
        // A new header is added even when dataList is empty, which gives a section with no items.
        if (headerPosition == -1) {
            rows.add(header);
            rows.addAll(dataList);
            return;
        }
        // End of that section: the next header row, or the end of the list.
        int end = headerPosition + 1;
        while (end < rows.size() && !isHeader(end)) {
            end++;
        }
        // For example, rows [A, a1, a2, B, b1] with A passed again and [a3] become [A, a1, a2, a3,
        // B, b1].
        rows.addAll(end, dataList);
    }

    /**
     * Removes every header and item. Callers call notifyDataSetChanged afterwards.
     */
    public void clear() {
        // The decoration's cached header views are kept.
        rows.clear();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public boolean isHeader(int position) {
        // position must be from 0 to getItemCount() - 1, or rows.get throws
        // IndexOutOfBoundsException.
        return rows.get(position) instanceof HeaderData;
    }

    /**
     * Position of the header row of the section that position belongs to; a header row is its own
     * header. RecyclerView.NO_POSITION when no header comes before it.
     */
    public int getHeaderPositionForItem(int position) {
        // Walks back one row at a time, so the cost grows with the section's length. In the class
        // example, position 4 returns 3.
        for (int i = position; i >= 0; i--) {
            if (isHeader(i)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * The header stored at a header row's position.
     */
    @SuppressWarnings("unchecked")
    public H getHeaderDataInPosition(int headerPosition) {
        // The cast is unchecked, so a row of the wrong type fails only where the caller uses the
        // result as H.
        return (H) rows.get(headerPosition);
    }

    /**
     * The item stored at an item row's position.
     */
    @SuppressWarnings("unchecked")
    public D getDataInPosition(int position) {
        // The cast is unchecked. Given a header row's position, this returns that header, and the
        // failure shows up only where the result is used as D.
        return (D) rows.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    /**
     * Header rows give their header type, item rows ITEM_VIEW_TYPE (0). Subclasses with several
     * item layouts override this and keep the header type for header rows.
     */
    protected int getViewType(int position) {
        if (isHeader(position)) {
            // A subclass's onCreateViewHolder must handle every header type returned here.
            return ((HeaderData) rows.get(position)).getHeaderType();
        }
        return ITEM_VIEW_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach makes a new decoration with an empty header-view cache.
        headerDecoration = new StickyHeaderDecoration();
        recyclerView.addItemDecoration(headerDecoration);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (headerDecoration != null) {
            recyclerView.removeItemDecoration(headerDecoration);
            // Dropping the decoration also drops its header views, which were inflated against
            // this list.
            headerDecoration = null;
        }
    }

    private int indexOfHeader(HeaderData header) {
        // The same object, not an equal one, marks the same section.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == header) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Draws the pinned header over the list.
     */
    private class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

        /**
         * One inflated header view per header layout, reused for every draw.
         */
        private final SparseArray<View> headerViews = new SparseArray<>();

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(canvas, parent, state);
            // There is nothing to pin while no rows are laid out.
            if (parent.getChildCount() == 0) {
                return;
            }
            // Child 0 is the topmost laid-out row. Its adapter position is NO_POSITION while it is
            // being removed or while an adapter update is pending.
            int topPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
            // The count check covers rows that were cleared before the list laid out again.
            if (topPosition == RecyclerView.NO_POSITION || topPosition >= getItemCount()) {
                return;
            }
            int headerPosition = getHeaderPositionForItem(topPosition);
            // Rows that come before the first header get no pinned header.
            if (headerPosition == RecyclerView.NO_POSITION) {
                return;
            }

            View header = getHeaderView(parent, headerPosition);
            // This height is valid because getHeaderView measured and laid out the view just now.
            int headerHeight = header.getHeight();

            // The next header row pushes the pinned one up once it reaches the pinned header's
            // bottom edge.
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // Rows that are being removed, sit above the top row, or lie past the current data
                // cannot push the header.
                if (position == RecyclerView.NO_POSITION || position <= topPosition || position >= getItemCount()) {
                    continue;
                }
                if (isHeader(position)) {
                    if (child.getTop() < headerHeight) {
                        // For example, a 60 px header and a next header row whose top is at 40
                        // give an offset of -20, so the pinned header is drawn 20 px higher.
                        offset = child.getTop() - headerHeight;
                    }
                    // Only the first header row below the top row can push the pinned header.
                    break;
                }
            }

            int save = canvas.save();
            // The header is drawn from the list's top-left corner, shifted up by offset.
            canvas.translate(0, offset);
            header.draw(canvas);
            canvas.restoreToCount(save);
        }

        private View getHeaderView(RecyclerView parent, int headerPosition) {
            // The cache is keyed by layout id, so sections that share a layout share one view,
            // rebound on each draw.
            int layout = ((HeaderData) rows.get(headerPosition)).getHeaderLayout();
            View header = headerViews.get(layout);
            if (header == null) {
                header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                headerViews.put(layout, header);
            }
            // The view is bound before it is measured so that its size follows the current
            // content.
            bindHeaderData(header, headerPosition);

            // Full list width, natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            // With UNSPECIFIED the size argument is ignored, so the header takes whatever height
            // its content needs.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams params = header.getLayoutParams();
            // Inflating with the list as parent and attach false gives the view layout params from
            // the list, so params is not null here.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), params.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), params.height);
            header.measure(childWidthSpec, childHeightSpec);
            // The view is never attached to a parent, so it is laid out by hand. Without this step
            // its size stays 0 and draw paints nothing.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            return header;
        }
    }
}
