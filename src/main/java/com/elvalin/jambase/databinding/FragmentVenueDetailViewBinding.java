/*
 * Wraps an inflated fragment_venue_detail_view tree in typed references. inflate creates it
 * unattached and hands the root to bind, which finds empty_view, listview and title_bar in that
 * order and wraps the title bar in its own LayoutTitleBarBinding. The first id not found ends bind
 * with a NullPointerException naming its resource; a root that is not a LinearLayout ends it with
 * a ClassCastException.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in fragment_venue_detail_view: the included title bar, the list of
 * the venue's shows and the empty view.
 */
public final class FragmentVenueDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private FragmentVenueDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView listview,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listview = listview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenueDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_venue_detail_view, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenueDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs only after all three lookups pass, and any exception it throws
      // propagates out of this bind unchanged.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new FragmentVenueDetailViewBinding((LinearLayout) rootView, emptyView, listview,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
