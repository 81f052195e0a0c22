/*
 * Holds the onboarding location screen's two result streams and passes its two requests on to the
 * places repository. queryPlaces and currentLocation each hand the repository their own completion
 * listener, and that listener pushes the results into a BehaviorSubject. The activity reads those
 * subjects through getters typed as plain Observables. Because a BehaviorSubject keeps its latest
 * value, a subscriber that attaches later immediately receives the last list or location.
 */
package com.elvalin.jambase.ui.auth;

import com.google.gson.Gson;
import com.elvalin.jambase.core.interfaces.PlacesCompletionListener;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.repository.GooglePlacesRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnboardLocationViewModel extends CoreViewModel {

    /**
     * Set by field injection after construction, so it stays null until the injector has run.
     */
    @Inject GooglePlacesRepository placesRepository;

    private BehaviorSubject<List<LocationEntity>> places = BehaviorSubject.create();
    private BehaviorSubject<LocationEntity> currentLocation = BehaviorSubject.create();

    private Gson gson = new Gson();

    @Inject
    public OnboardLocationViewModel() {
    }

    //region places completion listeners
    private PlacesCompletionListener queryPlacesCompletionListener =
            new PlacesCompletionListener() {
        @Override
        public void placesCompleted(ArrayList<LocationEntity> locations) {
            // Every result list, an empty one included, replaces the current value, so an empty
            // result clears the shown list.
            places.onNext(locations);
        }
    };

    private PlacesCompletionListener currentLocationCompletionListener = new PlacesCompletionListener() {
        @Override
        public void placesCompleted(ArrayList<LocationEntity> locations) {
            // Only the first location is used; an empty result emits nothing, so the search box is
            // left as it was.
            if (locations.size() > 0) {
                currentLocation.onNext(locations.get(0));
            }
        }
    };
    //endregion

    public Observable<List<LocationEntity>> getPlaces() {
        return places;
    }

    public Observable<LocationEntity> getCurrentLocation() {
        return currentLocation;
    }

    public void queryPlaces(String address) {
        placesRepository.queryPlaces(address, queryPlacesCompletionListener);
    }

    public void currentLocation() {
        placesRepository.currentLocation(currentLocationCompletionListener);
    }
}
