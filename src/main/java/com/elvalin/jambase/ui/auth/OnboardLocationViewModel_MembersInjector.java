/*
 * Fills the injected repository field of an OnboardLocationViewModel that already exists.
 * injectMembers fetches a repository from the provider and passes it to the static
 * injectPlacesRepository, which the factory also calls directly. That static method writes the
 * package-private field, so this class must stay in the same package as the view model.
 */
package com.elvalin.jambase.ui.auth;

import com.elvalin.jambase.data.repository.GooglePlacesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardLocationViewModel_MembersInjector implements MembersInjector<OnboardLocationViewModel> {
  private final Provider<GooglePlacesRepository> placesRepositoryProvider;

  public OnboardLocationViewModel_MembersInjector(
      Provider<GooglePlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  public static MembersInjector<OnboardLocationViewModel> create(
      Provider<GooglePlacesRepository> placesRepositoryProvider) {
    return new OnboardLocationViewModel_MembersInjector(placesRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardLocationViewModel instance) {
    injectPlacesRepository(instance, placesRepositoryProvider.get());
  }

  public static void injectPlacesRepository(OnboardLocationViewModel instance,
      GooglePlacesRepository placesRepository) {
    instance.placesRepository = placesRepository;
  }
}
