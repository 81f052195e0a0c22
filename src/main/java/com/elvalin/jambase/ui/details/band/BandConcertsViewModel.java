/*
 * Exposes a band-detail request: getBandDetail passes the band id straight to the injected
 * ArtistRepository and returns its Observable, with the repository set by field injection after
 * construction.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BandConcertsViewModel extends CoreViewModel {

    @Inject
    ArtistRepository artistRepository;

    @Inject
    public BandConcertsViewModel() {
    }

    public Observable<ArtistEntity> getBandDetail(long bandId) {
        return artistRepository.getBandDetail(bandId);
    }

}
