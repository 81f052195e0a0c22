/*
 * Builds and holds the app's dependency graph. The builder takes the Application and creates the
 * five modules, and initialize then wires every provider once, in dependency order. The HTTP
 * client, Retrofit, ApiInterface, the database, the repositories, the utils and the
 * ViewModelFactory sit behind DoubleCheck, so each is built on its first get() and then reused;
 * each view model provider builds a new instance on every get(). inject(MyApp) gives the app a
 * DispatchingAndroidInjector over a map from 38 concrete classes to subcomponent factories. When a
 * listed activity, fragment, dialog or receiver is injected, its subcomponent writes values read
 * from this component's shared providers into it.
 */
package com.elvalin.jambase.dagger.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.elvalin.jambase.MyApp;
import com.elvalin.jambase.MyApp_MembersInjector;
import com.elvalin.jambase.core.CoreMobileExecutors;
import com.elvalin.jambase.core.factory.ViewModelFactory;
import com.elvalin.jambase.core.factory.ViewModelFactory_Factory;
import com.elvalin.jambase.core.receiver.ExpireHandleReceiver;
import com.elvalin.jambase.core.receiver.ExpireHandleReceiver_MembersInjector;
import com.elvalin.jambase.core.utils.AlgoliaUtil;
import com.elvalin.jambase.core.utils.GooglePlacesUtil;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.dagger.modules.ActivityModule_AccountActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_BaseActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_LocationSelectActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_MainActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_NotificationsActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_OnboardLocationActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_RadiusSelectActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_SettingsActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_SignInActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_SplashActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_TestActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_ThemeSelectActivity;
import com.elvalin.jambase.dagger.modules.ActivityModule_WebViewActivity;
import com.elvalin.jambase.dagger.modules.BroadcastReceiverModule_ExpireHandleReceiver;
import com.elvalin.jambase.dagger.modules.DatabaseModule;
import com.elvalin.jambase.dagger.modules.DatabaseModule_ProvideDatabaseFactory;
import com.elvalin.jambase.dagger.modules.DatabaseModule_ProvideHistoryDaoFactory;
import com.elvalin.jambase.dagger.modules.ExecutorModule;
import com.elvalin.jambase.dagger.modules.ExecutorModule_ProvideExecutorFactory;
import com.elvalin.jambase.dagger.modules.FragmentModule_BandArticlesFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_BandConcertsFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_BandDetailFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_BaseInjectDialogFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_BaseInjectFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_CalendarBottomDialog;
import com.elvalin.jambase.dagger.modules.FragmentModule_ConcertChildFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_ConcertsFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_ConcertsMainFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_DateLocationBottomDialog;
import com.elvalin.jambase.dagger.modules.FragmentModule_DiscoverFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_DiscoverMainFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_EventDetailFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_FavoriteArtistFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_GetTicketBottomDialog;
import com.elvalin.jambase.dagger.modules.FragmentModule_HomeViewFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_LiveStreamDetailFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_MyCalendarFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_ProfileFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_ProfileMainFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_SetDateFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_SetLocationFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_VenueDetailFragment;
import com.elvalin.jambase.dagger.modules.FragmentModule_WebViewFragment;
import com.elvalin.jambase.dagger.modules.NetworkModule;
import com.elvalin.jambase.dagger.modules.NetworkModule_ProvideApiServiceFactory;
import com.elvalin.jambase.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.elvalin.jambase.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.elvalin.jambase.dagger.modules.RepositoryModule;
import com.elvalin.jambase.dagger.modules.RepositoryModule_ProvideAlgoliaRepositoryFactory;
import com.elvalin.jambase.dagger.modules.RepositoryModule_ProvideArtistRepositoryFactory;
import com.elvalin.jambase.dagger.modules.RepositoryModule_ProvideConcertRepositoryFactory;
import com.elvalin.jambase.dagger.modules.RepositoryModule_ProvideDiscoverRepositoryFactory;
import com.elvalin.jambase.dagger.modules.RepositoryModule_ProvideGooglePlacesRepositoryFactory;
import com.elvalin.jambase.dagger.modules.RepositoryModule_ProvideLivestreamRepositoryFactory;
import com.elvalin.jambase.dagger.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.elvalin.jambase.dagger.modules.UtilModule;
import com.elvalin.jambase.dagger.modules.UtilModule_ProvideAlgoliaUtilFactory;
import com.elvalin.jambase.dagger.modules.UtilModule_ProvideGooglePlacesUtilFactory;
import com.elvalin.jambase.dagger.modules.UtilModule_ProvideSharedHelperFactory;
import com.elvalin.jambase.data.network.ApiInterface;
import com.elvalin.jambase.data.repository.AlgoliaRepository;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.data.repository.ConcertRepository;
import com.elvalin.jambase.data.repository.DiscoverRepository;
import com.elvalin.jambase.data.repository.GooglePlacesRepository;
import com.elvalin.jambase.data.repository.LiveStreamRepository;
import com.elvalin.jambase.data.repository.UserRepository;
import com.elvalin.jambase.data.room.AppDatabase;
import com.elvalin.jambase.data.room.dao.SearchQueryHistoryDao;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.auth.AuthViewModel;
import com.elvalin.jambase.ui.auth.AuthViewModel_Factory;
import com.elvalin.jambase.ui.auth.OnboardLocationActivity;
import com.elvalin.jambase.ui.auth.OnboardLocationViewModel;
import com.elvalin.jambase.ui.auth.OnboardLocationViewModel_Factory;
import com.elvalin.jambase.ui.auth.SignInActivity;
import com.elvalin.jambase.ui.base.BaseInjectActivity;
import com.elvalin.jambase.ui.base.BaseInjectActivity_MembersInjector;
import com.elvalin.jambase.ui.base.BaseInjectDialogFragment;
import com.elvalin.jambase.ui.base.BaseInjectDialogFragment_MembersInjector;
import com.elvalin.jambase.ui.base.BaseInjectFragment;
import com.elvalin.jambase.ui.base.BaseInjectFragment_MembersInjector;
import com.elvalin.jambase.ui.details.band.BandArticlesFragment;
import com.elvalin.jambase.ui.details.band.BandArticlesViewModel;
import com.elvalin.jambase.ui.details.band.BandArticlesViewModel_Factory;
import com.elvalin.jambase.ui.details.band.BandConcertsFragment;
import com.elvalin.jambase.ui.details.band.BandConcertsViewModel;
import com.elvalin.jambase.ui.details.band.BandConcertsViewModel_Factory;
import com.elvalin.jambase.ui.details.band.BandDetailFragment;
import com.elvalin.jambase.ui.details.band.BandDetailViewModel;
import com.elvalin.jambase.ui.details.band.BandDetailViewModel_Factory;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.event.EventDetailViewModel;
import com.elvalin.jambase.ui.details.event.EventDetailViewModel_Factory;
import com.elvalin.jambase.ui.details.event.getticket.GetTicketBottomDialog;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailViewModel;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailViewModel_Factory;
import com.elvalin.jambase.ui.main.MainActivity;
import com.elvalin.jambase.ui.main.concerts.ConcertChildFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertViewModel;
import com.elvalin.jambase.ui.main.concerts.ConcertViewModel_Factory;
import com.elvalin.jambase.ui.main.concerts.ConcertsFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.DateLocationBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.CalendarBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.SetDateFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationViewModel;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationViewModel_Factory;
import com.elvalin.jambase.ui.main.discover.DiscoverFragment;
import com.elvalin.jambase.ui.main.discover.DiscoverMainFragment;
import com.elvalin.jambase.ui.main.discover.DiscoverViewModel;
import com.elvalin.jambase.ui.main.discover.DiscoverViewModel_Factory;
import com.elvalin.jambase.ui.main.discover.WebViewFragment;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewFragment;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewModel;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewModel_Factory;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailFragment;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailViewModel;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailViewModel_Factory;
import com.elvalin.jambase.ui.main.profile.FavoriteArtistFragment;
import com.elvalin.jambase.ui.main.profile.FavoriteArtistViewModel;
import com.elvalin.jambase.ui.main.profile.FavoriteArtistViewModel_Factory;
import com.elvalin.jambase.ui.main.profile.MyCalendarFragment;
import com.elvalin.jambase.ui.main.profile.MyCalendarViewModel;
import com.elvalin.jambase.ui.main.profile.MyCalendarViewModel_Factory;
import com.elvalin.jambase.ui.main.profile.ProfileFragment;
import com.elvalin.jambase.ui.main.profile.ProfileMainFragment;
import com.elvalin.jambase.ui.settings.AccountActivity;
import com.elvalin.jambase.ui.settings.SettingsActivity;
import com.elvalin.jambase.ui.settings.SettingsViewModel;
import com.elvalin.jambase.ui.settings.SettingsViewModel_Factory;
import com.elvalin.jambase.ui.settings.notification.LocationSelectActivity;
import com.elvalin.jambase.ui.settings.notification.NotificationsActivity;
import com.elvalin.jambase.ui.settings.notification.RadiusSelectActivity;
import com.elvalin.jambase.ui.settings.theme.ThemeSelectActivity;
import com.elvalin.jambase.ui.splash.SplashActivity;
import com.elvalin.jambase.ui.splash.SplashActivity_MembersInjector;
import com.elvalin.jambase.ui.splash.SplashViewModel;
import com.elvalin.jambase.ui.splash.SplashViewModel_Factory;
import com.elvalin.jambase.ui.splash.TestActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The constructor is private, so the only way in is builder(). One instance owns every scoped
 * object below. A second component built from another Builder would hold its own separate
 * OkHttpClient, database, repositories, SharedHelper and ViewModelFactory, and nothing would be
 * shared between the two.
 */
