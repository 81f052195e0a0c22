/*
 * Adapts search results to a RecyclerView with sticky section headers, where each row is a
 * StickyData wrapping a SearchItemEntity and header rows carry a StickyHeader title. getViewType
 * maps each item's type string to one of four item view types. onCreateViewHolder inflates a
 * matching binding for each type, and onBindViewHolder dispatches to that holder's own bind. Each
 * item holder puts the entity on its binding and forwards clicks to the listener given at
 * construction. It also hides its divider on the last row, or when the next row sits under a
 * different header title. bindHeaderData fills a header view's title separately from
 * HeaderViewHolder.
 */
package com.elvalin.jambase.ui.main.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.stickyrecyclerview.stickyView.StickHeaderRecyclerView;
import com.elvalin.jambase.core.enums.SearchPostType;
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.databinding.ItemSearchArtistBinding;
import com.elvalin.jambase.databinding.ItemSearchConcertBinding;
import com.elvalin.jambase.databinding.ItemSearchListBinding;
import com.elvalin.jambase.databinding.ItemSearchListHeaderBinding;
import com.elvalin.jambase.databinding.ItemSearchVenueBinding;

import org.zakariya.stickyheaders.SectioningAdapter;

public class SearchStickyRecyclerAdapter extends StickHeaderRecyclerView<StickyData<SearchItemEntity>, StickyHeader> {

    /**
     * Item view type ids returned by getViewType and switched on in onCreateViewHolder; they must
     * stay distinct from StickyHeader.HEADER_TYPE, or header and item rows could not be told
     * apart.
     */
    private static final int TYPE_ARTIST = 2;
    private static final int TYPE_CONCERT = 3;
    /**
     * Fallback type for any item whose type string matches none of BAND, SHOW or VENUE.
     */
    private static final int TYPE_FESTIVAL_ARTICLE = 4;
    private static final int TYPE_VENUE = 5;
    /**
     * May be null; every holder checks it before forwarding a click.
     */
    private SearchItemClickListener callback;
    /**
     * Taken from the first parent passed to onCreateViewHolder and kept for the adapter's
     * lifetime.
     */
    private Context context;

