/*
 * Thin view model that hands the fragment the Observables from two injected repositories: live
 * stream detail and artist follow/unfollow.
 */
package com.elvalin.jambase.ui.details.livestream;

import com.elvalin.jambase.data.network.response.TypeResponseEntity;
import com.elvalin.jambase.data.network.response.livestream.LiveStreamResponseEntity;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.LiveStreamRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LiveStreamDetailViewModel extends CoreViewModel {

    @Inject LiveStreamRepository repository;
    @Inject
    ArtistRepository artistRepository;

    @Inject
    public LiveStreamDetailViewModel() {
    }

    /**
     * Returns the repository's Observable as is; the caller subscribes and handles threading and
     * errors.
     */
    public Observable<LiveStreamResponseEntity> getLiveStreamDetail(long livestreamId) {
        return repository.getLiveStreamDetail(livestreamId);
    }

    /**
     * isAdd selects follow (true) or unfollow (false) for the artist id.
     */
    public Observable<TypeResponseEntity> followBand(long id, boolean isAdd) {
        return artistRepository.followBand(id, isAdd);
    }

}