@SuppressWarnings("ALL")
public final class DaggerDiComponent implements DiComponent {
  /**
   * This is the first of 38 fields of this shape: 13 for activities, 24 for fragments and dialogs,
   * and one for the receiver. Each get() returns a new factory that holds no state. These fields
   * are read only while the class-keyed injector map is built.
   */
  private Provider<ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * This serves only the map entry keyed by BaseInjectActivity itself. The dispatching injector
   * looks an instance up by its exact runtime class, so a subclass such as MainActivity is served
   * by its own entry and never falls back to this one.
   */
  private Provider<ActivityModule_BaseActivity.BaseInjectActivitySubcomponent.Factory>
      baseInjectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LocationSelectActivity.LocationSelectActivitySubcomponent.Factory>
      locationSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AccountActivity.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ThemeSelectActivity.ThemeSelectActivitySubcomponent.Factory>
      themeSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory>
      notificationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RadiusSelectActivity.RadiusSelectActivitySubcomponent.Factory>
      radiusSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_OnboardLocationActivity.OnboardLocationActivitySubcomponent.Factory>
      onboardLocationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TestActivity.TestActivitySubcomponent.Factory> testActivitySubcomponentFactoryProvider;

  /**
   * Like the activity base entry, this is used only when the runtime class is exactly
   * BaseInjectFragment. Fragment subclasses each have their own factory provider below.
   */
  private Provider<FragmentModule_BaseInjectFragment.BaseInjectFragmentSubcomponent.Factory>
      baseInjectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent.Factory>
      discoverFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DiscoverMainFragment.DiscoverMainFragmentSubcomponent.Factory>
      discoverMainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ConcertsFragment.ConcertsFragmentSubcomponent.Factory>
      concertsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  /**
   * This covers exact BaseInjectDialogFragment instances. The three bottom dialogs have separate
   * entries that write the same two fields through the dialog members injector.
   */
  private Provider<FragmentModule_BaseInjectDialogFragment.BaseInjectDialogFragmentSubcomponent.Factory>
      baseInjectDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ConcertChildFragment.ConcertChildFragmentSubcomponent.Factory>
      concertChildFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FavoriteArtistFragment.FavoriteArtistFragmentSubcomponent.Factory>
      favoriteArtistFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MyCalendarFragment.MyCalendarFragmentSubcomponent.Factory>
      myCalendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DateLocationBottomDialog.DateLocationBottomDialogSubcomponent.Factory>
      dateLocationBottomDialogSubcomponentFactoryProvider;

  private Provider<FragmentModule_SetDateFragment.SetDateFragmentSubcomponent.Factory> setDateFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SetLocationFragment.SetLocationFragmentSubcomponent.Factory>
      setLocationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CalendarBottomDialog.CalendarBottomDialogSubcomponent.Factory>
      calendarBottomDialogSubcomponentFactoryProvider;

  private Provider<FragmentModule_BandConcertsFragment.BandConcertsFragmentSubcomponent.Factory>
      bandConcertsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BandArticlesFragment.BandArticlesFragmentSubcomponent.Factory>
      bandArticlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_GetTicketBottomDialog.GetTicketBottomDialogSubcomponent.Factory>
      getTicketBottomDialogSubcomponentFactoryProvider;

  private Provider<FragmentModule_VenueDetailFragment.VenueDetailFragmentSubcomponent.Factory>
      venueDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BandDetailFragment.BandDetailFragmentSubcomponent.Factory>
      bandDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EventDetailFragment.EventDetailFragmentSubcomponent.Factory>
      eventDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LiveStreamDetailFragment.LiveStreamDetailFragmentSubcomponent.Factory>
      liveStreamDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ConcertsMainFragment.ConcertsMainFragmentSubcomponent.Factory>
      concertsMainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory>
      profileMainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeViewFragment.HomeViewFragmentSubcomponent.Factory> homeViewFragmentSubcomponentFactoryProvider;

  /**
   * This is the only entry that is neither an activity nor a fragment. Its subcomponent writes
   * SharedHelper and UserRepository and no ViewModelFactory.
   */
  private Provider<BroadcastReceiverModule_ExpireHandleReceiver.ExpireHandleReceiverSubcomponent.Factory>
      expireHandleReceiverSubcomponentFactoryProvider;

  /**
   * It wraps the Application handed to the builder, and every get() returns that same object.
   * GooglePlacesUtil and the database are the only consumers wired here.
   */
  private Provider<Application> applicationProvider;

  /**
   * Scoped, it is built once from Retrofit, which is built once from the OkHttpClient. The user,
   * concert, artist, livestream and discover repositories share it, and so do AuthViewModel and
   * SettingsViewModel, which take it directly.
   */
  private Provider<ApiInterface> provideApiServiceProvider;

  private Provider<AlgoliaUtil> provideAlgoliaUtilProvider;

  private Provider<GooglePlacesUtil> provideGooglePlacesUtilProvider;

  /**
   * Scoped and shared by OnboardLocationViewModel and SetLocationViewModel, so both work against
   * the same GooglePlacesUtil.
   */
  private Provider<GooglePlacesRepository> provideGooglePlacesRepositoryProvider;

  /**
   * View model providers such as this one have no DoubleCheck. Each get() constructs a new view
   * model around the cached repository it depends on.
   */
  private Provider<OnboardLocationViewModel> onboardLocationViewModelProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

  private Provider<AlgoliaRepository> provideAlgoliaRepositoryProvider;

  private Provider<DiscoverViewModel> discoverViewModelProvider;

  private Provider<ConcertViewModel> concertViewModelProvider;

  /**
   * A single SharedHelper for the component. It is written into every injected screen and the
   * receiver, and it is passed to four repositories and to MyCalendarViewModel.
   */
  private Provider<SharedHelper> provideSharedHelperProvider;

  private Provider<ConcertRepository> provideConcertRepositoryProvider;

  private Provider<SetLocationViewModel> setLocationViewModelProvider;

  private Provider<FavoriteArtistViewModel> favoriteArtistViewModelProvider;

  private Provider<MyCalendarViewModel> myCalendarViewModelProvider;

  private Provider<BandDetailViewModel> bandDetailViewModelProvider;

  private Provider<BandConcertsViewModel> bandConcertsViewModelProvider;

  private Provider<BandArticlesViewModel> bandArticlesViewModelProvider;

  private Provider<EventDetailViewModel> eventDetailViewModelProvider;

  private Provider<LiveStreamRepository> provideLivestreamRepositoryProvider;

  private Provider<LiveStreamDetailViewModel> liveStreamDetailViewModelProvider;

  private Provider<VenueDetailViewModel> venueDetailViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Scoped database. The history DAO below is read from it once and then cached, so both live as
   * long as this component does.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<SearchQueryHistoryDao> provideHistoryDaoProvider;

  /**
   * It is built from ExecutorModule alone, and in the wiring below only DiscoverRepository
   * consumes it.
   */
  private Provider<CoreMobileExecutors> provideExecutorProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<ArtistRepository> provideArtistRepositoryProvider;

  /**
   * Provides a map from view model class to that class's provider, with sixteen entries. The
   * values are providers, not instances, so no view model is built until one of those providers is
   * asked for.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Because it is scoped, every activity, fragment and dialog injected by this component receives
   * the same ViewModelFactory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Reached only from Builder.build(), which has already checked the Application. All wiring
   * finishes in initialize before the component is returned, so no provider field is null once a
   * caller holds it.
   */
  private DaggerDiComponent(
      NetworkModule networkModuleParam,
      UtilModule utilModuleParam,
      ExecutorModule executorModuleParam,
      RepositoryModule repositoryModuleParam,
      DatabaseModule databaseModuleParam,
      Application applicationParam) {

    initialize(
        networkModuleParam, utilModuleParam, executorModuleParam, repositoryModuleParam, databaseModuleParam, applicationParam);
  }