    public SearchStickyRecyclerAdapter(SearchItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // Any viewType not listed here, including TYPE_FESTIVAL_ARTICLE, inflates the generic
        // search list row.
        switch (viewType) {
            case StickyHeader.HEADER_TYPE:
                // Header view type from the base class
                return new HeaderViewHolder(ItemSearchListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_CONCERT:
                return new ConcertViewHolder(ItemSearchConcertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_ARTIST:
                return new ArtistViewHolder(ItemSearchArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_VENUE:
                return new VenueViewHolder(ItemSearchVenueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new FestivalArticleViewHolder(ItemSearchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    protected int getViewType(int pos) {
        // The base class decides which positions are headers; only the remaining positions are
        // resolved to an item.
        if (super.getViewType(pos) == StickyHeader.HEADER_TYPE) {
            // This will be the sticky header view
            return super.getViewType(pos);
        } else {
            // item.getType() must be non-null, since equals is called on it; for example, a type
            // equal to SearchPostType.SHOW.getType() yields TYPE_CONCERT (3).
            SearchItemEntity item = getDataInPosition(pos).getItem();
            if (item.getType().equals(SearchPostType.BAND.getType())) {
                return TYPE_ARTIST;
            } else if (item.getType().equals(SearchPostType.SHOW.getType())) {
                return TYPE_CONCERT;
            } else if (item.getType().equals(SearchPostType.VENUE.getType())) {
                return TYPE_VENUE;
            } else {
                return TYPE_FESTIVAL_ARTICLE;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int itemIndex) {
        // None of the holder classes extends another, so the order of checks does not matter; a
        // holder of any other class is left unbound.
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).bind(itemIndex);
        } else if (viewHolder instanceof ArtistViewHolder) {
            ((ArtistViewHolder) viewHolder).bind(itemIndex);
        } else if (viewHolder instanceof ConcertViewHolder) {
            ((ConcertViewHolder) viewHolder).bind(itemIndex);
        } else if (viewHolder instanceof VenueViewHolder) {
            ((VenueViewHolder) viewHolder).bind(itemIndex);
        } else if (viewHolder instanceof FestivalArticleViewHolder) {
            ((FestivalArticleViewHolder) viewHolder).bind(itemIndex);
        }
    }

    /**
     * The header layout must contain a view with id R.id.header, since its text is set without a
     * null check.
     */
    @Override
    public void bindHeaderData(View header, int headerIndex) {
        TextView headerView = header.findViewById(R.id.header);
        StickyHeader sectionHeader = getHeaderDataInPosition(headerIndex);
        headerView.setText(sectionHeader.getHeaderTitle());
    }

    /**
     * Implemented by the screen that owns the adapter; it receives the entity of the tapped row.
     */
    public interface SearchItemClickListener {
        void onSearchItemClick(SearchItemEntity item);
    }

    //#region VIEW HOLDERS

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        ItemSearchListHeaderBinding binding;

        HeaderViewHolder(ItemSearchListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Receives the same index onBindViewHolder was given and uses it as a header index for
         * getHeaderDataInPosition.
         */
        void bind(int headerIndex) {
            String headerTitle = getHeaderDataInPosition(headerIndex).getHeaderTitle();
            binding.header.setText(headerTitle);
        }
    }

    public class FestivalArticleViewHolder extends SectioningAdapter.ItemViewHolder {
        ItemSearchListBinding binding;
        public FestivalArticleViewHolder(ItemSearchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int itemIndex) {

            // Duplicated in each item holder: a change to this binding, click or divider logic
            // must be mirrored in the other three holders.
            SearchItemEntity item = getDataInPosition(itemIndex).getItem();
            binding.setItem(item);

            // The lambda captures the item bound now; rebinding a recycled holder replaces the
            // listener, so a click never reports a stale item.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onSearchItemClick(item);
                }
            });

            // Divider rule: with rows under headers A, A, B, row 0 shows its divider (next row is
            // also A), row 1 hides it (next is B), and row 2 hides it as the last row.
            int itemCount = getItemCount();
            int lastPos = itemCount - 1;
            if (itemIndex == lastPos) {
                binding.divider.setVisibility(View.GONE);
            } else {
                // itemIndex + 1 is in range here because the last index was handled above; titles
                // are compared with equals, so two adjacent sections with the same title are
                // treated as one.
                String nextItemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex + 1)).getHeaderTitle();
                String itemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex)).getHeaderTitle();
                binding.divider.setVisibility(nextItemHeaderTitle.equals(itemHeaderTitle) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Same bind steps and divider rule as FestivalArticleViewHolder, applied to the concert row
     * layout.
     */
    public class ConcertViewHolder extends SectioningAdapter.ItemViewHolder {
        ItemSearchConcertBinding binding;
        public ConcertViewHolder(ItemSearchConcertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int itemIndex) {

            SearchItemEntity item = getDataInPosition(itemIndex).getItem();
            binding.setItem(item);

            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onSearchItemClick(item);
                }
            });

            int itemCount = getItemCount();
            int lastPos = itemCount - 1;
            if (itemIndex == lastPos) {
                binding.divider.setVisibility(View.GONE);
            } else {
                String nextItemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex + 1)).getHeaderTitle();
                String itemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex)).getHeaderTitle();
                binding.divider.setVisibility(nextItemHeaderTitle.equals(itemHeaderTitle) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Same bind steps and divider rule as FestivalArticleViewHolder, applied to the venue row
     * layout.
     */
    public class VenueViewHolder extends SectioningAdapter.ItemViewHolder {
        ItemSearchVenueBinding binding;
        public VenueViewHolder(ItemSearchVenueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int itemIndex) {

            SearchItemEntity item = getDataInPosition(itemIndex).getItem();
            binding.setItem(item);

            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onSearchItemClick(item);
                }
            });

            int itemCount = getItemCount();
            int lastPos = itemCount - 1;
            if (itemIndex == lastPos) {
                binding.divider.setVisibility(View.GONE);
            } else {
                String nextItemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex + 1)).getHeaderTitle();
                String itemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex)).getHeaderTitle();
                binding.divider.setVisibility(nextItemHeaderTitle.equals(itemHeaderTitle) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Same bind steps and divider rule as FestivalArticleViewHolder, applied to the artist row
     * layout.
     */
    public class ArtistViewHolder extends SectioningAdapter.ItemViewHolder {
        ItemSearchArtistBinding binding;
        public ArtistViewHolder(ItemSearchArtistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int itemIndex) {

            SearchItemEntity item = getDataInPosition(itemIndex).getItem();
            binding.setItem(item);

            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onSearchItemClick(item);
                }
            });

            int itemCount = getItemCount();
            int lastPos = itemCount - 1;
            if (itemIndex == lastPos) {
                binding.divider.setVisibility(View.GONE);
            } else {
                String nextItemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex + 1)).getHeaderTitle();
                String itemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(itemIndex)).getHeaderTitle();
                binding.divider.setVisibility(nextItemHeaderTitle.equals(itemHeaderTitle) ? View.VISIBLE : View.GONE);
            }
        }
    }
    //#endregion
}
