/*
 * Adapter for the favorite-artist list that lays items out in sticky sections: header rows show a
 * section title, and artist rows show image, name, metadata and a heart for the tracking state.
 * Row data is read back through the base class's getDataInPosition and getHeaderDataInPosition.
 * Taps are forwarded to the ItemClickListener given at construction, which holds all follow logic,
 * so the adapter only draws.
 */
package com.elvalin.jambase.ui.main.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.stickyrecyclerview.stickyView.StickHeaderRecyclerView;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.databinding.ItemFavoriteArtistBinding;
import com.elvalin.jambase.databinding.ItemSearchListHeaderBinding;

import org.zakariya.stickyheaders.SectioningAdapter;

public class FavoriteArtistStickyRecyclerAdapter
        extends StickHeaderRecyclerView<StickyData<ArtistEntity>, StickyHeader> {

    /**
     * Implemented by the hosting screen; the adapter never changes tracking state itself.
     */
    public interface ItemClickListener {
        void onArtistClick(ArtistEntity entity);

        void onFavoriteClick(ArtistEntity entity);
    }

    private Context context;
    /**
     * May be null, in which case taps on rows and hearts do nothing.
     */
    private ItemClickListener callback;

    public FavoriteArtistStickyRecyclerAdapter(final ItemClickListener cb) {
        super();
        callback = cb;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the first parent seen and not replaced afterwards.
        if (context == null) {
            context = parent.getContext();
        }

        // view type 1 is the section header
        if (viewType != StickyHeader.HEADER_TYPE) {
            // Any view type other than the header type becomes an artist row.
            return new ItemViewHolder(ItemFavoriteArtistBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false));
        } else {
            return new HeaderViewHolder(ItemSearchListHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatches by holder class rather than by view type, and each holder reads its own data
        // for the position.
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).bind(position);
        } else if (viewHolder instanceof ItemViewHolder) {
            ((ItemViewHolder) viewHolder).bind(position);
        }
    }

    @Override
    public void bindHeaderData(View header, final int headerPosition) {
        TextView title = header.findViewById(R.id.header);

        // Fills a header view handed in by the base class, finding its TextView by id, with the
        // same title that HeaderViewHolder shows.
        title.setText(getHeaderDataInPosition(headerPosition).getHeaderTitle());
    }

    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        ItemFavoriteArtistBinding binding;

        public ItemViewHolder(@NonNull ItemFavoriteArtistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are set again on every bind so that they capture the item now at this
         * position, not an item from an earlier use of the recycled view.
         */
        public void bind(final int position) {
            final ArtistEntity item = getDataInPosition(position).getItem();

            BindingUtils.setImage(binding.image, item.getImage());
            binding.title.setText(item.getName());
            binding.second.setText(item.getMetaData());
            // The icon reflects isUserTracking at bind time, so after a follow change the list
            // must be redrawn before it updates.
            binding.favorite.setImageResource(item.isUserTracking() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite);

            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onArtistClick(item);
                }
            });

            binding.favorite.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onFavoriteClick(item);
                }
            });

            // the divider is shown only between items of the same section
            if (position == getItemCount() - 1) {
                // The last position has no next row to compare with, so it never shows a divider.
                binding.divider.setVisibility(View.GONE);
            } else {
                // With section titles A, A, B at three positions, the first A row keeps its
                // divider and the second hides it, so no line sits right above the next section.
                String nextItemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(position + 1)).getHeaderTitle();
                String itemHeaderTitle = getHeaderDataInPosition(getHeaderPositionForItem(position)).getHeaderTitle();
                binding.divider.setVisibility(nextItemHeaderTitle.equals(itemHeaderTitle) ? View.VISIBLE : View.GONE);
            }
        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

        ItemSearchListHeaderBinding binding;

        HeaderViewHolder(@NonNull ItemSearchListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final int headerPosition) {
            // Header holders take their title straight from the header data at their position.
            String title = getHeaderDataInPosition(headerPosition).getHeaderTitle();
            binding.header.setText(title);
        }
    }
}
