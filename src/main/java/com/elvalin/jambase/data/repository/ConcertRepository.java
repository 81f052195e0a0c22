/*
 * Builds RxJava Observables for venue, concert list, calendar and event detail calls, plus band
 * follow. Each chain subscribes on io and observes on the Android main thread. Most calls attach
 * the stored auth token only when one exists, while getCalendar and followBand always pass it
 * directly.
 */
package com.elvalin.jambase.data.repository;

import android.text.TextUtils;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.network.response.TypeResponseEntity;
import com.elvalin.jambase.data.network.response.event.EventEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.network.response.venue.VenueResponseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ConcertRepository {
    private ApiInterface apiInterface;
    private SharedHelper sharedHelper;

    public ConcertRepository(ApiInterface apiInterface, SharedHelper sharedHelper) {
        this.apiInterface = apiInterface;
        this.sharedHelper = sharedHelper;
    }

    public Observable<VenueResponseEntity> getVenueDetail(long venueId) {
        Map<String, Object> headers = new HashMap<>();

        // Sets the header only for a non-empty token, so an anonymous venue request carries no
        // Authorization entry.
        if (!TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            headers.put("Authorization", sharedHelper.getAuthToken());
        }
        return apiInterface.getVenueDetail(headers, venueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SectionEntity.SectionResponse> getConcerts(Map<String, Object> queryMap) {
        Map<String, Object> headers = new HashMap<>();

        // Same conditional header rule; the caller's queryMap is forwarded unchanged next to it.
        if (!TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            headers.put("Authorization", sharedHelper.getAuthToken());
        }
        return apiInterface.getConcerts(headers, queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SectionEntity.SectionResponse> getCalendar(Map<String, Object> queryMap) {
        // Unlike the other reads here, the token goes to the call directly with no emptiness
        // check, so a null or empty token is still passed through.
        return apiInterface.getCalendar(sharedHelper.getAuthToken(), queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<EventEntity> getEventDetail(long eventId) {
        Map<String, Object> headers = new HashMap<>();

        if (!TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            // Same conditional Authorization header as the venue and concert calls.
            headers.put("Authorization", sharedHelper.getAuthToken());
        }
        return apiInterface.getEventDetail(headers, eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same mapping as ArtistRepository.followBand: true becomes "add" and false becomes "trash".
     */
    public Observable<TypeResponseEntity> followBand(long bandId, boolean isFollow) {
        return apiInterface.followBand(sharedHelper.getAuthToken(), bandId, isFollow ? "add" : "trash")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
