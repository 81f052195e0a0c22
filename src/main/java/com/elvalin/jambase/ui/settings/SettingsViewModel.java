/*
 * Provides SettingsActivity's profile calls. It builds a UserRepository from the injected
 * ApiInterface and passes fetch and update requests straight to it. Both return the repository's
 * Observable unchanged, so subscribing and disposal are left to the caller.
 */
package com.elvalin.jambase.ui.settings;

import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.repository.UserRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SettingsViewModel extends CoreViewModel {
    private UserRepository userRepository;

    @Inject
    public SettingsViewModel(ApiInterface service) {
        this.userRepository = new UserRepository(service);
    }

    public Observable<ProfileEntity> getProfile(String token) {
        return userRepository.getProfile(token);
    }

    public Observable<ProfileEntity> updateProfile(String token, Map<String, Object> payload) {
        return userRepository.updateProfile(token, payload);
    }
}
