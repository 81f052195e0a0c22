/*
 * Lists the fragments and dialogs that take part in dagger-android injection. Each abstract method
 * marked @ContributesAndroidInjector makes Dagger create a subcomponent for the returned type and
 * bind its factory into the class-keyed injector map, the same shape the FragmentModule_* modules
 * spell out. The methods are never called; only their return types matter. A screen that needs
 * injection must have a method here, or its lookup finds no factory.
 */
package com.elvalin.jambase.dagger.modules;

import com.elvalin.jambase.ui.base.BaseInjectDialogFragment;
import com.elvalin.jambase.ui.base.BaseInjectFragment;
import com.elvalin.jambase.ui.details.band.BandArticlesFragment;
import com.elvalin.jambase.ui.details.band.BandConcertsFragment;
import com.elvalin.jambase.ui.details.band.BandDetailFragment;
import com.elvalin.jambase.ui.details.event.EventDetailFragment;
import com.elvalin.jambase.ui.details.event.getticket.GetTicketBottomDialog;
import com.elvalin.jambase.ui.details.livestream.LiveStreamDetailFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertChildFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsFragment;
import com.elvalin.jambase.ui.main.concerts.ConcertsMainFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.DateLocationBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.CalendarBottomDialog;
import com.elvalin.jambase.ui.main.concerts.datelocation.date.SetDateFragment;
import com.elvalin.jambase.ui.main.concerts.datelocation.location.SetLocationFragment;
import com.elvalin.jambase.ui.main.discover.DiscoverFragment;
import com.elvalin.jambase.ui.main.discover.DiscoverMainFragment;
import com.elvalin.jambase.ui.main.discover.WebViewFragment;
import com.elvalin.jambase.ui.main.discover.homeview.HomeViewFragment;
import com.elvalin.jambase.ui.main.discover.venue.VenueDetailFragment;
import com.elvalin.jambase.ui.main.profile.FavoriteArtistFragment;
import com.elvalin.jambase.ui.main.profile.MyCalendarFragment;
import com.elvalin.jambase.ui.main.profile.ProfileFragment;
import com.elvalin.jambase.ui.main.profile.ProfileMainFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and without state, so Dagger reads its declarations without constructing it.
 */
@dagger.Module
public abstract class FragmentModule {

	/**
	 * The map is keyed by exact class, so this entry serves only instances whose runtime class is
	 * BaseInjectFragment itself; a subclass needs its own entry.
	 */
	@ContributesAndroidInjector
	abstract BaseInjectFragment baseInjectFragment();

	/**
	 * Same rule for BaseInjectDialogFragment: a subclass is matched by its own entry, not by this
	 * one.
	 */
	@ContributesAndroidInjector
	abstract BaseInjectDialogFragment baseInjectDialogFragment();

	@ContributesAndroidInjector
	abstract EventDetailFragment eventDetailFragment();

	@ContributesAndroidInjector
	abstract BandDetailFragment bandDetailFragment();

	@ContributesAndroidInjector
	abstract BandConcertsFragment bandConcertsFragment();

	@ContributesAndroidInjector
	abstract BandArticlesFragment bandArticlesFragment();

	@ContributesAndroidInjector
	abstract LiveStreamDetailFragment liveStreamDetailFragment();

	@ContributesAndroidInjector
	abstract ConcertsFragment concertsFragment();

	@ContributesAndroidInjector
	abstract ConcertsMainFragment concertsMainFragment();

	/**
	 * Dialogs are registered the same way as fragments; the key is the dialog class, so
	 * DateLocationBottomDialog, CalendarBottomDialog and GetTicketBottomDialog each get a separate
	 * injector.
	 */
	@ContributesAndroidInjector
	abstract DateLocationBottomDialog dateLocationBottomDialog();

	@ContributesAndroidInjector
	abstract ConcertChildFragment concertChildFragment();

	@ContributesAndroidInjector
	abstract SetDateFragment setDateFragment();

	@ContributesAndroidInjector
	abstract CalendarBottomDialog calendarBottomDialog();

	@ContributesAndroidInjector
	abstract SetLocationFragment setLocationFragment();

	@ContributesAndroidInjector
	abstract ProfileFragment profileFragment();

	@ContributesAndroidInjector
	abstract ProfileMainFragment profileMainFragment();

	@ContributesAndroidInjector
	abstract DiscoverMainFragment discoverMainFragment();

	@ContributesAndroidInjector
	abstract DiscoverFragment discoverFragment();

	@ContributesAndroidInjector
	abstract HomeViewFragment homeViewFragment();

	@ContributesAndroidInjector
	abstract VenueDetailFragment venueDetailFragment();

	@ContributesAndroidInjector
	abstract FavoriteArtistFragment favoriteArtistFragment();

	@ContributesAndroidInjector
	abstract GetTicketBottomDialog getTicketBottomDialog();

	@ContributesAndroidInjector
	abstract MyCalendarFragment myCalendarFragment();

	/**
	 * WebViewFragment here is a different class from WebViewActivity, which is registered in its
	 * own activity module.
	 */
	@ContributesAndroidInjector
	abstract WebViewFragment webViewFragment();

}
