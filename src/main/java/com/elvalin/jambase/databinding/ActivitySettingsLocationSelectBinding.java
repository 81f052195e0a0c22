/*
 * Gives typed access to the back button, search field and location list of
 * activity_settings_location_select; this layout has no included title bar. bind looks up the
 * three ids in a fixed order and throws a NullPointerException naming the first one missing, so a
 * returned binding has all three set.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in activity_settings_location_select: back button, search field and
 * result list.
 */
public final class ActivitySettingsLocationSelectBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final SearchView search;

  private ActivitySettingsLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView locationList, @NonNull SearchView search) {
    this.rootView = rootView;
    this.back = back;
    this.locationList = locationList;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.activity_settings_location_select, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, because it is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsLocationSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when back,
      // location_list and search were all found.
      return new ActivitySettingsLocationSelectBinding((LinearLayout) rootView, back, locationList,
          search);
    }
    // id holds the lookup that failed. For example, with location_list missing, back was already
    // found and search is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