  /**
   * Call application(...) and then build(). Passing null to application fails at once with
   * NullPointerException, and build() without it fails with IllegalStateException.
   */
  public static DiComponent.Builder builder() {
    return new DaggerDiComponent.Builder();
  }

  /**
   * Builds a new map on each call. The size hint of 38 matches the count of put calls. A new
   * injectable class needs both a field above and a put here; otherwise injecting it throws at run
   * time. The raw Provider casts let each specific factory type sit under the common
   * AndroidInjector.Factory value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38)
        .put(BaseInjectActivity.class, (Provider) baseInjectActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
        .put(OnboardLocationActivity.class, (Provider) onboardLocationActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(AccountActivity.class, (Provider) accountActivitySubcomponentFactoryProvider)
        .put(TestActivity.class, (Provider) testActivitySubcomponentFactoryProvider)
        .put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentFactoryProvider)
        .put(LocationSelectActivity.class, (Provider) locationSelectActivitySubcomponentFactoryProvider)
        .put(RadiusSelectActivity.class, (Provider) radiusSelectActivitySubcomponentFactoryProvider)
        .put(ThemeSelectActivity.class, (Provider) themeSelectActivitySubcomponentFactoryProvider)
        .put(BaseInjectFragment.class, (Provider) baseInjectFragmentSubcomponentFactoryProvider)
        .put(BaseInjectDialogFragment.class, (Provider) baseInjectDialogFragmentSubcomponentFactoryProvider)
        .put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider)
        .put(DiscoverMainFragment.class, (Provider) discoverMainFragmentSubcomponentFactoryProvider)
        .put(ConcertsFragment.class, (Provider) concertsFragmentSubcomponentFactoryProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
        .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
        .put(ConcertChildFragment.class, (Provider) concertChildFragmentSubcomponentFactoryProvider)
        .put(FavoriteArtistFragment.class, (Provider) favoriteArtistFragmentSubcomponentFactoryProvider)
        .put(MyCalendarFragment.class, (Provider) myCalendarFragmentSubcomponentFactoryProvider)
        .put(DateLocationBottomDialog.class, (Provider) dateLocationBottomDialogSubcomponentFactoryProvider)
        .put(SetDateFragment.class, (Provider) setDateFragmentSubcomponentFactoryProvider)
        .put(SetLocationFragment.class, (Provider) setLocationFragmentSubcomponentFactoryProvider)
        .put(CalendarBottomDialog.class, (Provider) calendarBottomDialogSubcomponentFactoryProvider)
        .put(BandConcertsFragment.class, (Provider) bandConcertsFragmentSubcomponentFactoryProvider)
        .put(BandArticlesFragment.class, (Provider) bandArticlesFragmentSubcomponentFactoryProvider)
        .put(GetTicketBottomDialog.class, (Provider) getTicketBottomDialogSubcomponentFactoryProvider)
        .put(VenueDetailFragment.class, (Provider) venueDetailFragmentSubcomponentFactoryProvider)
        .put(BandDetailFragment.class, (Provider) bandDetailFragmentSubcomponentFactoryProvider)
        .put(EventDetailFragment.class, (Provider) eventDetailFragmentSubcomponentFactoryProvider)
        .put(LiveStreamDetailFragment.class, (Provider) liveStreamDetailFragmentSubcomponentFactoryProvider)
        .put(ConcertsMainFragment.class, (Provider) concertsMainFragmentSubcomponentFactoryProvider)
        .put(ProfileMainFragment.class, (Provider) profileMainFragmentSubcomponentFactoryProvider)
        .put(HomeViewFragment.class, (Provider) homeViewFragmentSubcomponentFactoryProvider)
        .put(ExpireHandleReceiver.class, (Provider) expireHandleReceiverSubcomponentFactoryProvider)
        .build();
  }

  /**
   * The second argument is an empty map, so lookup depends only on the class-keyed map.
   * DispatchingAndroidInjector finds an instance by its exact class and throws
   * IllegalArgumentException for any class that is not a key. Every call creates a new injector
   * over a newly built map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * The assignment order is the dependency order. A factory's create stores the Provider reference
   * it is given, so a field must be set before it is passed on. Moving a line above its inputs
   * would store null and fail on that provider's first get(). The 38 subcomponent factory
   * providers come first because they take no inputs from here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final NetworkModule networkModuleParam,
      final UtilModule utilModuleParam,
      final ExecutorModule executorModuleParam,
      final RepositoryModule repositoryModuleParam,
      final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // An anonymous provider with no caching: each get() returns a new
    // BaseInjectActivitySubcomponentFactory. That factory is an inner class, so it reaches this
    // component's providers without being passed them.
    this.baseInjectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BaseActivity.BaseInjectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BaseActivity.BaseInjectActivitySubcomponent.Factory get() {
        return new BaseInjectActivitySubcomponentFactory();

      }
    };
    // The subcomponent that this factory eventually builds is the only activity one that also
    // writes AlgoliaUtil.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();

      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();

      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();

      }
    };
    this.onboardLocationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OnboardLocationActivity.OnboardLocationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OnboardLocationActivity.OnboardLocationActivitySubcomponent.Factory get() {
        return new OnboardLocationActivitySubcomponentFactory();

      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();

      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();

      }
    };
    this.accountActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AccountActivity.AccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AccountActivity.AccountActivitySubcomponent.Factory get() {
        return new AccountActivitySubcomponentFactory();

      }
    };
    this.testActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TestActivity.TestActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TestActivity.TestActivitySubcomponent.Factory get() {
        return new TestActivitySubcomponentFactory();

      }
    };
    this.notificationsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory get() {
        return new NotificationsActivitySubcomponentFactory();

      }
    };
    this.locationSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LocationSelectActivity.LocationSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LocationSelectActivity.LocationSelectActivitySubcomponent.Factory get() {
        return new LocationSelectActivitySubcomponentFactory();

      }
    };
    this.radiusSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RadiusSelectActivity.RadiusSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_RadiusSelectActivity.RadiusSelectActivitySubcomponent.Factory get() {
        return new RadiusSelectActivitySubcomponentFactory();

      }
    };
    this.themeSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ThemeSelectActivity.ThemeSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ThemeSelectActivity.ThemeSelectActivitySubcomponent.Factory get() {
        return new ThemeSelectActivitySubcomponentFactory();

      }
    };
    // It is reached only for an instance whose class is exactly BaseInjectFragment. The same lazy,
    // uncached pattern repeats for every fragment entry that follows.
    this.baseInjectFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BaseInjectFragment.BaseInjectFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BaseInjectFragment.BaseInjectFragmentSubcomponent.Factory get() {
        return new BaseInjectFragmentSubcomponentFactory();

      }
    };
    // The dialog base entry. Its subcomponent uses the dialog members injector rather than the
    // fragment one.
    this.baseInjectDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BaseInjectDialogFragment.BaseInjectDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BaseInjectDialogFragment.BaseInjectDialogFragmentSubcomponent.Factory get() {
        return new BaseInjectDialogFragmentSubcomponentFactory();

      }
    };
    this.discoverFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent.Factory get() {
        return new DiscoverFragmentSubcomponentFactory();

      }
    };
    this.discoverMainFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DiscoverMainFragment.DiscoverMainFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_DiscoverMainFragment.DiscoverMainFragmentSubcomponent.Factory get() {
        return new DiscoverMainFragmentSubcomponentFactory();

      }
    };
    this.concertsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ConcertsFragment.ConcertsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ConcertsFragment.ConcertsFragmentSubcomponent.Factory get() {
        return new ConcertsFragmentSubcomponentFactory();

      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();

      }
    };
    this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_WebViewFragment.WebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_WebViewFragment.WebViewFragmentSubcomponent.Factory get() {
        return new WebViewFragmentSubcomponentFactory();

      }
    };
    this.concertChildFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ConcertChildFragment.ConcertChildFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ConcertChildFragment.ConcertChildFragmentSubcomponent.Factory get() {
        return new ConcertChildFragmentSubcomponentFactory();

      }
    };
    this.favoriteArtistFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FavoriteArtistFragment.FavoriteArtistFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_FavoriteArtistFragment.FavoriteArtistFragmentSubcomponent.Factory get() {
        return new FavoriteArtistFragmentSubcomponentFactory();

      }
    };
    this.myCalendarFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MyCalendarFragment.MyCalendarFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MyCalendarFragment.MyCalendarFragmentSubcomponent.Factory get() {
        return new MyCalendarFragmentSubcomponentFactory();

      }
    };
    // The first of the three dialog entries whose subcomponents write fields through
    // BaseInjectDialogFragment_MembersInjector.
    this.dateLocationBottomDialogSubcomponentFactoryProvider = new Provider<FragmentModule_DateLocationBottomDialog.DateLocationBottomDialogSubcomponent.Factory>() {
      @Override
      public FragmentModule_DateLocationBottomDialog.DateLocationBottomDialogSubcomponent.Factory get() {
        return new DateLocationBottomDialogSubcomponentFactory();

      }
    };
    this.setDateFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SetDateFragment.SetDateFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SetDateFragment.SetDateFragmentSubcomponent.Factory get() {
        return new SetDateFragmentSubcomponentFactory();

      }
    };
    this.setLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SetLocationFragment.SetLocationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SetLocationFragment.SetLocationFragmentSubcomponent.Factory get() {
        return new SetLocationFragmentSubcomponentFactory();

      }
    };
    this.calendarBottomDialogSubcomponentFactoryProvider = new Provider<FragmentModule_CalendarBottomDialog.CalendarBottomDialogSubcomponent.Factory>() {
      @Override
      public FragmentModule_CalendarBottomDialog.CalendarBottomDialogSubcomponent.Factory get() {
        return new CalendarBottomDialogSubcomponentFactory();

      }
    };
    this.bandConcertsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BandConcertsFragment.BandConcertsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BandConcertsFragment.BandConcertsFragmentSubcomponent.Factory get() {
        return new BandConcertsFragmentSubcomponentFactory();

      }
    };
    this.bandArticlesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BandArticlesFragment.BandArticlesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BandArticlesFragment.BandArticlesFragmentSubcomponent.Factory get() {
        return new BandArticlesFragmentSubcomponentFactory();

      }
    };
    this.getTicketBottomDialogSubcomponentFactoryProvider = new Provider<FragmentModule_GetTicketBottomDialog.GetTicketBottomDialogSubcomponent.Factory>() {
      @Override
      public FragmentModule_GetTicketBottomDialog.GetTicketBottomDialogSubcomponent.Factory get() {
        return new GetTicketBottomDialogSubcomponentFactory();

      }
    };
    this.venueDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_VenueDetailFragment.VenueDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_VenueDetailFragment.VenueDetailFragmentSubcomponent.Factory get() {
        return new VenueDetailFragmentSubcomponentFactory();

      }
    };
    this.bandDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BandDetailFragment.BandDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BandDetailFragment.BandDetailFragmentSubcomponent.Factory get() {
        return new BandDetailFragmentSubcomponentFactory();

      }
    };
    this.eventDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_EventDetailFragment.EventDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_EventDetailFragment.EventDetailFragmentSubcomponent.Factory get() {
        return new EventDetailFragmentSubcomponentFactory();

      }
    };
    this.liveStreamDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LiveStreamDetailFragment.LiveStreamDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LiveStreamDetailFragment.LiveStreamDetailFragmentSubcomponent.Factory get() {
        return new LiveStreamDetailFragmentSubcomponentFactory();

      }
    };
    this.concertsMainFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ConcertsMainFragment.ConcertsMainFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ConcertsMainFragment.ConcertsMainFragmentSubcomponent.Factory get() {
        return new ConcertsMainFragmentSubcomponentFactory();

      }
    };
    this.profileMainFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory get() {
        return new ProfileMainFragmentSubcomponentFactory();

      }
    };
    this.homeViewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeViewFragment.HomeViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_HomeViewFragment.HomeViewFragmentSubcomponent.Factory get() {
        return new HomeViewFragmentSubcomponentFactory();

      }
    };
    // The last subcomponent factory provider. Its target is a receiver rather than a screen, and
    // it is the only one that pulls UserRepository into an injected object.
    this.expireHandleReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ExpireHandleReceiver.ExpireHandleReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverModule_ExpireHandleReceiver.ExpireHandleReceiverSubcomponent.Factory get() {
        return new ExpireHandleReceiverSubcomponentFactory();

      }
    };
    // The client is wired first because Retrofit's factory on the next line takes this provider.
    // DoubleCheck makes the client, Retrofit and ApiInterface lazy singletons, so the client is
    // created only when something first reaches ApiInterface.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider));
    // For example, the first SplashViewModel request calls UserRepository, which calls
    // ApiInterface, then Retrofit, then OkHttpClient, building each once. A later AuthViewModel
    // request reuses that same ApiInterface and never touches Retrofit again.
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideRetrofitProvider));
    // UserRepository depends only on ApiInterface. SplashViewModel and the receiver injection
    // share this one instance.
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider));
    // Unscoped: every get() yields a new SplashViewModel that holds the single cached
    // UserRepository.
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideUserRepositoryProvider);
    // AuthViewModel takes ApiInterface directly, with no repository in between.
    this.authViewModelProvider = AuthViewModel_Factory.create(provideApiServiceProvider);
    // Nothing above needs the Application, so it is wrapped only here. It must come before
    // GooglePlacesUtil and the database, whose factories take this provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // GooglePlacesUtil is built from the Application on first use. The repository on the next line
    // wraps that one cached instance.
    this.provideGooglePlacesUtilProvider = DoubleCheck.provider(UtilModule_ProvideGooglePlacesUtilFactory.create(utilModuleParam, applicationProvider));
    this.provideGooglePlacesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGooglePlacesRepositoryFactory.create(repositoryModuleParam, provideGooglePlacesUtilProvider));
    this.onboardLocationViewModelProvider = OnboardLocationViewModel_Factory.create(provideGooglePlacesRepositoryProvider);
    // SharedHelper needs nothing but UtilModule. It has to be assigned before the discover,
    // concert, artist and livestream repositories, which all take it.
    this.provideSharedHelperProvider = DoubleCheck.provider(UtilModule_ProvideSharedHelperFactory.create(utilModuleParam));
    // The database comes before the DAO because the DAO factory reads this provider. Neither is
    // built until something first asks for the DAO or the database.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, applicationProvider));
    this.provideHistoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideHistoryDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
    this.provideExecutorProvider = DoubleCheck.provider(ExecutorModule_ProvideExecutorFactory.create(executorModuleParam));
    // DiscoverRepository has four inputs, so SharedHelper, ApiInterface, the history DAO and the
    // executor must all be assigned above this line. DiscoverViewModel and HomeViewModel share the
    // resulting instance.
    this.provideDiscoverRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDiscoverRepositoryFactory.create(repositoryModuleParam, provideSharedHelperProvider, provideApiServiceProvider, provideHistoryDaoProvider, provideExecutorProvider));
    // AlgoliaUtil is scoped. The same object is wrapped by AlgoliaRepository here and written into
    // SplashActivity later.
    this.provideAlgoliaUtilProvider = DoubleCheck.provider(UtilModule_ProvideAlgoliaUtilFactory.create(utilModuleParam));
    this.provideAlgoliaRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAlgoliaRepositoryFactory.create(repositoryModuleParam, provideAlgoliaUtilProvider));
    // Combines two singleton repositories, so separate DiscoverViewModel instances work on the
    // same repository objects.
    this.discoverViewModelProvider = DiscoverViewModel_Factory.create(provideDiscoverRepositoryProvider, provideAlgoliaRepositoryProvider);
    // ConcertRepository takes ApiInterface and SharedHelper. ConcertViewModel,
    // MyCalendarViewModel, EventDetailViewModel and VenueDetailViewModel share it.
    this.provideConcertRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideConcertRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideSharedHelperProvider));
    this.concertViewModelProvider = ConcertViewModel_Factory.create(provideConcertRepositoryProvider);
    // This reuses the GooglePlacesRepository already built for onboarding, so both location view
    // models reach one shared GooglePlacesUtil.
    this.setLocationViewModelProvider = SetLocationViewModel_Factory.create(provideGooglePlacesRepositoryProvider);
    // ArtistRepository backs six view models: favorite artist, band detail, band concerts, band
    // articles, event detail and live stream detail.
    this.provideArtistRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideArtistRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideSharedHelperProvider));
    this.favoriteArtistViewModelProvider = FavoriteArtistViewModel_Factory.create(provideArtistRepositoryProvider);
    // The only view model that takes SharedHelper directly, alongside the concert repository.
    this.myCalendarViewModelProvider = MyCalendarViewModel_Factory.create(provideConcertRepositoryProvider, provideSharedHelperProvider);
    this.bandDetailViewModelProvider = BandDetailViewModel_Factory.create(provideArtistRepositoryProvider);
    this.bandConcertsViewModelProvider = BandConcertsViewModel_Factory.create(provideArtistRepositoryProvider);
    this.bandArticlesViewModelProvider = BandArticlesViewModel_Factory.create(provideArtistRepositoryProvider);
    // Needs both the concert and the artist repositories, so both must already be assigned.
    this.eventDetailViewModelProvider = EventDetailViewModel_Factory.create(provideConcertRepositoryProvider, provideArtistRepositoryProvider);
    // The livestream repository is assigned just before its only consumer,
    // LiveStreamDetailViewModel, on the next line.
    this.provideLivestreamRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLivestreamRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideSharedHelperProvider));
    this.liveStreamDetailViewModelProvider = LiveStreamDetailViewModel_Factory.create(provideLivestreamRepositoryProvider, provideArtistRepositoryProvider);
    this.venueDetailViewModelProvider = VenueDetailViewModel_Factory.create(provideConcertRepositoryProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideDiscoverRepositoryProvider);
    // Like AuthViewModel, SettingsViewModel depends directly on ApiInterface.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideApiServiceProvider);
    // All sixteen view model providers must be assigned before this line, since the builder stores
    // the references as they are now. The size hint of 16 matches the puts. Each key is the class
    // a caller asks for, and the raw casts let each typed provider sit under Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(AuthViewModel.class, (Provider) authViewModelProvider)
            .put(OnboardLocationViewModel.class, (Provider) onboardLocationViewModelProvider)
            .put(DiscoverViewModel.class, (Provider) discoverViewModelProvider)
            .put(ConcertViewModel.class, (Provider) concertViewModelProvider)
            .put(SetLocationViewModel.class, (Provider) setLocationViewModelProvider)
            .put(FavoriteArtistViewModel.class, (Provider) favoriteArtistViewModelProvider)
            .put(MyCalendarViewModel.class, (Provider) myCalendarViewModelProvider)
            .put(BandDetailViewModel.class, (Provider) bandDetailViewModelProvider)
            .put(BandConcertsViewModel.class, (Provider) bandConcertsViewModelProvider)
            .put(BandArticlesViewModel.class, (Provider) bandArticlesViewModelProvider)
            .put(EventDetailViewModel.class, (Provider) eventDetailViewModelProvider)
            .put(LiveStreamDetailViewModel.class, (Provider) liveStreamDetailViewModelProvider)
            .put(VenueDetailViewModel.class, (Provider) venueDetailViewModelProvider)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
            .build();
    // This comes last because it reads the finished map provider. DoubleCheck ensures one
    // ViewModelFactory per component, created on first demand and given the map of view model
    // providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * The only shown place where MyApp's dispatching injector field is written. Until this has run,
   * MyApp has no injector to hand to its activities, fragments or receiver.
   */
  @Override
  public void inject(MyApp app) {
    injectMyApp(app);
  }

