/*
 * Combines the home-sections network request with a Room-backed search query history. The request
 * builds its location, view and radius query from values in SharedHelper. History reads return an
 * Observable delivered on the main thread, while inserts and deletes run on the disk executor and
 * return nothing.
 */
package com.elvalin.jambase.data.repository;

import android.text.TextUtils;

import com.elvalin.jambase.core.CoreMobileExecutors;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.sections.SectionsResponseEntity;
import com.elvalin.jambase.data.room.dao.SearchQueryHistoryDao;
import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class DiscoverRepository {
    private ApiInterface apiInterface;
    private SearchQueryHistoryDao historyDao;
    private CoreMobileExecutors executors;
    private SharedHelper sharedHelper;

    public DiscoverRepository(SharedHelper sharedHelper, ApiInterface apiInterface, SearchQueryHistoryDao historyDao, CoreMobileExecutors executors) {
        this.apiInterface = apiInterface;
        this.historyDao = historyDao;
        this.executors = executors;
        this.sharedHelper = sharedHelper;
    }

    public Observable<SectionsResponseEntity> getHomeSection(String view) {
        Map<String, Object> headers = new HashMap<>();

        if (!TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            headers.put("Authorization", sharedHelper.getAuthToken());
        }

        Map<String, Object> queryMap = new HashMap<>();
        // When no current location is stored, the default is written back as the current one. This
        // is a lasting side effect that later reads will see, and it lets the next lines call
        // getCoordinate without a null location.
        if (sharedHelper.getCurrentLocation() == null) {
            sharedHelper.setCurrentLocation(sharedHelper.getDefaultLocation());
        }
        LocationEntity currentLocation = sharedHelper.getCurrentLocation();
        queryMap.put("lat", currentLocation.getCoordinate().getLat());
        queryMap.put("lng", currentLocation.getCoordinate().getLng());
        // The "view" parameter is sent only when it is non-null and non-empty; otherwise the key
        // is left out entirely.
        if (!TextUtils.isEmpty(view)) {
            queryMap.put("view", view);
        }
        // The radius filter's key is a string parsed into an int, so a key of "50" sends radius
        // 50. A non-numeric key throws NumberFormatException here, before any request is built.
        queryMap.put("radius", Integer.parseInt(sharedHelper.getCurrentRadiusFilter().getKey()));
        return apiInterface.getHomeSections(headers, queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<SearchQueryHistoryEntity>> getQueryHistory() {
        // The DAO query is subscribed on io, and its lists arrive on the main thread.
        return historyDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void addQuery(SearchQueryHistoryEntity searchQueryHistoryModel) {
        // Fire-and-forget: the insert runs on the disk executor, and the caller gets no result or
        // error back.
        executors.diskIO().execute(() -> {
            historyDao.insert(searchQueryHistoryModel);
        });
    }

    public void deleteQuery(SearchQueryHistoryEntity searchQueryHistoryModel) {
        // Also fire-and-forget on the disk executor; this method reports no outcome.
        executors.diskIO().execute(() -> {
            historyDao.delete(searchQueryHistoryModel);
        });
    }
}
