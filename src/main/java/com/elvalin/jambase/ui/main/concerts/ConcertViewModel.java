/*
 * Passes concert queries to the injected ConcertRepository and returns its Observable unchanged;
 * the repository field is filled by injection after construction, so getConcerts depends on that
 * having happened.
 */
package com.elvalin.jambase.ui.main.concerts;

import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.repository.ConcertRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ConcertViewModel extends CoreViewModel {

    @Inject ConcertRepository concertRepository;

    @Inject
    public ConcertViewModel() {
    }

    public Observable<SectionEntity.SectionResponse> getConcerts(Map<String, Object> query) {
        return concertRepository.getConcerts(query);
    }
}