  /**
   * Builds a new DispatchingAndroidInjector and map each time it is called, but every factory they
   * reach still draws on this component's scoped providers. Returns the same MyApp it received.
   */
  private MyApp injectMyApp(MyApp instance) {
    MyApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Holds only the Application. build() creates the five modules through their no-argument
   * constructors, so callers cannot supply their own module instances.
   */
  private static final class Builder implements DiComponent.Builder {
    private Application application;

    @Override
    public DaggerDiComponent.Builder application(Application application) {
      // Rejects null here with NullPointerException, so a missing Application surfaces at the call
      // site and not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DiComponent build() {
      // Throws IllegalStateException naming Application when application(...) was never called. If
      // it was called twice, the second value is used.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // New module objects are made on every build(), so two components never share module state.
      return new DaggerDiComponent(new NetworkModule(), new UtilModule(), new ExecutorModule(), new RepositoryModule(), new DatabaseModule(), application);
    }
  }

  /**
   * create throws NullPointerException on a null activity and otherwise returns a new
   * subcomponent. The subcomponent does not keep the activity it is given.
   */
  private final class BaseInjectActivitySubcomponentFactory
      implements ActivityModule_BaseActivity.BaseInjectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BaseActivity.BaseInjectActivitySubcomponent create(BaseInjectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseInjectActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own. Its inject reads the outer component's scoped ViewModelFactory and
   * SharedHelper, so every BaseInjectActivity receives the same two objects.
   */
  private final class BaseInjectActivitySubcomponentImpl
      implements ActivityModule_BaseActivity.BaseInjectActivitySubcomponent {
    /**
     * The activity argument is accepted but never stored; the same holds for every subcomponent
     * constructor below.
     */
    private BaseInjectActivitySubcomponentImpl(BaseInjectActivity arg0) {

    }

    @Override
    public void inject(BaseInjectActivity arg0) {
      injectBaseInjectActivity(arg0);
    }

    /**
     * Writes the two fields reached through BaseInjectActivity's members injector and returns the
     * same instance. Both values come from DoubleCheck providers, so repeated injections hand out
     * identical objects.
     */
    private BaseInjectActivity injectBaseInjectActivity(BaseInjectActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the SplashActivity key. create refuses null and returns a new
   * SplashActivitySubcomponentImpl that holds nothing.
   */
  private final class SplashActivitySubcomponentFactory
      implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {

    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Writes the inherited fields first through BaseInjectActivity_MembersInjector, which
     * therefore accepts a SplashActivity, and then AlgoliaUtil through SplashActivity's own
     * injector. AlgoliaUtil is the same cached instance that AlgoliaRepository wraps.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      SplashActivity_MembersInjector.injectAlgoliaUtil(instance, provideAlgoliaUtilProvider.get());
      return instance;
    }
  }

  /**
   * Serves the SignInActivity key. Passing null throws NullPointerException before any
   * subcomponent is made.
   */
  private final class SignInActivitySubcomponentFactory
      implements ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SignInActivity.SignInActivitySubcomponent create(SignInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignInActivitySubcomponentImpl(arg0);
    }
  }

  private final class SignInActivitySubcomponentImpl
      implements ActivityModule_SignInActivity.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity arg0) {

    }

    @Override
    public void inject(SignInActivity arg0) {
      injectSignInActivity(arg0);
    }

    /**
     * Only the ViewModelFactory and SharedHelper fields are written for SignInActivity, both
     * through the base activity injector.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the WebViewActivity key, which is separate from the WebViewFragment entry further down.
   */
  private final class WebViewActivitySubcomponentFactory
      implements ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_WebViewActivity.WebViewActivitySubcomponent create(WebViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WebViewActivitySubcomponentImpl(arg0);
    }
  }

