/*
 * Shows one filtered, paged list of concerts under sticky section headers, and fetches more pages
 * as the user scrolls. loadConcert builds each request from the location, radius and date filters
 * kept in sharedHelper and from the filter type in the fragment arguments. Its subscriber passes
 * the response to handleData, which groups the items under one header per chunk key. The scroll
 * listener, refresh and the request callbacks share canLoadMore, pageNumber and pageLoad. refresh
 * cancels any pending page and starts again at page 1, and both onResume and a successful sign-in
 * call it.
 */
package com.elvalin.jambase.ui.main.concerts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.stickyrecyclerview.stickydata.HeaderData;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.listener.EndlessScrollListener;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.config.OptionsEntity;
import com.elvalin.jambase.data.network.response.sections.BasicSectionEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.databinding.FragmentListViewBinding;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ConcertChildFragment extends BaseFragment<FragmentListViewBinding> implements OnDiscoverClickCallback {

    /**
     * Argument key for the list kind: 1 asks for shows, 2 for the signed-in user's bands and 3 for
     * festivals; any other value sends neither a type nor a band filter.
     */
    public static final String FILTER_TYPE = "filter_type";

    /**
     * Request codes that let onActivityResult tell a finished sign-in from a finished sign-up.
     */
    private static final int SIGNIN_REQUEST_CODE = 100;
    private static final int SIGNUP_REQUEST_CODE = 101;

    private ConcertViewModel viewModel;

    private StickyConcertListAdapter adapter;

    /**
     * Stays 0 until initializeUI reads the arguments, where a missing key gives 1.
     */
    private int filterType = 0;
    /**
     * Set false when a page comes back marked final or a request fails; only refresh sets it true
     * again.
     */
    private boolean canLoadMore = true;

    /**
     * Page the scroll listener asks for next; it moves forward when a page arrives and goes back
     * to 1 on refresh.
     */
    private int pageNumber = 1;

    /** The page request in flight, dropped by refresh so an older page is not added to the new list. */
    private Disposable pageLoad;

    /**
     * One header per chunk key, kept across pages so a chunk that continues on a later page is
     * given the same header object; cleared when page 1 arrives.
     */
    private Map<String, HeaderData> chunkMap = new HashMap<>();

    public ConcertChildFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts filterType into the arguments, so the value is still there when the system recreates
     * the fragment.
     */
    public static ConcertChildFragment newInstance(int filterType) {
        ConcertChildFragment fragment = new ConcertChildFragment();

        Bundle args = new Bundle();
        args.putInt(FILTER_TYPE, filterType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public FragmentListViewBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentListViewBinding.inflate(layoutInflater);
    }

    @Override
    public void initializeUI() {
        if (getArguments() != null) {
            filterType = getArguments().getInt(FILTER_TYPE, 1);
        }

        adapter = new StickyConcertListAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);

        binding.signinView.intro.setText(getString(R.string.intro_my_artist_signin));

        //Go to auth page on 'SIGN IN' button click
        binding.signinView.signIn.setOnClickListener(v -> gotoSignIn(""));

        //Go to webview which has sign up page on 'SIGN UP' button click
        binding.signinView.signUp.setOnClickListener(v -> gotoSignUp());

        // Each request for more loads pageNumber; the boolean from loadConcert tells the listener
        // whether a load was started.
        binding.listview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore() {
                return loadConcert(pageNumber);
            }
        });
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConcertViewModel.class);
    }

    @Override
    protected void observeViewModel() {

    }

    /**
     * Returns false and sends nothing when no pages are left, or when the My Artists list (type 2)
     * has an empty auth token; otherwise it returns true, even when offline and no request goes
     * out.
     */
    private boolean loadConcert(int page) {
        if (!canLoadMore) return false;

        boolean isMyArtist = (filterType == 2);
        if (isMyArtist) {
            //Requires a signed-in user
            if (TextUtils.isEmpty(sharedHelper.getAuthToken())) return false;
        }

        //Use default location if null
        if (sharedHelper.getCurrentLocation() == null) {
            // Saves the default location, so later loads and other readers of sharedHelper see it
            // as the current one.
            sharedHelper.setCurrentLocation(sharedHelper.getDefaultLocation());
        }

        LocationEntity locationEntity = sharedHelper.getCurrentLocation();
        OptionsEntity.LabelWrapEntity dateFilter = sharedHelper.getCurrentDateFilter();
        OptionsEntity.LabelWrapEntity radiusFilter = sharedHelper.getCurrentRadiusFilter();

        //Query params: paged, items-per-page, lat, lng, radius, date-preset, date-first, date-last, type, band-filter
        Map<String, Object> query = new HashMap<>();
        // Pages are 30 items long; the page number comes from the caller.
        query.put("paged", page);
        query.put("items-per-page", 30);
        query.put("lat", locationEntity.getCoordinate().getLat());
        query.put("lng", locationEntity.getCoordinate().getLng());

        // Metro locations send no radius; other locations send the radius key parsed as an int, so
        // a key that is not a number throws NumberFormatException here.
        if (!locationEntity.isMetro()) {
            query.put("radius", Integer.parseInt(radiusFilter.getKey()));
        }

        // A preset key is sent as it is. "custom" sends explicit bounds, and an empty last date
        // falls back to the first, so with only a first date set, date-first and date-last carry
        // the same value.
        if (!dateFilter.getKey().equals("custom")) {
            query.put("date-preset", dateFilter.getKey());
        } else {
            if (!TextUtils.isEmpty(dateFilter.getValue().getFirst())) {
                query.put("date-first", dateFilter.getValue().getFirst());
            }

            if (!TextUtils.isEmpty(dateFilter.getValue().getLast())) {
                query.put("date-last", dateFilter.getValue().getLast());
            } else {
                query.put("date-last", dateFilter.getValue().getFirst());
            }
        }

        switch (filterType) {
            case 1:
                query.put("type", "show");
                break;
            case 2:
                query.put("band-filter", "mybands");
                break;
            case 3:
                query.put("type", "festival");
                break;
        }

        if (CommonUtils.isOnline()) {
            // The subscription is kept in pageLoad so refresh can cancel it, and it is also passed
            // to autoDispose; page 1 replaces the list, and later pages add to it.
            autoDispose(pageLoad = viewModel.getConcerts(query).subscribe(data -> {
                handleData(data, (page == 1));
                canLoadMore = !data.getPagination().isFinal();
                // The next page follows the page that arrived (even a final one; canLoadMore then
                // blocks it), so two overlapping loads of page 1 (on resume and on a tab switch)
                // do not skip page 2.
                pageNumber = page + 1;
            }, throwable -> {
                // After a failure nothing more is paged until the next refresh, and the empty view
                // shows only if no rows are listed.
                canLoadMore = false;
                binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }));
        } else {
            CommonUtils.showToast(getString(R.string.no_internet));
        }
        return true;
    }

    @Override
    public void onDiscoverClicked(DiscoverEntity discoverEntity) {
        // Any local receiver registered for this action gets the clicked item under
        // "discover_data".
        Intent intent = new Intent("com.elvalin.JamBase.concert_discover_clicked");
        intent.putExtra("discover_data", discoverEntity);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cancels before resetting so that a late page from the old sequence cannot land on the new
     * list, then asks for page 1 directly instead of waiting for the scroll listener.
     */
    public void refresh() {
        if (pageLoad != null) pageLoad.dispose();
        canLoadMore = true;
        pageNumber = 1;
        loadConcert(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh below runs for every filter type; for My Artists with no auth token, loadConcert
        // returns before sending anything.
        if (filterType == 2) {
            //Show the sign-in prompt when no user is signed in
            binding.signedView.setVisibility(sharedHelper.getCurrentUser() == null ? View.GONE : View.VISIBLE);
            binding.signinParent.setVisibility(sharedHelper.getCurrentUser() == null ? View.VISIBLE : View.GONE);
        }

        refresh();
    }

    /**
     * Sends username as user_name: empty from the sign-in button, or the name that the sign-up
     * page returned.
     */
    private void gotoSignIn(String username) {
        Intent intent = new Intent(requireActivity(), SignInActivity.class);
        intent.putExtra("from_profile", true);
        intent.putExtra("user_name", username);
        startActivityForResult(intent, SIGNIN_REQUEST_CODE);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Opens the join page in WebViewActivity; a RESULT_OK reply continues in onActivityResult,
     * which opens sign-in with the returned name.
     */
    private void gotoSignUp() {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("web_url", "https://www.concerts.example/join-minimal?appwrapper&build=523");
        intent.putExtra("title", getString(R.string.sign_up));
        startActivityForResult(intent, SIGNUP_REQUEST_CODE);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * initializeFlag is true only for page 1, which empties the header map and the adapter first.
     * Chunks are walked in getChunksSort order, so if page 1 holds chunks A and B and page 2 holds
     * B and C, B on page 2 gets the header that page 1 created.
     */
    private void handleData(SectionEntity.SectionResponse response, boolean initializeFlag) {
        if (initializeFlag) {
            chunkMap.clear();

            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        for (String sortKey : response.getChunksSort()) {
            List<StickyData> stickyDataList = new ArrayList<>();

            BasicSectionEntity entity = response.getChunks().get(sortKey);
            for (DiscoverEntity discoverEntity : entity.getItems()) {
                stickyDataList.add(new StickyData(discoverEntity));
            }

            if (!chunkMap.containsKey(sortKey)) {
                String title = response.getChunks().get(sortKey).getHeaderTitle();
                chunkMap.put(sortKey, new StickyHeader(title, R.layout.item_header));
            }

            adapter.setHeaderAndData(stickyDataList, chunkMap.get(sortKey));
        }

        // The empty view shows only when the adapter holds no rows after this page.
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts: a sign-in reloads the list, and a sign-up leads to sign-in with
        // the name from return_data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SIGNIN_REQUEST_CODE) {
                refresh();
            } else if (requestCode == SIGNUP_REQUEST_CODE) {
                gotoSignIn(data.getStringExtra("return_data"));
            }
        }
    }
}
