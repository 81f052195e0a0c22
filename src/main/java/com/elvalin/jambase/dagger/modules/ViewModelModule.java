/*
 * Wires the app's view models into the injection graph. One binding exposes ViewModelFactory
 * wherever a ViewModelProvider.Factory is requested. Every other method contributes one view model
 * to a multibound map, keyed by the class named in its @ViewModelKey. A view model class has an
 * entry in that map only if it has a method here, so adding a screen means adding another @Binds
 * @IntoMap method with its own key.
 */
package com.elvalin.jambase.dagger.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elvalin.jambase.core.factory.ViewModelFactory;
import com.elvalin.jambase.dagger.ViewModelKey;
import com.elvalin.jambase.ui.auth.AuthViewModel;
import com.elvalin.jambase.ui.auth.OnboardLocationViewModel;
import com.elvalin.jambase.ui.details.band.BandArticlesViewModel;
import com.elvalin.jambase.ui.details.band.BandConcertsViewModel;
import com.elvalin.jambase.ui.details.band.BandDetailViewModel;
import com.elvalin.jambase.ui.details.event.EventDetailViewModel;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailViewModel;
import com.elvalin.jambase.ui.main.concerts.ConcertViewModel;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationViewModel;
import com.elvalin.jambase.ui.main.discover.DiscoverViewModel;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewModel;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailViewModel;
import com.elvalin.jambase.ui.main.profile.FavoriteArtistViewModel;
import com.elvalin.jambase.ui.main.profile.MyCalendarViewModel;
import com.elvalin.jambase.ui.settings.SettingsViewModel;
import com.elvalin.jambase.ui.splash.SplashViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /**
     * The parameter type must itself be injectable in the graph. The method body stays abstract,
     * and Dagger uses only its signature and annotations to add the map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel.class)
    protected abstract ViewModel discoverViewModel(DiscoverViewModel discoverViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    protected abstract ViewModel homeViewModel(HomeViewModel homeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConcertViewModel.class)
    protected abstract ViewModel concertViewModel(ConcertViewModel concertViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteArtistViewModel.class)
    protected abstract ViewModel favoriteArtistViewModel(FavoriteArtistViewModel favoriteArtistViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    protected abstract ViewModel settingsViewModel(SettingsViewModel settingsViewModel);

    /**
     * The key and the parameter must name the same class. A mismatched key would map one class to
     * a different view model type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventDetailViewModel.class)
    protected abstract ViewModel eventDetailViewModel(EventDetailViewModel eventDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BandDetailViewModel.class)
    protected abstract ViewModel bandDetailViewModel(BandDetailViewModel bandDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BandArticlesViewModel.class)
    protected abstract ViewModel bandArticlesViewModel(BandArticlesViewModel bandArticlesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BandConcertsViewModel.class)
    protected abstract ViewModel bandConcertsViewModel(BandConcertsViewModel bandConcertsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VenueDetailViewModel.class)
    protected abstract ViewModel venueDetailViewModel(VenueDetailViewModel venueDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel.class)
    protected abstract ViewModel authViewModel(AuthViewModel authViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    protected abstract ViewModel splashViewModel(SplashViewModel splashViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LiveStreamDetailViewModel.class)
    protected abstract ViewModel liveStreamDetailViewModel(LiveStreamDetailViewModel liveStreamDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyCalendarViewModel.class)
    protected abstract ViewModel myCalendarViewModel(MyCalendarViewModel myCalendarViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SetLocationViewModel.class)
    protected abstract ViewModel setLocationViewModel(SetLocationViewModel setLocationViewModel);

    /**
     * This is the last map contribution. Any view model class without an entry like this one
     * cannot be found under its class key in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardLocationViewModel.class)
    protected abstract ViewModel onboardLocationViewModel(OnboardLocationViewModel onboardLocationViewModel);


}
