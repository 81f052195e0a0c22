/*
 * Builds SetLocationViewModel instances. get creates one with the no-argument constructor, then
 * sets its placesRepository field with a repository taken from the provider on that call.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation.location;

import com.elvalin.jambase.data.repository.GooglePlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLocationViewModel_Factory implements Factory<SetLocationViewModel> {
  private final Provider<GooglePlacesRepository> placesRepositoryProvider;

  public SetLocationViewModel_Factory(Provider<GooglePlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public SetLocationViewModel get() {
    // The field has to be filled after construction because the constructor takes no arguments.
    SetLocationViewModel instance = newInstance();
    SetLocationViewModel_MembersInjector.injectPlacesRepository(instance, placesRepositoryProvider.get());
    return instance;
  }

  public static SetLocationViewModel_Factory create(
      Provider<GooglePlacesRepository> placesRepositoryProvider) {
    return new SetLocationViewModel_Factory(placesRepositoryProvider);
  }

  public static SetLocationViewModel newInstance() {
    return new SetLocationViewModel();
  }
}
