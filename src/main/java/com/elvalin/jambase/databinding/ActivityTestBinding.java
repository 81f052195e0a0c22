package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.discover.MaskTextView;

/**
 * Typed handle to activity_test, whose only looked-up view is the MaskTextView header.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskTextView header;

  /**
   * Private; bind is the only caller, after the header was found.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull MaskTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // Attaching needs a non-null parent; null throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block, and id still holds its resource id for the error
    // message.
    missingId: {
      id = R.id.header;
      // findChildViewById skips the root itself, so the header must be a descendant, and it must
      // be a MaskTextView or the assignment throws a ClassCastException.
      MaskTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element has to stay one.
      return new ActivityTestBinding((LinearLayout) rootView, header);
    }
    // Only reached when header is missing, so the message always names the header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
