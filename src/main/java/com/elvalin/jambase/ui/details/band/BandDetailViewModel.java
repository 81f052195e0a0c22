/*
 * Thin view model for the band detail screen that hands the band id to ArtistRepository and
 * returns its Observables for loading the artist and for following or unfollowing; the repository
 * arrives by field injection after construction.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.network.response.TypeResponseEntity;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BandDetailViewModel extends CoreViewModel {

    @Inject
    ArtistRepository artistRepository;

    @Inject
    public BandDetailViewModel() {
    }

    public Observable<ArtistEntity> getBandDetail(long id) {
        return artistRepository.getBandDetail(id);
    }

    public Observable<TypeResponseEntity> followBand(long id, boolean toAdd) {
        return artistRepository.followBand(id, toAdd);
    }

}
