/*
 * Dagger members injector for ExpireHandleReceiver. It holds one provider per injected field, and
 * injectMembers pulls a value from each provider and writes it straight into the receiver's
 * package-visible fields. The static inject methods set a single field from a value the caller
 * already has, with no provider involved.
 */
package com.elvalin.jambase.core.receiver;

import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpireHandleReceiver_MembersInjector implements MembersInjector<ExpireHandleReceiver> {
  private final Provider<SharedHelper> sharedHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ExpireHandleReceiver_MembersInjector(
      Provider<SharedHelper> sharedHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sharedHelperProvider = sharedHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ExpireHandleReceiver> create(
      Provider<SharedHelper> sharedHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ExpireHandleReceiver_MembersInjector(sharedHelperProvider, userRepositoryProvider);
  }

  /**
   * Fills sharedHelper first, then userRepository, and calls each provider's get once per
   * injection.
   */
  @Override
  public void injectMembers(ExpireHandleReceiver instance) {
    injectSharedHelper(instance, sharedHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectSharedHelper(ExpireHandleReceiver instance, SharedHelper sharedHelper) {
    // A direct field write works here because the target fields have package access and this class
    // is in the same package.
    instance.sharedHelper = sharedHelper;
  }

  public static void injectUserRepository(ExpireHandleReceiver instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
