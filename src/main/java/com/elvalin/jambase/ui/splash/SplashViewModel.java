/*
 * View model for the splash screen that passes config and sign-in requests straight to the
 * injected UserRepository and returns its observables unchanged. userRepository is set by field
 * injection after construction, so neither method can be used before that.
 */
package com.elvalin.jambase.ui.splash;

import com.elvalin.jambase.data.network.response.UserEntity;
import com.elvalin.jambase.data.network.response.config.AppConfigEntity;
import com.elvalin.jambase.data.repository.UserRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SplashViewModel extends CoreViewModel {
    @Inject
    UserRepository userRepository;

    @Inject
    public SplashViewModel() {

    }

    public Observable<AppConfigEntity> getConfig(String token) {
        return userRepository.getConfig(token);
    }

    public Observable<UserEntity> signIn(String userName, String password) {
        return userRepository.signIn(userName, password);
    }
}
