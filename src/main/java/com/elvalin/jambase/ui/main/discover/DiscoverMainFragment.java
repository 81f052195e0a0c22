/*
 * Shows the discover home screen: a stack of section views built from home data, plus a search box
 * that switches among three exclusive panels. Home data is fetched through the view model, stored
 * in sharedHelper as the last discover response, and then rendered from that store, so a cached
 * copy appears at once on later starts. Typing in the focused box sends the text to the view
 * model, and the results come back through handleSearchResult; an empty box shows query history
 * instead. Submitted queries are added to history, and taps on results, sections and history rows
 * call back into this fragment.
 */
package com.elvalin.jambase.ui.main.discover;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.discover.SectionView;
import com.elvalin.jambase.core.enums.SearchPostType;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.interfaces.OnMoreClickCallback;
import com.elvalin.jambase.core.utils.AlgoliaUtil;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.network.response.sections.SectionsResponseEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;
import com.elvalin.jambase.databinding.FragmentDiscoverHomeBinding;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.base.BaseFragment;

import java.util.List;
import java.util.Map;

public class DiscoverMainFragment extends BaseFragment<FragmentDiscoverHomeBinding>
        implements QueryHistoryListAdapter.QueryCallback, SearchStickyRecyclerAdapter.SearchItemClickListener, OnDiscoverClickCallback {

    /**
     * Only one panel is visible at a time; setViewState shows the chosen one and hides the other
     * two.
     */
    private enum ViewStatus {
        MAIN,
        QUERY_HISTORY,
        SEARCH_RESULT
    }

    private DiscoverViewModel viewModel;

    private QueryHistoryListAdapter historyAdapter;
    private SearchStickyRecyclerAdapter searchResultAdapter;

    @Override
    public FragmentDiscoverHomeBinding inflateBinding(LayoutInflater inflater) {
        return FragmentDiscoverHomeBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        // Settings may be missing from the config, and then the search view keeps its default
        // hint.
        if (sharedHelper.getConfig().getSettings() != null)
            binding.search.setQueryHint(sharedHelper.getConfig().getSettings().getSearchPlaceHolder());

        historyAdapter = new QueryHistoryListAdapter(this);
        binding.history.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.history.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        binding.history.setAdapter(historyAdapter);

        searchResultAdapter = new SearchStickyRecyclerAdapter(this);
        binding.searchResult.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.searchResult.setAdapter(searchResultAdapter);

        binding.cancel.setOnClickListener(view -> cancel());

        // Gaining focus with an empty box shows history. Losing focus returns to the main panel
        // only when the box is empty, so typed results stay visible after focus leaves.
        binding.search.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.cancel.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(binding.search.getQuery())) {
                    setViewState(ViewStatus.QUERY_HISTORY);
                }
            } else if (TextUtils.isEmpty(binding.search.getQuery())) {
                binding.cancel.setVisibility(View.GONE);
                setViewState(ViewStatus.MAIN);
            }
        });

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Each submit is stored with the current time. Returning false lets SearchView
                // apply its default submit handling.
                viewModel.addQuery(new SearchQueryHistoryEntity(query, System.currentTimeMillis()));
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text changes that arrive while the box is unfocused neither switch panels nor
                // start a search.
                if (!binding.search.hasFocus())
                    return true;

                // Clearing the text brings back the history panel. Any other text, even one
                // character, starts a new search, and its results arrive later through the
                // search-results stream.
                if (TextUtils.isEmpty(newText)) {
                    setViewState(ViewStatus.QUERY_HISTORY);
                } else {
                    search(newText);
                }
                return false;
            }
        });

        setViewState(ViewStatus.MAIN);
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DiscoverViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // A response cached from an earlier load is rendered right away, before getHomeContent
        // fetches a new one.
        if (sharedHelper.getLastDiscover() != null)
            updateView();
        // The view model's search subject replays its latest value, so subscribing after a search
        // has run calls handleSearchResult at once and switches to the results panel.
        autoDispose(viewModel.getSearchResults().subscribe(this::handleSearchResult));
        autoDispose(viewModel.getQueryHistory().subscribe((history) -> historyAdapter.submitList(history)));
        getHomeContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        showStatusBar();
        showHideBottomBar(true);
        // The section views are told to update their adapters on every resume, not only when data
        // changes.
        updateAdapters();
    }

    public void refresh() {
        getHomeContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getHomeContent() {
        // The progress dialog is shown only when nothing is cached yet. With a cached response,
        // the old content stays visible while the new one loads.
        boolean firstTime = sharedHelper.getLastDiscover() == null;
        if (firstTime)
            ((BaseActivity) requireActivity()).showProgressDialog(true);
        // When offline, no request is made and the cached content, if there is any, stays on
        // screen.
        if (CommonUtils.isOnline()) {
            autoDispose(viewModel.getHomeSection().subscribe(data -> {
                if (firstTime)
                    ((BaseActivity) requireActivity()).showProgressDialog(false);
                // The response is stored before rendering because updateView reads from
                // sharedHelper, not from this parameter.
                sharedHelper.setLastDiscover(data);
                updateView();
            }, e -> {
                // A failed load only shows a toast; the views already rendered are left in place.
                CommonUtils.showToast(e.getLocalizedMessage());
            }));
        }
    }

    @Override
    public void onSearchItemClick(SearchItemEntity item) {
        // Dispatches on the post-type string. Shows and festivals both open the event detail, and
        // a type that matches none of the five cases is ignored.
        if (item.getPostType().equals(SearchPostType.ARTICLE.getType()))
            goToArticle(item.getWebLink());
        else if (item.getPostType().equals(SearchPostType.BAND.getType()))
            goToBandDetail(item.getId(), item.getPostTitle(), item.getImage());
        else if (item.getPostType().equals(SearchPostType.SHOW.getType()) || item.getPostType().equals(SearchPostType.FESTIVAL.getType()))
            goToEventDetail(item.getId(), item.getPostTitle(), item.getImage());
        else if (item.getPostType().equals(SearchPostType.VENUE.getType()))
            goToVenue(item.getId(), item.getPostTitle());
    }

    @Override
    public void onQuerySelected(SearchQueryHistoryEntity query) {
        // Passing true submits the query, so onQueryTextSubmit records it in history again with a
        // new timestamp. Because the box has focus here, the text change also starts a search.
        binding.search.setQuery(query.getQuery(), true);
    }

    @Override
    public void onQueryDelete(SearchQueryHistoryEntity query) {
        viewModel.deleteQuery(query);
    }

    private void setViewState(ViewStatus show) {
        binding.main.setVisibility((show == ViewStatus.MAIN) ? View.VISIBLE : View.GONE);
        binding.history.setVisibility((show == ViewStatus.QUERY_HISTORY) ? View.VISIBLE : View.GONE);
        binding.searchResult.setVisibility((show == ViewStatus.SEARCH_RESULT) ? View.VISIBLE : View.GONE);
    }

    private void search(String query) {
        viewModel.search(query);
    }

    private void cancel() {
        // The query is cleared while focus is still held, and only then is focus dropped. The
        // focus listener therefore sees an empty box, and all paths end with cancel hidden and the
        // main panel shown.
        binding.search.setQuery("", false);
        binding.cancel.setVisibility(View.GONE);
        binding.search.clearFocus();
        setViewState(ViewStatus.MAIN);
    }

    private void updateView() {
        SectionsResponseEntity data = sharedHelper.getLastDiscover();
        // An empty section list leaves the sections already rendered in place. Otherwise every
        // view is removed before re-adding, so repeated calls never duplicate sections.
        if (data.getSections().size() > 0) {
            binding.container.removeAllViews();
            for (SectionEntity section : data.getSections())
                addSection(section);
        }
    }

    @Override
    public void onDiscoverClicked(DiscoverEntity viewData) {
        discoverClicked(viewData);
    }

    private void addSection(SectionEntity entity) {
        SectionView view = new SectionView(requireActivity());
        view.setCallback(this);
        // The hosting activity must implement OnMoreClickCallback; otherwise this cast throws
        // ClassCastException.
        view.setMoreClickCallback((OnMoreClickCallback) requireActivity());
        binding.container.addView(view);
        view.setSectionData(entity);
    }

    private void updateAdapters() {
        if (binding.container.getChildCount() > 0) {
            // Only SectionView children are updated; other child views are skipped.
            for (int i = 0; i< binding.container.getChildCount(); i++) {
                View v = binding.container.getChildAt(i);
                if (v instanceof SectionView)
                    ((SectionView) v).updateAdapters();
            }
        }
    }

    private void handleSearchResult(Map<String, List<StickyData<SearchItemEntity>>> searchItemEntities) {
        setViewState(ViewStatus.SEARCH_RESULT);
        // Old results are cleared and the change is announced before any new groups are added.
        searchResultAdapter.clear();
        searchResultAdapter.notifyDataSetChanged();

        // Groups are added in a fixed order: artists, concerts, festivals, articles, venues. A key
        // missing from the map adds no header; for example, a map holding only the event and venue
        // keys gives two groups, concerts then venues.
        if (searchItemEntities.containsKey(AlgoliaUtil.BAND_INDEX))
            searchResultAdapter.setHeaderAndData(searchItemEntities.get(AlgoliaUtil.BAND_INDEX), new StickyHeader(getString(R.string.artists), R.layout.item_search_list_header));
        if (searchItemEntities.containsKey(AlgoliaUtil.EVENT_INDEX))
            searchResultAdapter.setHeaderAndData(searchItemEntities.get(AlgoliaUtil.EVENT_INDEX), new StickyHeader(getString(R.string.concerts), R.layout.item_search_list_header));
        if (searchItemEntities.containsKey(AlgoliaUtil.FESTIVAL_INDEX))
            searchResultAdapter.setHeaderAndData(searchItemEntities.get(AlgoliaUtil.FESTIVAL_INDEX), new StickyHeader(getString(R.string.festivals), R.layout.item_search_list_header));
        if (searchItemEntities.containsKey(AlgoliaUtil.ARTICLES_INDEX))
            searchResultAdapter.setHeaderAndData(searchItemEntities.get(AlgoliaUtil.ARTICLES_INDEX), new StickyHeader(getString(R.string.articles), R.layout.item_search_list_header));
        if (searchItemEntities.containsKey(AlgoliaUtil.VENUES_INDEX))
            searchResultAdapter.setHeaderAndData(searchItemEntities.get(AlgoliaUtil.VENUES_INDEX), new StickyHeader(getString(R.string.venues), R.layout.item_search_list_header));

        searchResultAdapter.notifyDataSetChanged();
    }
}
