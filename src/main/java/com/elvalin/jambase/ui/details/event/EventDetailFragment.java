/*
 * Shows one event's details: it reads the event id, name and image from its arguments, draws them
 * at once, then loads the full event through EventDetailViewModel and fills in the description,
 * tickets, date, venue, lineup and a map marker. The lineup goes into an ArtistListAdapter whose
 * clicks come back here to open an artist or toggle following it, and the calendar button toggles
 * whether the user is going. Map readiness and the network response can arrive in either order, so
 * setLatLng runs after each and acts only once both the map and the event are present. Scrolling
 * the app bar past the scrim trigger animates the toolbar between its expanded and collapsed
 * looks.
 */
package com.elvalin.jambase.ui.details.event;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.BindingUtils;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.core.utils.DialogUtils;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.event.EventEntity;
import com.elvalin.jambase.data.network.response.sections.LineUpEntity;
import com.elvalin.jambase.databinding.FragmentEventDetailBinding;
import com.elvalin.jambase.ui.WebViewActivity;
import com.elvalin.jambase.ui.base.BaseFragment;
import com.elvalin.jambase.ui.details.event.getticket.GetTicketBottomDialog;

import java.io.Serializable;
import java.util.ArrayList;

public class EventDetailFragment extends BaseFragment<FragmentEventDetailBinding> implements ArtistListAdapter.ItemClickListener, OnMapReadyCallback, GetTicketBottomDialog.TicketSelectedCallback {

	public static final String EVENT_ID = "event_id";
	public static final String EVENT_NAME = "event_name";
	public static final String EVENT_IMAGE = "event_image";
	/**
	 * Defaults to 0 when the argument is missing.
	 */
	private long eventId;
	private String title;
	private String image;

	private EventDetailViewModel viewModel;

	/**
	 * Holds the last collapse state the offset listener saw, and animations run only when it
	 * flips.
	 */
	private boolean isCollapsed = false;
	private AnimatorSet actionBarAnimator;

	private EventEntity eventEntity = null;

	/**
	 * Backs the adapter for the whole screen; updateView appends lineup rows to it and then
	 * redraws the list.
	 */
	private ArrayList<ArtistEntity> data = new ArrayList<>();
	private ArtistListAdapter adapter;
	private GoogleMap mMap;
	private Marker marker;

