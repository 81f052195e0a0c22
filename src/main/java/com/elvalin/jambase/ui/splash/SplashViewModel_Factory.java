/*
 * Builds SplashViewModel instances: get makes one with the no-argument constructor and then sets
 * its repository through SplashViewModel_MembersInjector, so each instance it returns has
 * userRepository set. Every get call creates a new view model and asks the provider again.
 */
package com.elvalin.jambase.ui.splash;

import com.elvalin.jambase.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance();
    SplashViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Returns an instance with no repository; the caller must inject it before use.
   */
  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }
}
