/*
 * Supplies GooglePlacesUtil by passing an Application from its provider into
 * UtilModule.provideGooglePlacesUtil. Construction only stores references, and the Application is
 * resolved each time get runs.
 */
package com.elvalin.jambase.dagger.modules;

import android.app.Application;

import com.elvalin.jambase.core.utils.GooglePlacesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideGooglePlacesUtilFactory implements Factory<GooglePlacesUtil> {
  private final UtilModule module;

  private final Provider<Application> applicationProvider;

  public UtilModule_ProvideGooglePlacesUtilFactory(UtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GooglePlacesUtil get() {
    // The Application is resolved lazily here, so a factory can be built before the Application
    // binding is ready, as long as it is ready by the first get.
    return provideGooglePlacesUtil(module, applicationProvider.get());
  }

  public static UtilModule_ProvideGooglePlacesUtilFactory create(UtilModule module,
      Provider<Application> applicationProvider) {
    return new UtilModule_ProvideGooglePlacesUtilFactory(module, applicationProvider);
  }

  public static GooglePlacesUtil provideGooglePlacesUtil(UtilModule instance,
      Application application) {
    // A null from the module method surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGooglePlacesUtil(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
