/*
 * Builds OnboardLocationViewModel instances for dependency injection. get() calls the no-argument
 * constructor and then sets the repository field through the members injector, so every instance
 * it returns has placesRepository filled in. The repository is fetched from the provider again on
 * every get(), so whether instances share one repository depends on how that provider is bound.
 */
package com.elvalin.jambase.ui.auth;

import com.elvalin.jambase.data.repository.GooglePlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardLocationViewModel_Factory implements Factory<OnboardLocationViewModel> {
  private final Provider<GooglePlacesRepository> placesRepositoryProvider;

  public OnboardLocationViewModel_Factory(
      Provider<GooglePlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public OnboardLocationViewModel get() {
    OnboardLocationViewModel instance = newInstance();
    // The constructor takes no arguments, so the repository can only be set after construction,
    // and it must be set before the instance is handed out.
    OnboardLocationViewModel_MembersInjector.injectPlacesRepository(instance, placesRepositoryProvider.get());
    return instance;
  }

  public static OnboardLocationViewModel_Factory create(
      Provider<GooglePlacesRepository> placesRepositoryProvider) {
    return new OnboardLocationViewModel_Factory(placesRepositoryProvider);
  }

  public static OnboardLocationViewModel newInstance() {
    return new OnboardLocationViewModel();
  }
}
