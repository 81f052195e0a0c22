/*
 * Passes the event screen's requests to injected repositories: event details come from
 * ConcertRepository and follow toggles from ArtistRepository. Each result comes back as an
 * Observable that the caller subscribes to and disposes.
 */
package com.elvalin.jambase.ui.details.event;

import com.elvalin.jambase.data.network.response.TypeResponseEntity;
import com.elvalin.jambase.data.network.response.event.EventEntity;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.ConcertRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EventDetailViewModel extends CoreViewModel {

	@Inject
	ConcertRepository concertRepository;

	@Inject
	ArtistRepository artistRepository;

	@Inject
	public EventDetailViewModel() {

	}

	public Observable<EventEntity> getEventDetail(long id) {
		return concertRepository.getEventDetail(id);
	}

	public Observable<TypeResponseEntity> followBand(long id, boolean isAdd) {
		return artistRepository.followBand(id, isAdd);
	}
}
