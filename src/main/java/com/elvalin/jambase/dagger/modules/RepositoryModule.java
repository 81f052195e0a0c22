/*
 * Declares how each data repository is built from shared helpers: every method takes its
 * dependencies as parameters, which the component resolves from other bindings, and constructs the
 * repository with them. Each method is @Singleton, so within a singleton-scoped component each
 * repository is created once and then reused by every consumer.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.core.CoreMobileExecutors;
import com.elvalin.jambase.core.utils.AlgoliaUtil;
import com.elvalin.jambase.core.utils.GooglePlacesUtil;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.repository.AlgoliaRepository;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.ConcertRepository;
import com.elvalin.jambase.data.repository.DiscoverRepository;
import com.elvalin.jambase.data.repository.GooglePlacesRepository;
import com.elvalin.jambase.data.repository.LiveStreamRepository;
import com.elvalin.jambase.data.repository.UserRepository;
import com.elvalin.jambase.data.room.dao.SearchQueryHistoryDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RepositoryModule {

    @Provides @Singleton
    public UserRepository provideUserRepository(ApiInterface apiInterface) {
        return new UserRepository(apiInterface);
    }

    /**
     * DiscoverRepository is the only one here that needs the search history DAO and the executors,
     * so changing its constructor means updating this parameter list too.
     */
    @Provides @Singleton
    public DiscoverRepository provideDiscoverRepository(SharedHelper sharedHelper, ApiInterface apiInterface,
                                                        SearchQueryHistoryDao searchQueryHistoryDao, CoreMobileExecutors executors) {
        return new DiscoverRepository(sharedHelper, apiInterface, searchQueryHistoryDao, executors);
    }

    @Provides @Singleton
    public GooglePlacesRepository provideGooglePlacesRepository(GooglePlacesUtil googlePlacesUtil) {
        return new GooglePlacesRepository(googlePlacesUtil);
    }

    /**
     * AlgoliaRepository depends only on AlgoliaUtil, so no network interface is passed.
     */
    @Provides @Singleton
    public AlgoliaRepository provideAlgoliaRepository(AlgoliaUtil algoliaUtil) {
        return new AlgoliaRepository(algoliaUtil);
    }

    @Provides @Singleton
    public ConcertRepository provideConcertRepository(ApiInterface apiInterface, SharedHelper sharedHelper) {
        return new ConcertRepository(apiInterface, sharedHelper);
    }

    /**
     * The constructor takes sharedHelper first and apiInterface second, the reverse of this
     * method's parameters; keep that order when editing.
     */
    @Provides @Singleton
    public ArtistRepository provideArtistRepository(ApiInterface apiInterface, SharedHelper sharedHelper) {
        return new ArtistRepository(sharedHelper, apiInterface);
    }

    @Provides @Singleton
    public LiveStreamRepository provideLivestreamRepository(ApiInterface apiInterface, SharedHelper sharedHelper) {
        return new LiveStreamRepository(apiInterface, sharedHelper);
    }

}
