/*
 * Shows the signed-in user's favorite artists as a list split into titled sections and lets them
 * follow or unfollow each artist. initializeUI builds the sticky-header adapter, initializeVM gets
 * the view model, and observeViewModel starts the first load, whose response handleData regroups
 * by each artist's header before filling the adapter. Taps come back through the adapter's click
 * listener: an artist tap leaves as a local broadcast, and a heart tap calls followBand and flips
 * the artist's flag when it succeeds. Without an auth token nothing is loaded or changed, and
 * onResume swaps the list for a sign-in prompt when no user is stored.
 */
package com.elvalin.jambase.ui.main.profile;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.artist.ArtistResponse;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.databinding.FragmentListViewBinding;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FavoriteArtistFragment extends BaseFragment<FragmentListViewBinding> implements
        FavoriteArtistStickyRecyclerAdapter.ItemClickListener {

    private FavoriteArtistViewModel viewModel;
    /**
     * Request codes that onActivityResult matches to tell which screen has returned.
     */
    private static final int SIGNIN_REQUEST_CODE = 100;
    private static final int SIGNUP_REQUEST_CODE = 101;

    /**
     * Created in initializeUI; each load clears and refills it, and onFavoriteClick redraws it
     * after changing an entity in place.
     */
    private FavoriteArtistStickyRecyclerAdapter adapter;

    @Override
    public FragmentListViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentListViewBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        binding.emptyView.setText(getString(R.string.no_tracked_band));

        // The fragment itself is the listener, so row and heart taps arrive at onArtistClick and
        // onFavoriteClick.
        adapter = new FavoriteArtistStickyRecyclerAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);

        binding.signinView.intro.setText(getString(R.string.intro_favorite_artist_signin));
        // Opens sign-in with an empty user name, as no name is known yet from this prompt.
        binding.signinView.signIn.setOnClickListener((v) -> {
            gotoSignIn("");
        });

        binding.signinView.signUp.setOnClickListener((v) -> {
            gotoSignUp();
        });
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteArtistViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // The only load at start-up; later loads come through refresh, for example after a
        // successful sign-in.
        getFavoriteArtist();
    }

    /**
     * Fetches favorites and rebuilds the list on each emission; without a saved auth token it
     * returns at once and leaves whatever the adapter already holds.
     */
    private void getFavoriteArtist() {
        if (TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            return;
        }

        autoDispose(
                viewModel
                        .getFavoriteArtists()
                        .subscribe(
                                response -> {
                                    // Cleared before filling so a repeat load, such as one from
                                    // refresh, does not append a second copy of every section.
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();

                                    // A null response leaves the list empty, so updateView then
                                    // shows the empty message.
                                    if(response != null)
                                        handleData(response);

                                    updateView();
                                }, throwable -> {
                                    // On failure the current rows stay as they were and only a
                                    // toast reports the error.
                                    CommonUtils.showToast(throwable.getLocalizedMessage());
                                }));
    }

    /**
     * Shows the list when the adapter has any rows and the empty message otherwise, so the two are
     * never visible together.
     */
    private void updateView() {
        binding.listview.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onArtistClick(ArtistEntity entity) {
        // The artist is not opened here; the local broadcast carries the entity under
        // "artist_data" to whichever receiver listens for this action.
        Intent intent = new Intent("com.elvalin.JamBase.profile_artist_clicked");
        intent.putExtra("artist_data", entity);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    @Override
    public void onFavoriteClick(final ArtistEntity entity) {
        // A signed-out tap is dropped without any message.
        if (TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            return;
        }

        // The wanted state is the opposite of the current flag, so a tracked artist (true) sends
        // followBand(id, false).
        final boolean shouldFollow = !entity.isUserTracking();
        if (CommonUtils.isOnline()) {
            autoDispose(viewModel
                    .followBand(entity.getID(), shouldFollow)
                    .subscribe(
                            display -> {
                                // A response type containing "success" or "warning" counts as
                                // done; the entity is changed in place and the whole list redrawn,
                                // so the heart icon flips without a reload.
                                if (display.getType().contains("success") || display.getType().contains("warning")) {
                                    entity.setUserTracking(shouldFollow);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Any other type leaves the flag unchanged and shows an alert
                                    // naming the artist, or a generic artist label when the name
                                    // is empty, and whether favoriting or unfavoriting failed.
                                    String artistName = TextUtils.isEmpty(entity.getName()) ? getString(R.string.an_artist) : entity.getName();
                                    String followValue = getString(shouldFollow ? R.string.favorited : R.string.unfavorited);
                                    String message = String.format(getString(R.string.follow_band_failed), artistName, followValue);
                                    DialogUtils.showAlertDialog(requireActivity(),
                                                "",
                                                message,
                                            getString(R.string.ok),
                                                "",
                                                null);
                                }
                            },
                            throwable -> {
                                CommonUtils.showToast(throwable.getLocalizedMessage());
                            }));
        } else {
            // Offline taps change nothing and send no request.
            CommonUtils.showToast(getString(R.string.no_internet));
        }
    }

    /**
     * Regroups all chunk items by each item's own header rather than by chunk; the TreeMap orders
     * sections by the header strings' natural order, while items within a section keep the order
     * of getChunksSort and then of each chunk. For example, chunks sorted [x, y], with x holding
     * headers B then A and y holding A, give section A = [x's A, y's A] followed by section B =
     * [x's B].
     */
    private void handleData(ArtistResponse response) {
        TreeMap<String, List<StickyData<ArtistEntity>>> groupedData = new TreeMap();
        List<String> sorted = response.getChunksSort();

        for (String key : sorted) {
            for (ArtistEntity item : response.getChunks().get(key).getItems()) {
                if (!groupedData.containsKey(item.getHeader())) {
                    groupedData.put(item.getHeader(), new ArrayList<>());
                }

                groupedData.get(item.getHeader()).add(new StickyData(item));
            }
        }

        for (Map.Entry<String, List<StickyData<ArtistEntity>>> item : groupedData.entrySet()) {
            // Every section uses the same header layout, titled with its grouping key.
            StickyHeader header = new StickyHeader(item.getKey(), R.layout.item_search_list_header);
            adapter.setHeaderAndData(item.getValue(), header);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume so a sign-in or sign-out elsewhere shows when the user returns;
        // the list and the sign-in prompt are never both shown.
        binding.signedView.setVisibility(sharedHelper.getCurrentUser() == null ? View.GONE : View.VISIBLE);
        binding.signinParent.setVisibility(sharedHelper.getCurrentUser() == null ? View.VISIBLE : View.GONE);
    }

    /**
     * Public entry for a reload; it keeps the same token check as the first load.
     */
    public void refresh() {
        getFavoriteArtist();
    }

    /**
     * Opened for a result so that a successful sign-in reloads the list in onActivityResult; any
     * name given is passed along as user_name.
     */
    private void gotoSignIn(String username) {
        Intent intent = new Intent(requireActivity(), SignInActivity.class);
        intent.putExtra("from_profile", true);
        intent.putExtra("user_name", username);
        startActivityForResult(intent, SIGNIN_REQUEST_CODE);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void gotoSignUp() {
        // Started without a request code, so closing that screen does not reach onActivityResult
        // here.
        Intent intent = new Intent(getContext(), SignInActivity.class);
        intent.putExtra("shouldPresentLogin", true);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SIGNIN_REQUEST_CODE) {
                refresh();
            } else if (requestCode == SIGNUP_REQUEST_CODE) {
                // The returned return_data is handed to the sign-in screen as its user name.
                gotoSignIn(data.getStringExtra("return_data"));
            }
        }
    }
}
