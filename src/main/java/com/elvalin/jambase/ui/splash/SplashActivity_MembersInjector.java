/*
 * Fills SplashActivity's injected fields from providers: the view-model factory and SharedHelper
 * through the base activity's injector, and algoliaUtil directly. Each injectMembers call asks
 * every provider for a value with get, so the providers' scoping decides whether instances are
 * shared. SplashActivity reads sharedHelper and viewModelFactory during setup, so injection has to
 * happen before that.
 */
package com.elvalin.jambase.ui.splash;

import com.elvalin.jambase.core.factory.ViewModelFactory;
import com.elvalin.jambase.core.utils.AlgoliaUtil;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.ui.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedHelper> sharedHelperProvider;

  private final Provider<AlgoliaUtil> algoliaUtilProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedHelper> sharedHelperProvider, Provider<AlgoliaUtil> algoliaUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedHelperProvider = sharedHelperProvider;
    this.algoliaUtilProvider = algoliaUtilProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedHelper> sharedHelperProvider, Provider<AlgoliaUtil> algoliaUtilProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider, sharedHelperProvider, algoliaUtilProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set first, then the field declared on SplashActivity itself.
    BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseInjectActivity_MembersInjector.injectSharedHelper(instance, sharedHelperProvider.get());
    injectAlgoliaUtil(instance, algoliaUtilProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class is in the same
   * package as SplashActivity.
   */
  public static void injectAlgoliaUtil(SplashActivity instance, AlgoliaUtil algoliaUtil) {
    instance.algoliaUtil = algoliaUtil;
  }
}
