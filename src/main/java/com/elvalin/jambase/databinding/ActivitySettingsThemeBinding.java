package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in activity_settings_theme; the list keeps the id radius_list that
 * the radius screen uses too.
 */
public final class ActivitySettingsThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView radiusList;

  @NonNull
  public final LayoutTitleBarBinding titlebar;

  private ActivitySettingsThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView radiusList, @NonNull LayoutTitleBarBinding titlebar) {
    this.rootView = rootView;
    this.radiusList = radiusList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root element's layout params are not generated; use the three-argument
   * form to keep them.
   */
  @NonNull
  public static ActivitySettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.activity_settings_theme, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block, and id still holds its resource id for the error
    // message.
    missingId: {
      id = R.id.radius_list;
      RecyclerView radiusList = ViewBindings.findChildViewById(rootView, id);
      if (radiusList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The included title bar is bound here and may throw on its own missing views before this
      // binding exists.
      LayoutTitleBarBinding binding_titlebar = LayoutTitleBarBinding.bind(titlebar);

      // The root is cast to LinearLayout, so the layout's top-level element has to stay one.
      return new ActivitySettingsThemeBinding((LinearLayout) rootView, radiusList,
          binding_titlebar);
    }
    // Only a failed lookup gets here; id names the first missing view, e.g. package:id/titlebar
    // when the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
