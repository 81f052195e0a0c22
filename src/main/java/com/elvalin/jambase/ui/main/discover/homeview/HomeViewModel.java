/*
 * Passes the home-section request for a filter string straight to the injected DiscoverRepository
 * and returns its Observable unchanged. The repository is set by field injection after
 * construction, so calls must come after injection.
 */
package com.elvalin.jambase.ui.main.discover.homeview;

import com.elvalin.jambase.data.network.response.sections.SectionsResponseEntity;
import com.elvalin.jambase.data.repository.DiscoverRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HomeViewModel extends CoreViewModel {
    @Inject
    DiscoverRepository discoverRepository;

    @Inject
    public HomeViewModel() {

    }

    public Observable<SectionsResponseEntity> getHomeSection(String viewFilter) {
        return discoverRepository.getHomeSection(viewFilter);
    }
}
