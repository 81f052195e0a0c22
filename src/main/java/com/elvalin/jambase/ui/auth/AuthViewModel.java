/*
 * Authentication ViewModel that builds its own UserRepository from the injected ApiInterface and
 * forwards sign-in and profile requests to it. Both methods return the repository's Observable
 * unchanged, so subscribing and choosing threads are left to the caller.
 */
package com.elvalin.jambase.ui.auth;

import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.network.response.UserEntity;
import com.elvalin.jambase.data.repository.UserRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AuthViewModel extends CoreViewModel {

    private UserRepository userRepository;

    @Inject
    public AuthViewModel(ApiInterface apiInterface) {
        this.userRepository = new UserRepository(apiInterface);
    }

    public Observable<UserEntity> signIn(String userName, String password) {
        return userRepository.signIn(userName, password);
    }

    public Observable<ProfileEntity> getProfile(String token) {
        return userRepository.getProfile(token);
    }
}
