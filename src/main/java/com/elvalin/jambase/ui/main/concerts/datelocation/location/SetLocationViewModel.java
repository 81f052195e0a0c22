/*
 * Turns places repository callbacks into observables for the fragment. queryPlaces and
 * currentLocation each pass a listener to the repository, and the listeners push results into
 * BehaviorSubjects. A BehaviorSubject replays its latest value, so a new subscriber gets the last
 * list or location at once.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation.location;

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

public class SetLocationViewModel extends CoreViewModel {

    @Inject
    GooglePlacesRepository placesRepository;

    private BehaviorSubject<List<LocationEntity>> places = BehaviorSubject.create();
    private BehaviorSubject<LocationEntity> currentLocation = BehaviorSubject.create();
    private PlacesCompletionListener queryPlacesCompletionListener = new PlacesCompletionListener() {
        @Override
        public void placesCompleted(ArrayList<LocationEntity> placesData) {
            // Every result list, even an empty one, replaces the previous list.
            places.onNext(placesData);
        }
    };
    private PlacesCompletionListener currentLocationCompletionListener = new PlacesCompletionListener() {
        @Override
        public void placesCompleted(ArrayList<LocationEntity> placesData) {
            // An empty result emits nothing, so the fragment's current-location subscriber is not
            // called and the search box stays unchanged.
            if (placesData.size() > 0) {
                currentLocation.onNext(placesData.get(0));
            }
        }
    };
    private Gson gson = new Gson();


    /**
     * placesRepository is filled by field injection after construction, so it is still null inside
     * this constructor.
     */
    @Inject
    public SetLocationViewModel() {}

    public Observable<List<LocationEntity>> getPlaces() {
        return places;
    }

    public Observable<LocationEntity> getCurrentLocation() {
        return currentLocation;
    }

    public void queryPlaces(String query) {
        placesRepository.queryPlaces(query, queryPlacesCompletionListener);
    }

    public void currentLocation() {
        placesRepository.currentLocation(currentLocationCompletionListener);
    }
}
