/*
 * Builds the request for a band's articles by putting the band id into a parameter map under
 * "band-id". It passes that map to the injected ArtistRepository and returns its Observable
 * unchanged. artistRepository is filled in by field injection after the no-argument constructor
 * runs.
 */
package com.elvalin.jambase.ui.details.band;

import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BandArticlesViewModel extends CoreViewModel {

    @Inject
    ArtistRepository artistRepository;

    @Inject
    public BandArticlesViewModel() {
    }

    public Observable<SectionEntity.SectionResponse> getBandArticles(long bandId) {
        Map<String, Object> params = new HashMap<>();
        params.put("band-id", bandId);
        return artistRepository.getBandArticles(params);
    }

}
