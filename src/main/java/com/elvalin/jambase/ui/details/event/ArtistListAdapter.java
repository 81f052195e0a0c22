/*
 * Shows a list that mixes section-heading rows and artist rows, choosing the row layout from each
 * item's header flag. Artist rows show an image, name, metadata and a heart icon that reflects
 * whether the user tracks the artist. Row taps and heart taps go to the ItemClickListener passed
 * in at construction. Whether an artist row shows its divider depends on whether the next item is
 * a header, so binding looks at its neighbour through getItemViewType.
 */
package com.elvalin.jambase.ui.details.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.databinding.ItemFavoriteArtistBinding;
import com.elvalin.jambase.databinding.ItemHeaderBinding;

public class ArtistListAdapter extends ListAdapter<ArtistEntity, RecyclerView.ViewHolder> {

	/**
	 * Two entries are the same row when their IDs match, and their contents count as unchanged
	 * when equals says so; this decides whether a matching row is rebound.
	 */
	public static final DiffUtil.ItemCallback<ArtistEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<ArtistEntity>() {
		@Override
		public boolean areItemsTheSame(@NonNull ArtistEntity oldItem, @NonNull ArtistEntity newItem) {
			return oldItem.getID() == newItem.getID();
		}

		@Override
		public boolean areContentsTheSame(@NonNull ArtistEntity oldItem, @NonNull ArtistEntity newItem) {
			return oldItem.equals(newItem);
		}
	};
	private ItemClickListener callback;
	private int HEADER_TYPE = 1;
	private int ITEM_TYPE = 2;

	private Context context;

	public ArtistListAdapter(ItemClickListener callback) {
		super(DIFF_CALLBACK);
		this.callback = callback;
	}

	/**
	 * Header items use HEADER_TYPE and all others ITEM_TYPE, and onCreateViewHolder picks the
	 * header or artist layout from this value.
	 */
	@Override
	public int getItemViewType(int position) {
		if (getItem(position).isHeader())
			return HEADER_TYPE;
		else
			return ITEM_TYPE;
	}

	/**
	 * Lets a row check any position; the divider rule uses it to see whether the next item is a
	 * header.
	 */
	private boolean isHeader(int position) {
		return getItemViewType(position) == HEADER_TYPE;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (context == null)
			context = parent.getContext();

		if (viewType == HEADER_TYPE) {
			ItemHeaderBinding binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new HeaderViewHolder(binding);
		} else {
			ItemFavoriteArtistBinding binding = ItemFavoriteArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new ItemViewHolder(binding);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Dispatch goes by holder class, and only artist rows get the position, which they need
		// for the divider rule.
		if (holder instanceof HeaderViewHolder) {
			((HeaderViewHolder) holder).bind(getItem(position));
		} else if (holder instanceof ItemViewHolder) {
			((ItemViewHolder) holder).bind(getItem(position), position);
		}
	}

	public class HeaderViewHolder extends RecyclerView.ViewHolder {

		ItemHeaderBinding binding;

		public HeaderViewHolder(ItemHeaderBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		/**
		 * A header item carries its heading text in the name field.
		 */
		public void bind(ArtistEntity item) {
			binding.header.setText(item.getName());
		}
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {

		ItemFavoriteArtistBinding binding;

		public ItemViewHolder(ItemFavoriteArtistBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		/**
		 * Click listeners are set again on every bind and capture this item, so a recycled row
		 * always reports the entity it currently shows.
		 */
		public void bind(ArtistEntity item, int position) {
			BindingUtils.setImage(binding.image, item.getImage());
			binding.title.setText(item.getName());
			binding.second.setText(item.getMetaData());

			// The filled heart marks an artist the user already tracks, and the outline marks one
			// that is not tracked.
			binding.favorite.setImageResource(item.isUserTracking() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite);

			binding.getRoot().setOnClickListener(view -> {
				if (callback != null) {
					callback.onArtistClick(item);
				}
			});

			binding.favorite.setOnClickListener(view -> {
				if (callback != null) {
					callback.onFavoriteClick(item);
				}
			});

			// The divider is hidden on the last row and before a header, so no line sits above a
			// heading. For a list of header, artist, artist, header, artist, only the rows at
			// positions 2 and 4 lose their divider.
			if (position == getItemCount() - 1) {
				binding.divider.setVisibility(View.GONE);
			} else {
				binding.divider.setVisibility(isHeader(position + 1) ? View.GONE : View.VISIBLE);
			}
		}
	}

	public interface ItemClickListener {
		void onArtistClick(ArtistEntity item);
		void onFavoriteClick(ArtistEntity item);
	}
}
