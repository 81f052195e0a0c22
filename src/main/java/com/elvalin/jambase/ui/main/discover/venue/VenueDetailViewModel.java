/*
 * Forwards a venue id to the injected ConcertRepository and returns its Observable of
 * VenueResponseEntity unchanged. The repository field is only set by injection after the
 * constructor runs, so calls must come after that.
 */
package com.elvalin.jambase.ui.main.discover.venue;

import com.elvalin.jambase.data.network.response.venue.VenueResponseEntity;
import com.elvalin.jambase.data.repository.ConcertRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VenueDetailViewModel extends CoreViewModel {
    @Inject
    ConcertRepository concertRepository;

    @Inject
    public VenueDetailViewModel() {

    }

    public Observable<VenueResponseEntity> getVenueDetail(long venueId) {
        return concertRepository.getVenueDetail(venueId);
    }
}
