/*
 * Binds the event detail screen to one object holding twenty-five views. These are the collapsing
 * app bar and toolbar, the back and share buttons with their backgrounds and frames, the header
 * image and titles, and the time, venue and address lines. They also include the calendar and
 * ticket actions, a map container and a RecyclerView. inflate builds the tree unattached, adds it
 * to a parent if asked and hands the root to bind. bind looks each id up in alphabetical order of
 * the field names and either returns a complete binding or throws, naming the first id it could
 * not find. Only view references are kept.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.elvalin.jambase.R;

/**
 * Typed handle to fragment_event_detail. map is the FragmentContainerView that adds the
 * SupportMapFragment found by EventDetailFragment under the same id.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addCalendar;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  /**
   * back and backParent come from separate ids, and bind requires both, so neither id can be
   * dropped from the layout alone.
   */
  @NonNull
  public final FrameLayout backParent;

  @NonNull
  public final View bgBack;

  @NonNull
  public final View bgShare;

  @NonNull
  public final LinearLayout calendarParent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView goMap;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView listview;

  /**
   * Holds the container view only. The fragment placed inside it is not a field of this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView share;

  /**
   * As with back, the share image and its FrameLayout are separate required lookups.
   */
  @NonNull
  public final FrameLayout shareParent;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout venueInfo;

  /**
   * Private. Only bind calls it, after all twenty-five views have been found.
   */
  private FragmentEventDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addCalendar, @NonNull TextView address, @NonNull AppBarLayout appBar,
      @NonNull ImageView back, @NonNull FrameLayout backParent, @NonNull View bgBack,
      @NonNull View bgShare, @NonNull LinearLayout calendarParent,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView eventTitle,
      @NonNull TextView goMap, @NonNull ImageView image, @NonNull ImageView imageCalendar,
      @NonNull TextView info, @NonNull RecyclerView listview, @NonNull FragmentContainerView map,
      @NonNull TextView name, @NonNull ImageView share, @NonNull FrameLayout shareParent,
      @NonNull TextView street, @NonNull TextView ticket, @NonNull TextView time,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayout venueInfo) {
    this.rootView = rootView;
    this.addCalendar = addCalendar;
    this.address = address;
    this.appBar = appBar;
    this.back = back;
    this.backParent = backParent;
    this.bgBack = bgBack;
    this.bgShare = bgShare;
    this.calendarParent = calendarParent;
    this.collapsingToolbar = collapsingToolbar;
    this.eventTitle = eventTitle;
    this.goMap = goMap;
    this.image = image;
    this.imageCalendar = imageCalendar;
    this.info = info;
    this.listview = listview;
    this.map = map;
    this.name = name;
    this.share = share;
    this.shareParent = shareParent;
    this.street = street;
    this.ticket = ticket;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.venueInfo = venueInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view passed to bind, typed as the CoordinatorLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout's layout_ attributes unused, so the root gets no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is always the layout's own top view; adding it to the
    // parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // One labeled block covers all twenty-five lookups. Any null result breaks to the throw below,
    // and the constructor is never reached.
    missingId: {
      // add_calendar sorts before address because the underscore comes before the letter r, and
      // this is the order the lookups run in.
      id = R.id.add_calendar;
      TextView addCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addCalendar == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_parent;
      FrameLayout backParent = ViewBindings.findChildViewById(rootView, id);
      if (backParent == null) {
        break missingId;
      }

      id = R.id.bg_back;
      View bgBack = ViewBindings.findChildViewById(rootView, id);
      if (bgBack == null) {
        break missingId;
      }

      id = R.id.bg_share;
      View bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.calendar_parent;
      LinearLayout calendarParent = ViewBindings.findChildViewById(rootView, id);
      if (calendarParent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Ids are matched exactly, so event_title and title are separate lookups and both views must
      // exist.
      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.go_map;
      TextView goMap = ViewBindings.findChildViewById(rootView, id);
      if (goMap == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // In the same way, image and image_calendar are different ids. Finding image says nothing
      // about image_calendar.
      id = R.id.image_calendar;
      ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The container is found by its own id. Whether a fragment has been placed in it yet plays
      // no part in this check.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_parent;
      FrameLayout shareParent = ViewBindings.findChildViewById(rootView, id);
      if (shareParent == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // venue_info is the last lookup. Once it succeeds, every field is known to be non-null.
      id = R.id.venue_info;
      LinearLayout venueInfo = ViewBindings.findChildViewById(rootView, id);
      if (venueInfo == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top-level element has to stay one.
      return new FragmentEventDetailBinding((CoordinatorLayout) rootView, addCalendar, address,
          appBar, back, backParent, bgBack, bgShare, calendarParent, collapsingToolbar, eventTitle,
          goMap, image, imageCalendar, info, listview, map, name, share, shareParent, street,
          ticket, time, title, toolbar, venueInfo);
    }
    // id still holds the first lookup that failed. If both map and ticket are missing, map is
    // named, because it is looked up sixteenth and ticket twenty-first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull promise on bind's return value: no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