  private final class WebViewActivitySubcomponentImpl
      implements ActivityModule_WebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity arg0) {

    }

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    /**
     * WebViewActivity gets the same two shared objects as every other activity here, and no field
     * specific to it is written.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the OnboardLocationActivity key. Its view model class, OnboardLocationViewModel, is
   * reached through the shared ViewModelFactory, not through this subcomponent.
   */
  private final class OnboardLocationActivitySubcomponentFactory
      implements ActivityModule_OnboardLocationActivity.OnboardLocationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OnboardLocationActivity.OnboardLocationActivitySubcomponent create(OnboardLocationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnboardLocationActivitySubcomponentImpl(arg0);
    }
  }

  private final class OnboardLocationActivitySubcomponentImpl
      implements ActivityModule_OnboardLocationActivity.OnboardLocationActivitySubcomponent {
    private OnboardLocationActivitySubcomponentImpl(OnboardLocationActivity arg0) {

    }

    @Override
    public void inject(OnboardLocationActivity arg0) {
      injectOnboardLocationActivity(arg0);
    }

    /**
     * Only the base fields are written. OnboardLocationActivity gets nothing from
     * GooglePlacesRepository directly; that repository flows only into view models.
     */
    private OnboardLocationActivity injectOnboardLocationActivity(OnboardLocationActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the MainActivity key. The factory and the subcomponent it creates hold no per-activity
   * state.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0) {

    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * MainActivity receives the shared ViewModelFactory and SharedHelper and nothing else, written
     * through the base activity injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the SettingsActivity key. A null activity throws at the checkNotNull call before
   * anything is built.
   */
  private final class SettingsActivitySubcomponentFactory
      implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SettingsActivity.SettingsActivitySubcomponent create(SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity arg0) {

    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * SettingsActivity gets only the base fields. SettingsViewModel, which uses ApiInterface, is
     * available through the injected factory.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the AccountActivity key. Each create call yields a new subcomponent object.
   */
  private final class AccountActivitySubcomponentFactory
      implements ActivityModule_AccountActivity.AccountActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AccountActivity.AccountActivitySubcomponent create(AccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AccountActivitySubcomponentImpl(arg0);
    }
  }

  private final class AccountActivitySubcomponentImpl
      implements ActivityModule_AccountActivity.AccountActivitySubcomponent {
    private AccountActivitySubcomponentImpl(AccountActivity arg0) {

    }

    @Override
    public void inject(AccountActivity arg0) {
      injectAccountActivity(arg0);
    }

    /**
     * AccountActivity receives the two base fields through BaseInjectActivity_MembersInjector.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the TestActivity key in the same map as the production screens.
   */
  private final class TestActivitySubcomponentFactory
      implements ActivityModule_TestActivity.TestActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TestActivity.TestActivitySubcomponent create(TestActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TestActivitySubcomponentImpl(arg0);
    }
  }

  private final class TestActivitySubcomponentImpl
      implements ActivityModule_TestActivity.TestActivitySubcomponent {
    private TestActivitySubcomponentImpl(TestActivity arg0) {

    }

    @Override
    public void inject(TestActivity arg0) {
      injectTestActivity(arg0);
    }

    /**
     * TestActivity is injected like every other base activity, with the same shared
     * ViewModelFactory and SharedHelper.
     */
    private TestActivity injectTestActivity(TestActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the NotificationsActivity key. This factory is built anew on each provider get() and
   * creates its subcomponent only inside create.
   */
  private final class NotificationsActivitySubcomponentFactory
      implements ActivityModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_NotificationsActivity.NotificationsActivitySubcomponent create(NotificationsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationsActivitySubcomponentImpl(arg0);
    }
  }

  private final class NotificationsActivitySubcomponentImpl
      implements ActivityModule_NotificationsActivity.NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivity arg0) {

    }

    @Override
    public void inject(NotificationsActivity arg0) {
      injectNotificationsActivity(arg0);
    }

    /**
     * No notification-specific dependency is written. NotificationsActivity gets only the two base
     * fields.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the LocationSelectActivity key. It shares nothing with the GooglePlaces wiring apart
   * from what comes through the ViewModelFactory.
   */
  private final class LocationSelectActivitySubcomponentFactory
      implements ActivityModule_LocationSelectActivity.LocationSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LocationSelectActivity.LocationSelectActivitySubcomponent create(LocationSelectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationSelectActivitySubcomponentImpl(arg0);
    }
  }

  private final class LocationSelectActivitySubcomponentImpl
      implements ActivityModule_LocationSelectActivity.LocationSelectActivitySubcomponent {
    private LocationSelectActivitySubcomponentImpl(LocationSelectActivity arg0) {

    }

    @Override
    public void inject(LocationSelectActivity arg0) {
      injectLocationSelectActivity(arg0);
    }

    /**
     * Base fields only, written in the same order as in every activity: ViewModelFactory first,
     * then SharedHelper.
     */
    private LocationSelectActivity injectLocationSelectActivity(LocationSelectActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the RadiusSelectActivity key. A null argument is rejected with NullPointerException.
   */
  private final class RadiusSelectActivitySubcomponentFactory
      implements ActivityModule_RadiusSelectActivity.RadiusSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RadiusSelectActivity.RadiusSelectActivitySubcomponent create(RadiusSelectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RadiusSelectActivitySubcomponentImpl(arg0);
    }
  }

  private final class RadiusSelectActivitySubcomponentImpl
      implements ActivityModule_RadiusSelectActivity.RadiusSelectActivitySubcomponent {
    private RadiusSelectActivitySubcomponentImpl(RadiusSelectActivity arg0) {

    }

    @Override
    public void inject(RadiusSelectActivity arg0) {
      injectRadiusSelectActivity(arg0);
    }

    /**
     * RadiusSelectActivity receives the shared ViewModelFactory and SharedHelper through the base
     * activity injector.
     */
    private RadiusSelectActivity injectRadiusSelectActivity(RadiusSelectActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the ThemeSelectActivity key, the last of the 13 activity entries.
   */
  private final class ThemeSelectActivitySubcomponentFactory
      implements ActivityModule_ThemeSelectActivity.ThemeSelectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ThemeSelectActivity.ThemeSelectActivitySubcomponent create(ThemeSelectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ThemeSelectActivitySubcomponentImpl(arg0);
    }
  }

  private final class ThemeSelectActivitySubcomponentImpl
      implements ActivityModule_ThemeSelectActivity.ThemeSelectActivitySubcomponent {
    private ThemeSelectActivitySubcomponentImpl(ThemeSelectActivity arg0) {

    }

    @Override
    public void inject(ThemeSelectActivity arg0) {
      injectThemeSelectActivity(arg0);
    }

    /**
     * The same two writes as for every other activity. Because SharedHelper is scoped, whatever
     * state ThemeSelectActivity leaves in it is what other screens read from that same object.
     */
    private ThemeSelectActivity injectThemeSelectActivity(ThemeSelectActivity instance) {
      BaseInjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectActivity_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves exact BaseInjectFragment instances. create refuses null and builds a stateless
   * subcomponent.
   */
  private final class BaseInjectFragmentSubcomponentFactory
      implements FragmentModule_BaseInjectFragment.BaseInjectFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BaseInjectFragment.BaseInjectFragmentSubcomponent create(BaseInjectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseInjectFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BaseInjectFragmentSubcomponentImpl
      implements FragmentModule_BaseInjectFragment.BaseInjectFragmentSubcomponent {
    private BaseInjectFragmentSubcomponentImpl(BaseInjectFragment arg0) {

    }

    @Override
    public void inject(BaseInjectFragment arg0) {
      injectBaseInjectFragment(arg0);
    }

    /**
     * Fragments use BaseInjectFragment_MembersInjector rather than the activity injector. The
     * ViewModelFactory and SharedHelper objects are the same ones the activities get.
     */
    private BaseInjectFragment injectBaseInjectFragment(BaseInjectFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the DiscoverFragment key, which is distinct from DiscoverMainFragment's entry.
   */
  private final class DiscoverFragmentSubcomponentFactory
      implements FragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent create(DiscoverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DiscoverFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DiscoverFragmentSubcomponentImpl
      implements FragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent {
    private DiscoverFragmentSubcomponentImpl(DiscoverFragment arg0) {

    }

    @Override
    public void inject(DiscoverFragment arg0) {
      injectDiscoverFragment(arg0);
    }

    /**
     * DiscoverFragment gets the base fragment fields. DiscoverViewModel, with its discover and
     * Algolia repositories, is reachable only through the injected factory.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the DiscoverMainFragment key. Each create call returns a new subcomponent.
   */
  private final class DiscoverMainFragmentSubcomponentFactory
      implements FragmentModule_DiscoverMainFragment.DiscoverMainFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_DiscoverMainFragment.DiscoverMainFragmentSubcomponent create(DiscoverMainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DiscoverMainFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DiscoverMainFragmentSubcomponentImpl
      implements FragmentModule_DiscoverMainFragment.DiscoverMainFragmentSubcomponent {
    private DiscoverMainFragmentSubcomponentImpl(DiscoverMainFragment arg0) {

    }

    @Override
    public void inject(DiscoverMainFragment arg0) {
      injectDiscoverMainFragment(arg0);
    }

    /**
     * Only the two base fragment fields are written, through BaseInjectFragment_MembersInjector,
     * which therefore accepts a DiscoverMainFragment.
     */
    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the ConcertsFragment key, which is separate from the ConcertsMainFragment and
   * ConcertChildFragment entries.
   */
  private final class ConcertsFragmentSubcomponentFactory
      implements FragmentModule_ConcertsFragment.ConcertsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ConcertsFragment.ConcertsFragmentSubcomponent create(ConcertsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConcertsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConcertsFragmentSubcomponentImpl
      implements FragmentModule_ConcertsFragment.ConcertsFragmentSubcomponent {
    private ConcertsFragmentSubcomponentImpl(ConcertsFragment arg0) {

    }

    @Override
    public void inject(ConcertsFragment arg0) {
      injectConcertsFragment(arg0);
    }

    /**
     * ConcertsFragment receives the shared ViewModelFactory and SharedHelper and no
     * concert-specific dependency.
     */
    private ConcertsFragment injectConcertsFragment(ConcertsFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the ProfileFragment key. A null fragment throws NullPointerException.
   */
  private final class ProfileFragmentSubcomponentFactory
      implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileFragmentSubcomponentImpl
      implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {

    }

    @Override
    public void inject(ProfileFragment arg0) {
      injectProfileFragment(arg0);
    }

    /**
     * ProfileFragment gets only the base fragment fields.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the WebViewFragment key, which lives in the discover package and is separate from
   * WebViewActivity.
   */
  private final class WebViewFragmentSubcomponentFactory
      implements FragmentModule_WebViewFragment.WebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_WebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WebViewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WebViewFragmentSubcomponentImpl
      implements FragmentModule_WebViewFragment.WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragment arg0) {

    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    /**
     * WebViewFragment is written the same way as the other fragments: ViewModelFactory, then
     * SharedHelper.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves exact BaseInjectDialogFragment instances. Dialog subclasses have their own entries.
   */
  private final class BaseInjectDialogFragmentSubcomponentFactory
      implements FragmentModule_BaseInjectDialogFragment.BaseInjectDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BaseInjectDialogFragment.BaseInjectDialogFragmentSubcomponent create(BaseInjectDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseInjectDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BaseInjectDialogFragmentSubcomponentImpl
      implements FragmentModule_BaseInjectDialogFragment.BaseInjectDialogFragmentSubcomponent {
    private BaseInjectDialogFragmentSubcomponentImpl(BaseInjectDialogFragment arg0) {

    }

    @Override
    public void inject(BaseInjectDialogFragment arg0) {
      injectBaseInjectDialogFragment(arg0);
    }

    /**
     * Uses BaseInjectDialogFragment_MembersInjector, the injector that also handles the three
     * bottom dialogs. The values are the same scoped objects the activities and fragments get.
     */
    private BaseInjectDialogFragment injectBaseInjectDialogFragment(BaseInjectDialogFragment instance) {
      BaseInjectDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectDialogFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the ConcertChildFragment key. Nothing about the child is stored by the factory or the
   * subcomponent.
   */
  private final class ConcertChildFragmentSubcomponentFactory
      implements FragmentModule_ConcertChildFragment.ConcertChildFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ConcertChildFragment.ConcertChildFragmentSubcomponent create(ConcertChildFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConcertChildFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConcertChildFragmentSubcomponentImpl
      implements FragmentModule_ConcertChildFragment.ConcertChildFragmentSubcomponent {
    private ConcertChildFragmentSubcomponentImpl(ConcertChildFragment arg0) {

    }

    @Override
    public void inject(ConcertChildFragment arg0) {
      injectConcertChildFragment(arg0);
    }

    /**
     * ConcertChildFragment receives the base fragment fields. Any ConcertViewModel it obtains from
     * the shared factory is a new instance over the one ConcertRepository.
     */
    private ConcertChildFragment injectConcertChildFragment(ConcertChildFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the FavoriteArtistFragment key, created lazily on each create call.
   */
  private final class FavoriteArtistFragmentSubcomponentFactory
      implements FragmentModule_FavoriteArtistFragment.FavoriteArtistFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FavoriteArtistFragment.FavoriteArtistFragmentSubcomponent create(FavoriteArtistFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoriteArtistFragmentSubcomponentImpl(arg0);
    }
  }

  private final class FavoriteArtistFragmentSubcomponentImpl
      implements FragmentModule_FavoriteArtistFragment.FavoriteArtistFragmentSubcomponent {
    private FavoriteArtistFragmentSubcomponentImpl(FavoriteArtistFragment arg0) {

    }

    @Override
    public void inject(FavoriteArtistFragment arg0) {
      injectFavoriteArtistFragment(arg0);
    }

    /**
     * FavoriteArtistFragment gets only the base fragment fields. ArtistRepository reaches it, if
     * at all, through a view model from the factory.
     */
    private FavoriteArtistFragment injectFavoriteArtistFragment(FavoriteArtistFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the MyCalendarFragment key. A null argument is rejected before the subcomponent is
   * built.
   */
  private final class MyCalendarFragmentSubcomponentFactory
      implements FragmentModule_MyCalendarFragment.MyCalendarFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MyCalendarFragment.MyCalendarFragmentSubcomponent create(MyCalendarFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyCalendarFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyCalendarFragmentSubcomponentImpl
      implements FragmentModule_MyCalendarFragment.MyCalendarFragmentSubcomponent {
    private MyCalendarFragmentSubcomponentImpl(MyCalendarFragment arg0) {

    }

    @Override
    public void inject(MyCalendarFragment arg0) {
      injectMyCalendarFragment(arg0);
    }

    /**
     * MyCalendarFragment receives the same SharedHelper that MyCalendarViewModel is built with,
     * since both come from one scoped provider.
     */
    private MyCalendarFragment injectMyCalendarFragment(MyCalendarFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the DateLocationBottomDialog key. Its subcomponent writes through the dialog members
   * injector.
   */
  private final class DateLocationBottomDialogSubcomponentFactory
      implements FragmentModule_DateLocationBottomDialog.DateLocationBottomDialogSubcomponent.Factory {
    @Override
    public FragmentModule_DateLocationBottomDialog.DateLocationBottomDialogSubcomponent create(DateLocationBottomDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new DateLocationBottomDialogSubcomponentImpl(arg0);
    }
  }

  private final class DateLocationBottomDialogSubcomponentImpl
      implements FragmentModule_DateLocationBottomDialog.DateLocationBottomDialogSubcomponent {
    private DateLocationBottomDialogSubcomponentImpl(DateLocationBottomDialog arg0) {

    }

    @Override
    public void inject(DateLocationBottomDialog arg0) {
      injectDateLocationBottomDialog(arg0);
    }

    /**
     * Uses BaseInjectDialogFragment_MembersInjector, so DateLocationBottomDialog is treated as a
     * BaseInjectDialogFragment for these two fields.
     */
    private DateLocationBottomDialog injectDateLocationBottomDialog(DateLocationBottomDialog instance) {
      BaseInjectDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectDialogFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the SetDateFragment key. SetDateFragment is a fragment entry, even though it sits
   * beside the date and location dialogs.
   */
  private final class SetDateFragmentSubcomponentFactory
      implements FragmentModule_SetDateFragment.SetDateFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SetDateFragment.SetDateFragmentSubcomponent create(SetDateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetDateFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SetDateFragmentSubcomponentImpl
      implements FragmentModule_SetDateFragment.SetDateFragmentSubcomponent {
    private SetDateFragmentSubcomponentImpl(SetDateFragment arg0) {

    }

    @Override
    public void inject(SetDateFragment arg0) {
      injectSetDateFragment(arg0);
    }

    /**
     * SetDateFragment goes through the fragment injector, not the dialog one, and gets the two
     * shared fields.
     */
    private SetDateFragment injectSetDateFragment(SetDateFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the SetLocationFragment key. create refuses null and returns a new stateless
   * subcomponent.
   */
  private final class SetLocationFragmentSubcomponentFactory
      implements FragmentModule_SetLocationFragment.SetLocationFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SetLocationFragment.SetLocationFragmentSubcomponent create(SetLocationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetLocationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SetLocationFragmentSubcomponentImpl
      implements FragmentModule_SetLocationFragment.SetLocationFragmentSubcomponent {
    private SetLocationFragmentSubcomponentImpl(SetLocationFragment arg0) {

    }

    @Override
    public void inject(SetLocationFragment arg0) {
      injectSetLocationFragment(arg0);
    }

    /**
     * SetLocationFragment gets the base fragment fields. Through the factory it can reach
     * SetLocationViewModel, which shares GooglePlacesRepository with the onboarding view model.
     */
    private SetLocationFragment injectSetLocationFragment(SetLocationFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the CalendarBottomDialog key, the second of the bottom dialogs wired through the dialog
   * injector.
   */
  private final class CalendarBottomDialogSubcomponentFactory
      implements FragmentModule_CalendarBottomDialog.CalendarBottomDialogSubcomponent.Factory {
    @Override
    public FragmentModule_CalendarBottomDialog.CalendarBottomDialogSubcomponent create(CalendarBottomDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new CalendarBottomDialogSubcomponentImpl(arg0);
    }
  }

  private final class CalendarBottomDialogSubcomponentImpl
      implements FragmentModule_CalendarBottomDialog.CalendarBottomDialogSubcomponent {
    private CalendarBottomDialogSubcomponentImpl(CalendarBottomDialog arg0) {

    }

    @Override
    public void inject(CalendarBottomDialog arg0) {
      injectCalendarBottomDialog(arg0);
    }

    /**
     * CalendarBottomDialog's two fields are written by BaseInjectDialogFragment_MembersInjector,
     * matching the other dialogs.
     */
    private CalendarBottomDialog injectCalendarBottomDialog(CalendarBottomDialog instance) {
      BaseInjectDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectDialogFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the BandConcertsFragment key. A null fragment throws NullPointerException.
   */
  private final class BandConcertsFragmentSubcomponentFactory
      implements FragmentModule_BandConcertsFragment.BandConcertsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BandConcertsFragment.BandConcertsFragmentSubcomponent create(BandConcertsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BandConcertsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BandConcertsFragmentSubcomponentImpl
      implements FragmentModule_BandConcertsFragment.BandConcertsFragmentSubcomponent {
    private BandConcertsFragmentSubcomponentImpl(BandConcertsFragment arg0) {

    }

    @Override
    public void inject(BandConcertsFragment arg0) {
      injectBandConcertsFragment(arg0);
    }

    /**
     * BandConcertsFragment receives only the base fragment fields. The matching view model over
     * ArtistRepository comes from the shared factory.
     */
    private BandConcertsFragment injectBandConcertsFragment(BandConcertsFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the BandArticlesFragment key. Each create call builds a new subcomponent.
   */
  private final class BandArticlesFragmentSubcomponentFactory
      implements FragmentModule_BandArticlesFragment.BandArticlesFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BandArticlesFragment.BandArticlesFragmentSubcomponent create(BandArticlesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BandArticlesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BandArticlesFragmentSubcomponentImpl
      implements FragmentModule_BandArticlesFragment.BandArticlesFragmentSubcomponent {
    private BandArticlesFragmentSubcomponentImpl(BandArticlesFragment arg0) {

    }

    @Override
    public void inject(BandArticlesFragment arg0) {
      injectBandArticlesFragment(arg0);
    }

    /**
     * BandArticlesFragment gets the shared ViewModelFactory and SharedHelper through the fragment
     * injector.
     */
    private BandArticlesFragment injectBandArticlesFragment(BandArticlesFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the GetTicketBottomDialog key, the third dialog handled by the dialog injector.
   */
  private final class GetTicketBottomDialogSubcomponentFactory
      implements FragmentModule_GetTicketBottomDialog.GetTicketBottomDialogSubcomponent.Factory {
    @Override
    public FragmentModule_GetTicketBottomDialog.GetTicketBottomDialogSubcomponent create(GetTicketBottomDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new GetTicketBottomDialogSubcomponentImpl(arg0);
    }
  }

  private final class GetTicketBottomDialogSubcomponentImpl
      implements FragmentModule_GetTicketBottomDialog.GetTicketBottomDialogSubcomponent {
    private GetTicketBottomDialogSubcomponentImpl(GetTicketBottomDialog arg0) {

    }

    @Override
    public void inject(GetTicketBottomDialog arg0) {
      injectGetTicketBottomDialog(arg0);
    }

    /**
     * Written through BaseInjectDialogFragment_MembersInjector like the other dialogs. No
     * ticket-specific dependency is injected.
     */
    private GetTicketBottomDialog injectGetTicketBottomDialog(GetTicketBottomDialog instance) {
      BaseInjectDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectDialogFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the VenueDetailFragment key. The factory holds no reference to the fragment.
   */
  private final class VenueDetailFragmentSubcomponentFactory
      implements FragmentModule_VenueDetailFragment.VenueDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_VenueDetailFragment.VenueDetailFragmentSubcomponent create(VenueDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VenueDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VenueDetailFragmentSubcomponentImpl
      implements FragmentModule_VenueDetailFragment.VenueDetailFragmentSubcomponent {
    private VenueDetailFragmentSubcomponentImpl(VenueDetailFragment arg0) {

    }

    @Override
    public void inject(VenueDetailFragment arg0) {
      injectVenueDetailFragment(arg0);
    }

    /**
     * VenueDetailFragment gets the base fragment fields. VenueDetailViewModel, which wraps
     * ConcertRepository, is built by the shared factory when asked.
     */
    private VenueDetailFragment injectVenueDetailFragment(VenueDetailFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the BandDetailFragment key. A null argument fails at checkNotNull.
   */
  private final class BandDetailFragmentSubcomponentFactory
      implements FragmentModule_BandDetailFragment.BandDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BandDetailFragment.BandDetailFragmentSubcomponent create(BandDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BandDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BandDetailFragmentSubcomponentImpl
      implements FragmentModule_BandDetailFragment.BandDetailFragmentSubcomponent {
    private BandDetailFragmentSubcomponentImpl(BandDetailFragment arg0) {

    }

    @Override
    public void inject(BandDetailFragment arg0) {
      injectBandDetailFragment(arg0);
    }

    /**
     * BandDetailFragment receives the two shared fields and nothing tied to ArtistRepository
     * directly.
     */
    private BandDetailFragment injectBandDetailFragment(BandDetailFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the EventDetailFragment key. create returns a new subcomponent each time.
   */
  private final class EventDetailFragmentSubcomponentFactory
      implements FragmentModule_EventDetailFragment.EventDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_EventDetailFragment.EventDetailFragmentSubcomponent create(EventDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EventDetailFragmentSubcomponentImpl
      implements FragmentModule_EventDetailFragment.EventDetailFragmentSubcomponent {
    private EventDetailFragmentSubcomponentImpl(EventDetailFragment arg0) {

    }

    @Override
    public void inject(EventDetailFragment arg0) {
      injectEventDetailFragment(arg0);
    }

    /**
     * EventDetailFragment gets the base fragment fields. Its view model, built from both the
     * concert and artist repositories, comes from the injected factory.
     */
    private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the LiveStreamDetailFragment key, which is the only screen whose view model uses the
   * livestream repository.
   */
  private final class LiveStreamDetailFragmentSubcomponentFactory
      implements FragmentModule_LiveStreamDetailFragment.LiveStreamDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LiveStreamDetailFragment.LiveStreamDetailFragmentSubcomponent create(LiveStreamDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LiveStreamDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LiveStreamDetailFragmentSubcomponentImpl
      implements FragmentModule_LiveStreamDetailFragment.LiveStreamDetailFragmentSubcomponent {
    private LiveStreamDetailFragmentSubcomponentImpl(LiveStreamDetailFragment arg0) {

    }

    @Override
    public void inject(LiveStreamDetailFragment arg0) {
      injectLiveStreamDetailFragment(arg0);
    }

    /**
     * LiveStreamDetailFragment receives the shared ViewModelFactory and SharedHelper through the
     * fragment injector.
     */
    private LiveStreamDetailFragment injectLiveStreamDetailFragment(LiveStreamDetailFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the ConcertsMainFragment key. The factory and the subcomponent it creates hold no
   * state.
   */
  private final class ConcertsMainFragmentSubcomponentFactory
      implements FragmentModule_ConcertsMainFragment.ConcertsMainFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ConcertsMainFragment.ConcertsMainFragmentSubcomponent create(ConcertsMainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConcertsMainFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConcertsMainFragmentSubcomponentImpl
      implements FragmentModule_ConcertsMainFragment.ConcertsMainFragmentSubcomponent {
    private ConcertsMainFragmentSubcomponentImpl(ConcertsMainFragment arg0) {

    }

    @Override
    public void inject(ConcertsMainFragment arg0) {
      injectConcertsMainFragment(arg0);
    }

    /**
     * ConcertsMainFragment is written like the other fragments, ViewModelFactory first and then
     * SharedHelper.
     */
    private ConcertsMainFragment injectConcertsMainFragment(ConcertsMainFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the ProfileMainFragment key. A null fragment throws before a subcomponent is made.
   */
  private final class ProfileMainFragmentSubcomponentFactory
      implements FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent create(ProfileMainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileMainFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileMainFragmentSubcomponentImpl
      implements FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent {
    private ProfileMainFragmentSubcomponentImpl(ProfileMainFragment arg0) {

    }

    @Override
    public void inject(ProfileMainFragment arg0) {
      injectProfileMainFragment(arg0);
    }

    /**
     * ProfileMainFragment gets only the base fragment fields.
     */
    private ProfileMainFragment injectProfileMainFragment(ProfileMainFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the HomeViewFragment key, the last of the 24 fragment and dialog entries.
   */
  private final class HomeViewFragmentSubcomponentFactory
      implements FragmentModule_HomeViewFragment.HomeViewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HomeViewFragment.HomeViewFragmentSubcomponent create(HomeViewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeViewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomeViewFragmentSubcomponentImpl
      implements FragmentModule_HomeViewFragment.HomeViewFragmentSubcomponent {
    private HomeViewFragmentSubcomponentImpl(HomeViewFragment arg0) {

    }

    @Override
    public void inject(HomeViewFragment arg0) {
      injectHomeViewFragment(arg0);
    }

    /**
     * HomeViewFragment receives the two shared fields. HomeViewModel, built over the shared
     * DiscoverRepository, is reachable through the factory.
     */
    private HomeViewFragment injectHomeViewFragment(HomeViewFragment instance) {
      BaseInjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseInjectFragment_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves the ExpireHandleReceiver key. create rejects a null receiver with NullPointerException.
   */
  private final class ExpireHandleReceiverSubcomponentFactory
      implements BroadcastReceiverModule_ExpireHandleReceiver.ExpireHandleReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverModule_ExpireHandleReceiver.ExpireHandleReceiverSubcomponent create(ExpireHandleReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExpireHandleReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * The only subcomponent that writes no ViewModelFactory. It draws on the scoped SharedHelper and
   * UserRepository instead.
   */
  private final class ExpireHandleReceiverSubcomponentImpl
      implements BroadcastReceiverModule_ExpireHandleReceiver.ExpireHandleReceiverSubcomponent {
    private ExpireHandleReceiverSubcomponentImpl(ExpireHandleReceiver arg0) {

    }

    @Override
    public void inject(ExpireHandleReceiver arg0) {
      injectExpireHandleReceiver(arg0);
    }

    /**
     * Uses the receiver's own members injector for both fields. Getting UserRepository may trigger
     * the first build of ApiInterface, Retrofit and OkHttpClient if no earlier request has reached
     * them.
     */
    private ExpireHandleReceiver injectExpireHandleReceiver(ExpireHandleReceiver instance) {
      ExpireHandleReceiver_MembersInjector.injectSharedHelper(instance, provideSharedHelperProvider.get());
      ExpireHandleReceiver_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }
  }
}
