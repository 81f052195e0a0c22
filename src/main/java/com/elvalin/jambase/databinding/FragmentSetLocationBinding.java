/*
 * Wraps fragment_set_location under a NestedScrollView root. inflate builds the tree unattached
 * and passes it to bind, which looks up eight ids in order and stops at the first missing one with
 * a NullPointerException naming it. Two of the lookups find include roots and hand them to nested
 * binds, ChildRadiusSetBinding and ChildCheckedLocationBinding, so those objects own their own
 * child views and can fail with their own errors. All fields are final and set once by the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to fragment_set_location. The two includes come back as their own bindings: radius
 * as a ChildRadiusSetBinding and selected_location as the data binding ChildCheckedLocationBinding.
 */
public final class FragmentSetLocationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final RecyclerView metroList;

  /**
   * Holds the nested binding made from the included view, not the view itself.
   */
  @NonNull
  public final ChildRadiusSetBinding radius;

  @NonNull
  public final LinearLayout radiusSetParent;

  @NonNull
  public final SearchView search;

  /**
   * Typed as the nested binding class; the view found under selected_location is only passed to
   * that class's bind and is not stored here.
   */
  @NonNull
  public final ChildCheckedLocationBinding selectedLocation;

  @NonNull
  public final LinearLayout selectedLocationParent;

  private FragmentSetLocationBinding(@NonNull NestedScrollView rootView, @NonNull TextView location,
      @NonNull RecyclerView locationList, @NonNull RecyclerView metroList,
      @NonNull ChildRadiusSetBinding radius, @NonNull LinearLayout radiusSetParent,
      @NonNull SearchView search, @NonNull ChildCheckedLocationBinding selectedLocation,
      @NonNull LinearLayout selectedLocationParent) {
    this.rootView = rootView;
    this.location = location;
    this.locationList = locationList;
    this.metroList = metroList;
    this.radius = radius;
    this.radiusSetParent = radiusSetParent;
    this.search = search;
    this.selectedLocation = selectedLocation;
    this.selectedLocationParent = selectedLocationParent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is always the layout's own top view; adding it to the
    // parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.fragment_set_location, parent, false);
    // A true attachToParent requires a non-null parent; addView on null throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block for the throw below with id set to the lookup that failed;
    // reaching the return means every lookup succeeded.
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

      id = R.id.radius;
      // Fetched as a plain View because it is only handed to ChildRadiusSetBinding.bind, so its
      // element type is not checked here.
      View radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }
      // Runs before radius_set_parent is looked up, so any exception from the nested bind surfaces
      // first, even if later ids are also missing.
      ChildRadiusSetBinding binding_radius = ChildRadiusSetBinding.bind(radius);

      id = R.id.radius_set_parent;
      LinearLayout radiusSetParent = ViewBindings.findChildViewById(rootView, id);
      if (radiusSetParent == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selected_location;
      View selectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocation == null) {
        break missingId;
      }
      // The same handoff for the selected_location include, done before selected_location_parent
      // is checked.
      ChildCheckedLocationBinding binding_selectedLocation = ChildCheckedLocationBinding.bind(selectedLocation);

      id = R.id.selected_location_parent;
      LinearLayout selectedLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationParent == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top-level element has to stay one.
      return new FragmentSetLocationBinding((NestedScrollView) rootView, location, locationList,
          metroList, binding_radius, radiusSetParent, search, binding_selectedLocation,
          selectedLocationParent);
    }
    // id is the last one assigned, so the message names the lookup that failed, for example
    // selected_location_parent when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
