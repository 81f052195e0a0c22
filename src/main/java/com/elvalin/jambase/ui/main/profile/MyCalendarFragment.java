/*
 * Lists the signed-in user's calendar of events, loading pages of 30 as the list scrolls and
 * inserting a header row before each day. refresh resets the paging state and requests page 1, and
 * the scroll listener asks loadConcert for each later page. Each response is merged into data, a
 * list handed to the adapter once and redrawn with notifyDataSetChanged. chunkMap records the day
 * keys that already have a header, so later pages do not repeat one. Event taps leave as a local
 * broadcast, and onResume shows a sign-in prompt instead of the list when no user is stored.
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
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.listener.EndlessScrollListener;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DateUtil;
import com.elvalin.jambase.data.network.response.sections.BasicSectionEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.databinding.FragmentListViewBinding;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class MyCalendarFragment extends BaseFragment<FragmentListViewBinding>
        implements OnDiscoverClickCallback {

    private MyCalendarViewModel viewModel;
    private static final int SIGNIN_REQUEST_CODE = 100;
    private static final int SIGNUP_REQUEST_CODE = 101;

    /**
     * Cleared when the final page arrives or a load fails, and set again only by refresh.
     */
    private boolean canLoadMore = true;
    /**
     * The next page to request, set from the page that actually arrived.
     */
    private int pageNumber = 1;
    /** The page request in flight, dropped by refresh so an older page is not added to the new list. */
    private Disposable pageLoad;
    /**
     * Created with the fragment and given to the adapter once, so it is changed in place rather
     * than replaced.
     */
    private ArrayList<DiscoverEntity> data;
    /**
     * Used as a set of day keys that already have a header row; each key maps to itself.
     */
    private Map<String, String> chunkMap;

    private ConcertListAdapter adapter;

    public MyCalendarFragment() {
        super();
        chunkMap = new HashMap<>();
        data = new ArrayList<>();
    }

    @Override
    public FragmentListViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentListViewBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        binding.emptyView.setText(getString(R.string.no_calendar_event));

        adapter = new ConcertListAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);
        adapter.submitList(data);

        binding.signinView.intro.setText(getString(R.string.intro_my_calendar_signin));
        binding.signinView.signIn.setOnClickListener((v) -> {
            gotoSignIn("");
        });
        binding.signinView.signUp.setOnClickListener((v) -> {
            gotoSignUp();
        });

        // Asks for the next page when the listener triggers; loadConcert reports false when paging
        // has stopped or no one is signed in.
        binding.listview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore() {
                return loadConcert(pageNumber);
            }
        });
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyCalendarViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // The first load goes through refresh so it starts from the same reset state as every
        // later reload.
        refresh();
    }

    /**
     * Requests one page and merges it into data; with paging stopped or no auth token it returns
     * false without a request, and offline it makes no request.
     */
    private boolean loadConcert(final int page) {
        if (!canLoadMore) {
            return false;
        }
        if (TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            return false;
        }

        Map<String, Object> params = new HashMap<>();
        // Pages count from 1, each asking for 30 items.
        params.put("paged", page);
        params.put("items-per-page", 30);

        if (CommonUtils.isOnline()) {
            autoDispose(
                    pageLoad = viewModel
                            .getCalendar(params)
                            .subscribe(
                                    response -> {
                                        // Page 1 replaces the list, so a refresh drops both the
                                        // old rows and the record of headed days.
                                        if (page == 1) {
                                            data.clear();
                                            chunkMap.clear();
                                        }

                                        List<DiscoverEntity> tempData = new ArrayList<>();

                                        for (String key : response.getChunksSort()) {
                                            // a header row is added only the first time a day appears
                                            if (!chunkMap.containsKey(key)) {
                                                // Recorded even when the title turns out empty, so
                                                // that day never gets a header on a later page
                                                // either.
                                                chunkMap.put(key, key);
                                                BasicSectionEntity chunk = response.getChunks().get(key);
                                                String title  = chunk.getHeaderTitle();
                                                // A day with an empty title gets no header row;
                                                // otherwise the header's time comes from the day key
                                                // parsed with DateUtil.FORMAT_YYYYMMDD.
                                                if(!TextUtils.isEmpty(title))
                                                    tempData.add(new DiscoverEntity("header", title,
                                                            DateUtil.convertDateStrToMilliseconds(key, DateUtil.FORMAT_YYYYMMDD)));
                                            }
                                            // Items are added whether or not the header was new,
                                            // so a day that ends page 1 and opens page 2 continues
                                            // under the header placed on page 1.
                                            tempData.addAll(response.getChunks().get(key).getItems());
                                        }
                                        data.addAll(tempData);
                                        adapter.notifyDataSetChanged();

                                        // The empty message shows only when data has no rows at
                                        // all, header rows included.
                                        binding.emptyView.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                                        // The next page follows the page that arrived, so two
                                        // overlapping loads of page 1 do not skip page 2.
                                        canLoadMore = !response.getPagination().isFinal();
                                        pageNumber = page + 1;
                                    }, throwable -> {
                                        // A failed page stops scroll loading until refresh, and
                                        // rows already shown are kept.
                                        canLoadMore = false;
                                        binding.emptyView.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                                    }));
        }
        return true;
    }

    @Override
    public void onDiscoverClicked(DiscoverEntity concert) {
        // The event is not opened here; it is broadcast under "discover_data" to whichever
        // receiver listens for this action.
        Intent intent = new Intent("com.elvalin.JamBase.profile_discover_clicked");
        intent.putExtra("discover_data", concert);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void refresh() {
        // Also the way to resume after a failed page, since canLoadMore is set back to true here.
        if (pageLoad != null) pageLoad.dispose();
        canLoadMore = true;
        pageNumber = 1;
        loadConcert(pageNumber);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on each resume so a sign-in or sign-out elsewhere shows when the user comes
        // back.
        binding.signedView.setVisibility(sharedHelper.getCurrentUser() == null ? View.GONE : View.VISIBLE);
        binding.signinParent.setVisibility(sharedHelper.getCurrentUser() == null ? View.VISIBLE : View.GONE);
    }

    private void gotoSignIn(String username) {
        Intent intent = new Intent(requireActivity(), SignInActivity.class);
        intent.putExtra("from_profile", true);
        intent.putExtra("user_name", username);
        // Opened for a result so that a successful sign-in reloads the calendar through refresh.
        startActivityForResult(intent, SIGNIN_REQUEST_CODE);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void gotoSignUp() {
        // Sign-up runs in an in-app web page; when it returns RESULT_OK, its return_data becomes
        // the user name passed to sign-in.
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("web_url", "https://www.concerts.example/join-minimal?appwrapper&build=523");
        intent.putExtra("title", getString(R.string.sign_up));
        startActivityForResult(intent, SIGNUP_REQUEST_CODE);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SIGNIN_REQUEST_CODE) {
                refresh();
            } else if (requestCode == SIGNUP_REQUEST_CODE) {
                gotoSignIn(data.getStringExtra("return_data"));
            }
        }
    }
}
