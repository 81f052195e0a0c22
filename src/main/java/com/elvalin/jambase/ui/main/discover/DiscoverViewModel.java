/*
 * Connects the discover screen to two repositories. Home sections and query history come from the
 * discover repository, either as observables or as calls that return nothing. Searches go to the
 * Algolia repository with a callback. Each completed search is pushed into a BehaviorSubject, so a
 * subscriber gets the latest result map at once and every later one. The repositories are
 * field-injected and stay null until injection runs after construction.
 */
package com.elvalin.jambase.ui.main.discover;

import com.elvalin.jambase.core.interfaces.SearchCompletionListener;
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;
import com.elvalin.jambase.data.network.response.sections.SectionsResponseEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.repository.AlgoliaRepository;
import com.elvalin.jambase.data.repository.DiscoverRepository;
import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DiscoverViewModel extends CoreViewModel {

    @Inject
    DiscoverRepository discoverRepository;

    @Inject
    AlgoliaRepository algoliaRepository;

    @Inject
    public DiscoverViewModel() {
    }

    /**
     * Holds only the most recent result map and replays it to each new subscriber.
     */
    private BehaviorSubject<Map<String, List<StickyData<SearchItemEntity>>>> searchResults = BehaviorSubject.create();

    private SearchCompletionListener searchCompletionListener = new SearchCompletionListener() {
        @Override
        public void searchCompleted(Map<String, List<StickyData<SearchItemEntity>>> items) {
            // Each callback emits the whole grouped map, which fully replaces what the screen
            // shows.
            searchResults.onNext(items);
        }
    };

    public Observable<Map<String, List<StickyData<SearchItemEntity>>>> getSearchResults() {
        // The return type is Observable, so callers see only the subscribe side of the subject.
        return searchResults;
    }

    public Observable<SectionsResponseEntity> getHomeSection() {
        return discoverRepository.getHomeSection("");
    }

    public void search(String query) {
        algoliaRepository.search(query, searchCompletionListener);
    }

    public Observable<List<SearchQueryHistoryEntity>> getQueryHistory() {
        return discoverRepository.getQueryHistory();
    }

    public void addQuery(SearchQueryHistoryEntity entity) {
        discoverRepository.addQuery(entity);
    }

    public void deleteQuery(SearchQueryHistoryEntity entity) {
        discoverRepository.deleteQuery(entity);
    }
}
