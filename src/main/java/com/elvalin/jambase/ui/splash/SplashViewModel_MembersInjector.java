/*
 * Sets SplashViewModel's userRepository field from a provider. injectMembers asks the provider for
 * a value on each call. The static injectUserRepository is also called by SplashViewModel_Factory,
 * so both ways of creating the view model fill the field through the same code.
 */
package com.elvalin.jambase.ui.splash;

import com.elvalin.jambase.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in SplashViewModel's
   * package.
   */
  public static void injectUserRepository(SplashViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
