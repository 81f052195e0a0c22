/*
 * Thin view model that hands calendar page requests, with their paging parameters, straight to the
 * injected ConcertRepository and keeps no state.
 */
package com.elvalin.jambase.ui.main.profile;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.repository.ConcertRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MyCalendarViewModel extends CoreViewModel {

    @Inject
    SharedHelper sharedHelper;

    @Inject
    ConcertRepository repository;

    @Inject
    public MyCalendarViewModel() {
    }

    /**
     * params is passed on unchanged, for example the paged and items-per-page values from the
     * fragment.
     */
    public Observable<SectionEntity.SectionResponse> getCalendar(Map<String, Object> params) {
        return repository.getCalendar(params);
    }
}
