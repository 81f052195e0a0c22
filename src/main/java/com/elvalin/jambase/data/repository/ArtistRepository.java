/*
 * Builds RxJava Observables for artist calls on ApiInterface: follow or unfollow, favourites, band
 * detail and band articles. Each chain subscribes on the io scheduler and observes on the Android
 * main thread, so callers get results on the UI thread. The auth token is read from SharedHelper
 * fresh on every call rather than cached.
 */
package com.elvalin.jambase.data.repository;

import android.text.TextUtils;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.network.response.TypeResponseEntity;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.artist.ArtistResponse;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ArtistRepository {
    private ApiInterface apiInterface;
    private SharedHelper sharedHelper;

    public ArtistRepository(SharedHelper sharedHelper, ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
        this.sharedHelper = sharedHelper;
    }

    public Observable<TypeResponseEntity> followBand(long bandId, boolean isFollow) {
        // Maps the flag to the action string, so true sends "add" and false sends "trash". The
        // token is passed as is, even when it is empty.
        return apiInterface.followBand(sharedHelper.getAuthToken(), bandId, isFollow ? "add" : "trash")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArtistResponse> getFavoriteArtists() {
        return apiInterface.getFavoriteArtists(sharedHelper.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArtistEntity> getBandDetail(long bandId) {
        Map<String, Object> headers = new HashMap<>();

        // Adds the Authorization header only when the token is non-empty; TextUtils.isEmpty counts
        // both null and "" as empty. A signed-out call therefore sends no header at all rather
        // than an empty one.
        if (!TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            headers.put("Authorization", sharedHelper.getAuthToken());
        }

        return apiInterface.getBandDetail(headers, bandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The query map is forwarded untouched, and no token or header is attached for this call.
     */
    public Observable<SectionEntity.SectionResponse> getBandArticles(Map<String, Object> queryMap) {
        return apiInterface.getBandArticles(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
