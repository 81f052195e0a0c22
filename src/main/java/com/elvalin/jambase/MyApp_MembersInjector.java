/*
 * Puts a DispatchingAndroidInjector into a MyApp instance's dispatchingAndroidInjector field
 * through Dagger's MembersInjector contract. The provider is stored at construction, either
 * directly or through create. It is asked for a value only when injectMembers runs, so each
 * injection uses whatever the provider returns at that moment. The static
 * injectDispatchingAndroidInjector does the actual field write and can also be called with an
 * injector that was already obtained.
 */
package com.elvalin.jambase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public MyApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MyApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new MyApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MyApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigns the field directly, so MyApp must keep it non-private for this class in the same
    // package to compile.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
