/*
 * Wraps config, sign-in and profile calls as Observables that subscribe on io and deliver on the
 * main thread. Unlike the other repositories, it holds no SharedHelper, so each caller must supply
 * the token itself.
 */
package com.elvalin.jambase.data.repository;

import android.text.TextUtils;

import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.network.response.UserEntity;
import com.elvalin.jambase.data.network.response.config.AppConfigEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class UserRepository {
    private ApiInterface apiInterface;

    public UserRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public Observable<AppConfigEntity> getConfig(String authToken) {
        Map<String, Object> headers = new HashMap<>();

        // Config can be requested without signing in: the header is added only when the supplied
        // token is non-empty.
        if (!TextUtils.isEmpty(authToken)) {
            headers.put("Authorization", authToken);
        }
        return apiInterface.getConfig(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserEntity> signIn(String email, String password) {
        // Sends the credentials as given; no token is involved, since this call is the one that
        // produces a UserEntity.
        return apiInterface.signIn(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProfileEntity> getProfile(String authToken) {
        // The caller's token is passed straight through with no emptiness check.
        return apiInterface.getProfile(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ProfileEntity> updateProfile(String authToken, Map<String, Object> profile) {
        // The profile map is forwarded as is, together with the caller's token.
        return apiInterface.updateProfile(authToken, profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
