/*
 * Collects the back and second-action images and the title text of a layout_title_bar tree
 * together with its LinearLayout root. inflate builds the tree detached, optionally adds it to the
 * given parent, and hands it to bind. bind checks back, then second_action, then title. The first
 * absent id ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in layout_title_bar, the title bar that screens include as title_bar
 * (or titlebar); bind fails unless back, second_action and title all exist.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView secondAction;

  @NonNull
  public final TextView title;

  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView secondAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.secondAction = secondAction;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params fitted to that parent without adding
    // it yet.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by the bindings of the layouts that include this one, with the included root.
   */
  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if back and title were both absent, only back would be named,
    // since the lookups stop at the first null.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.second_action;
      ImageView secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((LinearLayout) rootView, back, secondAction, title);
    }
    // getResourceName gives the full package:type/name form, so the message ends in id/title when
    // only title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
