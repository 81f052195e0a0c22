/*
 * Gives typed access to the views of activity_onboard_location: a location label, a search field,
 * two lists and the included title bar. bind looks up five ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The title bar is located under the id
 * title_bar and wrapped in its own binding.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in activity_onboard_location; titleBar is the included title bar's
 * own binding.
 */
public final class ActivityOnboardLocationBinding implements ViewBinding {
  /**
   * Root that bind receives, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final RecyclerView metroList;

  @NonNull
  public final SearchView search;

  /**
   * Nested binding for the included title bar; its views are not fields of this class.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityOnboardLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView location,
      @NonNull RecyclerView locationList, @NonNull RecyclerView metroList,
      @NonNull SearchView search, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.location = location;
    this.locationList = locationList;
    this.metroList = metroList;
    this.search = search;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.activity_onboard_location, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, because it is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.metro_list;
      RecyclerView metroList = ViewBindings.findChildViewById(rootView, id);
      if (metroList == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as title_bar, so an include carrying any other id ends the search here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Fails with ClassCastException if the root is not a LinearLayout, even after all five
      // lookups succeeded.
      return new ActivityOnboardLocationBinding((LinearLayout) rootView, location, locationList,
          metroList, search, binding_titleBar);
    }
    // Only a break reaches this point, so id is the first lookup that failed. For example, a
    // missing metro_list is the one named, even if search and title_bar are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