	/**
	 * Registered enabled and never disabled here, so a system back press navigates up just like
	 * the on-screen back button.
	 */
	OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			backClicked();
		}
	};

	@Override
	public FragmentEventDetailBinding inflateBinding(LayoutInflater layoutInflater) {
		return FragmentEventDetailBinding.inflate(layoutInflater);
	}

	@Override
	public void initializeUI() {
		requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

		if (getArguments() != null) {
			eventId = getArguments().getLong(EVENT_ID, 0);
			title = getArguments().getString(EVENT_NAME);
			image = getArguments().getString(EVENT_IMAGE);
		}
		setActionBar(binding.toolbar);

		// The image from the arguments fills the header while the full event loads, and updateView
		// replaces it with the large image when one exists.
		if (!TextUtils.isEmpty(image))
			BindingUtils.setImage(binding.image, image);

		// The small toolbar title starts invisible and fades in only once the app bar collapses,
		// while name shows the large title.
		binding.title.setAlpha(0.0f);
		binding.title.setText(title);
		binding.name.setText(title);

		adapter = new ArtistListAdapter(this);
		binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
		binding.listview.setAdapter(adapter);
		adapter.submitList(data);

		binding.backParent.setOnClickListener(v -> backClicked());
		binding.shareParent.setOnClickListener(v -> share());
		binding.ticket.setOnClickListener(v -> showTicketDialog());
		binding.calendarParent.setOnClickListener(v -> favoriteShow());
		binding.goMap.setOnClickListener(v -> gotoMap());
		binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
				// offset is zero when the bar is fully expanded and grows negative as it scrolls
				// up, so offset plus height is the visible height. For example, with height 600
				// and trigger 200, an offset of -450 leaves 150, which counts as collapsed.
				boolean isNowCollapsed = offset + binding.collapsingToolbar.getHeight() < binding.collapsingToolbar.getScrimVisibleHeightTrigger();
				// The animation runs only when the state changes, not on every offset callback.
				if (!isCollapsed) {
					if (isNowCollapsed) {
						animateToolbar(true);
						isCollapsed = true;
					}
				} else {
					if (!isNowCollapsed) {
						animateToolbar(false);
						isCollapsed = false;
					}
				}
			}
		});

		binding.venueInfo.setOnClickListener(v -> goVenue());

		((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map))
				.getMapAsync(this);
	}

	@Override
	public void initializeVM() {
		// The ViewModel must exist before getEventDetail, which subscribes to it.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventDetailViewModel.class);

		getEventDetail();
	}

	private void backClicked(){
		NavHostFragment.findNavController(this).navigateUp();
	}

	@Override
	public void onResume() {
		super.onResume();
		hideStatusBar();
		showHideBottomBar(false);
	}

	private void gotoMap(){
		if (eventEntity != null && eventEntity.getMapInfo() != null && !TextUtils.isEmpty(eventEntity.getMapInfo().getEmbed())) {
			goToArticle(eventEntity.getMapInfo().getEmbed());
		}
	}

	@Override
	protected void observeViewModel() {
	}

	/**
	 * Loads only when online; when offline or on an error the user sees a toast and eventEntity
	 * stays as it was.
	 */
	private void getEventDetail() {
		if (CommonUtils.isOnline()) {
			autoDispose(viewModel.getEventDetail(eventId).subscribe(response -> {
				eventEntity = response;
				updateView();
			}, throwable -> {
				CommonUtils.showToast(throwable.getLocalizedMessage());
			}));
		} else {
			CommonUtils.showToast(getString(R.string.no_internet));
		}
	}

	private void goVenue(){
		if (eventEntity != null && eventEntity.getVenue() != null) {
			goToVenue(eventEntity.getVenue().getID(), eventEntity.getVenue().getName());
		}
	}

	/**
	 * An empty title becomes an empty string and an empty description hides the info view. The
	 * ticket button shows only when at least one ticketing link exists, which showTicketDialog
	 * relies on.
	 */
	private void updateView() {
		if (eventEntity == null)
			return;

		if ( !TextUtils.isEmpty(eventEntity.getImages().getLarge())) {
			BindingUtils.setImage(binding.image, eventEntity.getImages().getLarge());
		}

		binding.title.setText(TextUtils.isEmpty(eventEntity.getTitle()) ? "" : eventEntity.getTitle());
		binding.name.setText(! TextUtils.isEmpty(eventEntity.getTitle()) ? eventEntity.getTitle() : "");
		if (TextUtils.isEmpty(eventEntity.getDescription())) {
			binding.info.setVisibility(View.GONE);
		} else {
			binding.info.setVisibility(View.VISIBLE);
			binding.info.setText(eventEntity.getDescription());
		}

		if (!TextUtils.isEmpty(eventEntity.getTicketingButton()))
			binding.ticket.setText(eventEntity.getTicketingButton());

		if (eventEntity.getTicketingLinks() == null || eventEntity.getTicketingLinks().size() == 0) {
			binding.ticket.setVisibility(View.GONE);
		} else {
			binding.ticket.setVisibility(View.VISIBLE);
		}

		binding.time.setText(eventEntity.getDateRange());
		updateCalendarImage();
		if (eventEntity.getVenue() != null) {
			BindingUtils.setText(binding.eventTitle, eventEntity.getVenue().getName());
			BindingUtils.setText(binding.street, eventEntity.getVenue().getAddress().getStreet());
			BindingUtils.setText(binding.address, eventEntity.getVenue().getAddress().getAddressText());
		}
		// Flattens the lineup into one list: each non-empty heading becomes a header row followed
		// by its performances. Sections [Headliners: A, B] and [no heading: C] give header
		// Headliners, A, B, C.
		if (eventEntity.getLineup() != null && eventEntity.getLineup().size() > 0) {
			for (LineUpEntity entity : eventEntity.getLineup()) {
				if (!TextUtils.isEmpty(entity.getHeading())) {
					data.add(new ArtistEntity(entity.getHeading(), true));
				}
				if (entity.getPerformances() != null && entity.getPerformances().size() > 0)
					data.addAll(entity.getPerformances());
			}
		}
		// Entries were added to data in place, so the whole list is redrawn; setLatLng then places
		// the map if it is already ready.
		adapter.notifyDataSetChanged();
		setLatLng();
	}

	/**
	 * The label and icon both follow isUserIsGoing and are refreshed after each toggle.
	 */
	private void updateCalendarImage() {
		binding.addCalendar.setText(getString(eventEntity.isUserIsGoing() ? R.string.you_going : R.string.add_to_calendar));
		binding.imageCalendar.setImageResource(eventEntity.isUserIsGoing() ? R.drawable.ic_calendar : R.drawable.ic_add_to_cal);
	}

	/**
	 * A running animation is cancelled, and the new one starts from the views' current translation
	 * and alpha, so reversing midway carries on from where things are. Collapsing shifts back left
	 * and share right by w_10, fades the title in and fades the round button backgrounds out;
	 * expanding reverses all of it.
	 */
	private void animateToolbar(boolean isCollapsed) {
		if (actionBarAnimator != null) {
			if (actionBarAnimator.isRunning()) {
				actionBarAnimator.cancel();
				actionBarAnimator = null;
			}
		}

		int dimen = getResources().getDimensionPixelSize(R.dimen.w_10);

		float startXBack = binding.back.getTranslationX();
		float endXBack = isCollapsed ? -1 * dimen : 0;

		float endXShare = isCollapsed ? dimen : 0;
		float startXShare = binding.share.getTranslationX();

		float startAlphaTitle = binding.title.getAlpha();
		float endAlphaTitle = isCollapsed ? 1.0f : 0;

		float startAlphaBack = binding.bgBack.getAlpha();
		float endAlphaBack = isCollapsed ? 0 : 1.0f;

		ObjectAnimator backAnim = ObjectAnimator.ofFloat(binding.back, "translationX", startXBack, endXBack).setDuration(600);
		ObjectAnimator shareAnim = ObjectAnimator.ofFloat(binding.share, "translationX", startXShare, endXShare).setDuration(600);
		ObjectAnimator titleAnim = ObjectAnimator.ofFloat(binding.title, "alpha", startAlphaTitle, endAlphaTitle).setDuration(600);
		ObjectAnimator bgAnim = ObjectAnimator.ofFloat(binding.bgBack, "alpha", startAlphaBack, endAlphaBack).setDuration(600);
		// The share background reuses the back background's start alpha, because both fade
		// together.
		ObjectAnimator bgAnimShare = ObjectAnimator.ofFloat(binding.bgShare, "alpha", startAlphaBack, endAlphaBack).setDuration(600);

		actionBarAnimator = new AnimatorSet();
		actionBarAnimator.playTogether(backAnim, shareAnim, titleAnim, bgAnim, bgAnimShare);
		actionBarAnimator.start();
	}

	/**
	 * Does nothing before the event loads. The venue part is read from the on-screen venue name,
	 * so it matches what updateView displayed.
	 */
	private void share() {
		if (eventEntity == null)
			return;
		String teamInfo = TextUtils.isEmpty(eventEntity.getLocation()) ? "" : eventEntity.getLocation();

		String share = String.format(getString(R.string.event_share), eventEntity.getTitle(), eventEntity.getDateRangeForShare(),
				binding.eventTitle.getText().toString().trim(), teamInfo, eventEntity.getPermalink());

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		intent.putExtra(Intent.EXTRA_TEXT, share);
		startActivity(Intent.createChooser(intent, null));
	}

	@Override
	public void onArtistClick(ArtistEntity item) {
		goToBandDetail(item.getID(), item.getName(), item.getImage());
	}

	/**
	 * Silently ignored when no auth token is stored. The request asks for the opposite of the
	 * artist's current tracking state. A response type containing success or warning counts as
	 * done, so the flag is changed on the entity itself and the list is redrawn; otherwise an
	 * alert names the artist and the intended change.
	 */
	@Override
	public void onFavoriteClick(ArtistEntity item) {
		if (TextUtils.isEmpty(sharedHelper.getAuthToken())) {
			return;
		}

		boolean isAdding = !item.isUserTracking();
		if (CommonUtils.isOnline()) {
			autoDispose(viewModel.followBand(item.getID(), isAdding).subscribe(response -> {
				if (response.getType().contains("success") || response.getType().contains("warning")) {
					item.setUserTracking(isAdding);
					adapter.notifyDataSetChanged();
				} else {
					String name = TextUtils.isEmpty(item.getName()) ? getString(R.string.an_artist) : item.getName();
					String status = getString(isAdding ? R.string.favorited : R.string.unfavorited);
					String message = String.format(getString(R.string.follow_band_failed), name, status);

					DialogUtils.showAlertDialog(requireActivity(), "", message, getString(R.string.ok), "", null);
				}
			}, throwable -> {
				CommonUtils.showToast(throwable.getLocalizedMessage());
			}));
		} else {
			CommonUtils.showToast(getString(R.string.no_internet));
		}
	}

	/**
	 * Toggles whether the user is going, with the same rules as onFavoriteClick: with no event or
	 * no token nothing happens, success or warning updates the flag and calendar button, and a
	 * snackbar appears only when adding.
	 */
	private void favoriteShow() {
		if (eventEntity == null)
			return;

		if (TextUtils.isEmpty(sharedHelper.getAuthToken())) {
			return;
		}

		boolean isAdding = !eventEntity.isUserIsGoing();
		if (CommonUtils.isOnline()) {
			autoDispose(viewModel.followBand(eventEntity.getID(), isAdding).subscribe(response -> {
				if (response.getType().contains("success") || response.getType().contains("warning")) {
					eventEntity.setUserIsGoing(isAdding);
					updateCalendarImage();
					if (isAdding)
						showSnackBar(false, String.format(getString(R.string.format_snack_title),
								eventEntity.getTitle(),
								eventEntity.getDateRangeForAlert()), getString(R.string.alert_add_event));
				} else {
					String name = TextUtils.isEmpty(eventEntity.getTitle()) ? getString(R.string.an_event) : eventEntity.getTitle();
					String status = getString(isAdding ? R.string.added_to : R.string.removed_fom);
					String message = String.format(getString(R.string.follow_show_failed), name, status);

					DialogUtils.showAlertDialog(requireActivity(), "", message, getString(R.string.ok), "", null);
				}
			}, throwable -> {
				CommonUtils.showToast(throwable.getLocalizedMessage());
			}));
		} else {
			CommonUtils.showToast(getString(R.string.no_internet));
		}
	}

	/**
	 * Calls setLatLng because the event may already be loaded when the map arrives.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;

		GoogleMapOptions mapOptions = new GoogleMapOptions().liteMode(true);
		mMap.setMapType(mapOptions.getMapType());
		mMap.getUiSettings().setCompassEnabled(false);
		mMap.getUiSettings().setRotateGesturesEnabled(true);
		mMap.getUiSettings().setTiltGesturesEnabled(true);

		setLatLng();
	}

	/**
	 * Centres the camera on the venue at zoom 14 with no tilt over one second, then moves the
	 * marker there. It needs the map, the event and a venue.
	 */
	private void setLatLng() {
		if (mMap != null && eventEntity != null && eventEntity.getVenue() != null) {
			LatLng latLng = new LatLng(eventEntity.getVenue().getAddress().getLatitude(), eventEntity.getVenue().getAddress().getLongitude());
			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(latLng)
					.zoom(14.0f)
					.tilt(0)
					.build();                   // Creates a CameraPosition from the builder
			mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, new GoogleMap.CancelableCallback() {
				@Override
				public void onFinish() {

				}

				@Override
				public void onCancel() {

				}
			});
			displayMarker(latLng);
		}
	}

	/**
	 * Removes the earlier marker first, so repeated calls leave a single marker on the map.
	 */
	private void displayMarker(LatLng latLng) {
		if (marker != null)
			marker.remove();

		MarkerOptions userMarker = new MarkerOptions()
				.position(latLng)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_blue))
				.flat(true);
		marker = mMap.addMarker(userMarker);
	}

	/**
	 * With exactly one ticketing link the page opens straight away. Otherwise a bottom sheet lists
	 * the links and reports the choice back to onTicketSelected, with this fragment set as its
	 * target.
	 */
	private void showTicketDialog() {
		if (eventEntity == null)
			return;

		if (eventEntity.getTicketingLinks().size() == 1) {
			onTicketSelected(eventEntity.getTicketingLinks().get(0));
		} else {
			GetTicketBottomDialog ticketDialog = new GetTicketBottomDialog();
			ticketDialog.setTargetFragment(this, 100);

			Bundle arguments = new Bundle();
			arguments.putSerializable(GetTicketBottomDialog.TICKET_DATA, (Serializable) eventEntity.getTicketingLinks());
			ticketDialog.setArguments(arguments);

			ticketDialog.show(getParentFragmentManager(), GetTicketBottomDialog.TAG);
		}
	}

	/**
	 * Opens the ticket URL in the in-app WebViewActivity with a fade transition.
	 */
	@Override
	public void onTicketSelected(EventEntity.TicketLinkEntity ticket) {
		Intent webIntent = new Intent(requireActivity(), WebViewActivity.class);
		webIntent.putExtra(WebViewActivity.WEB_URL, ticket.getUrl());
		startActivity(webIntent);
		requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
