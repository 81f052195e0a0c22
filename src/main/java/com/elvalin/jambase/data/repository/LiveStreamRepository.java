/*
 * Fetches one live stream's detail through ApiInterface as an Observable that subscribes on io and
 * delivers on the Android main thread. The stored auth token is attached only when present.
 */
package com.elvalin.jambase.data.repository;

import android.text.TextUtils;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.network.response.livestream.LiveStreamResponseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class LiveStreamRepository {
    private ApiInterface apiInterface;
    private SharedHelper sharedHelper;

    public LiveStreamRepository(ApiInterface apiInterface, SharedHelper sharedHelper) {
        this.apiInterface = apiInterface;
        this.sharedHelper = sharedHelper;
    }

    public Observable<LiveStreamResponseEntity> getLiveStreamDetail(long livestreamId) {
        Map<String, Object> headers = new HashMap<>();

        // The Authorization header is added only for a non-empty token, so a signed-out request
        // sends an empty header map.
        if (!TextUtils.isEmpty(sharedHelper.getAuthToken())) {
            headers.put("Authorization", sharedHelper.getAuthToken());
        }
        return apiInterface.getLiveStreamDetail(headers, livestreamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
