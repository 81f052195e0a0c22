/*
 * Gives typed access to the seven views of activity_notifications that this class exposes: two
 * alert switches, the location and radius rows with their text, and the included title bar.
 * inflate builds the layout and hands the root to bind, which looks each view up by id in a fixed
 * order. The first id that is not found stops the search and is named in a NullPointerException,
 * so a binding exists only with every field set.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in activity_notifications: the location and radius rows and the two
 * alert switches.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The layout's outer view; bind casts the root it is given to this type, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat artistAlert;

  @NonNull
  public final LinearLayout changeLocationParent;

  @NonNull
  public final TextView location;

  @NonNull
  public final SwitchCompat newsletterAlert;

  @NonNull
  public final TextView radius;

  @NonNull
  public final LinearLayout radiusSelect;

  /**
   * Views inside the included title bar are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutTitleBarBinding titlebar;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat artistAlert, @NonNull LinearLayout changeLocationParent,
      @NonNull TextView location, @NonNull SwitchCompat newsletterAlert, @NonNull TextView radius,
      @NonNull LinearLayout radiusSelect, @NonNull LayoutTitleBarBinding titlebar) {
    this.rootView = rootView;
    this.artistAlert = artistAlert;
    this.changeLocationParent = changeLocationParent;
    this.location = location;
    this.newsletterAlert = newsletterAlert;
    this.radius = radius;
    this.radiusSelect = radiusSelect;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, because it is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.artist_alert;
      SwitchCompat artistAlert = ViewBindings.findChildViewById(rootView, id);
      if (artistAlert == null) {
        break missingId;
      }

      id = R.id.change_location_parent;
      LinearLayout changeLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationParent == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.newsletter_alert;
      SwitchCompat newsletterAlert = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAlert == null) {
        break missingId;
      }

      id = R.id.radius;
      TextView radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.radius_select;
      LinearLayout radiusSelect = ViewBindings.findChildViewById(rootView, id);
      if (radiusSelect == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The include is found as a plain View and then handed to LayoutTitleBarBinding.bind. A view
      // missing inside the title bar therefore fails there, not with this method's message.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titlebar = LayoutTitleBarBinding.bind(titlebar);

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // id was found.
      return new ActivityNotificationsBinding((LinearLayout) rootView, artistAlert,
          changeLocationParent, location, newsletterAlert, radius, radiusSelect, binding_titlebar);
    }
    // Only a break reaches this point, so id still holds the lookup that failed. For example, if
    // radius is missing, the four ids before it were found and R.id.radius is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
