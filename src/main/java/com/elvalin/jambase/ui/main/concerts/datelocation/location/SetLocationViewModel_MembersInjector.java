/*
 * Fills the placesRepository field of an existing SetLocationViewModel. injectMembers takes a
 * repository from the provider, while the static injectPlacesRepository lets the factory set the
 * field directly.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation.location;

import com.elvalin.jambase.data.repository.GooglePlacesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLocationViewModel_MembersInjector implements MembersInjector<SetLocationViewModel> {
  private final Provider<GooglePlacesRepository> placesRepositoryProvider;

  public SetLocationViewModel_MembersInjector(
      Provider<GooglePlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  public static MembersInjector<SetLocationViewModel> create(
      Provider<GooglePlacesRepository> placesRepositoryProvider) {
    return new SetLocationViewModel_MembersInjector(placesRepositoryProvider);
  }

  @Override
  public void injectMembers(SetLocationViewModel instance) {
    injectPlacesRepository(instance, placesRepositoryProvider.get());
  }

  public static void injectPlacesRepository(SetLocationViewModel instance,
      GooglePlacesRepository placesRepository) {
    // A direct field write, which works because the field has package access and this class is in
    // the same package.
    instance.placesRepository = placesRepository;
  }
}
