/*
 * Binds fragment_discover_home so callers reach, through typed fields, the search box and its
 * cancel link, the scroll view and the container inside it, the history list and the result list.
 * inflate produces an unattached tree and forwards its root to bind. bind resolves six ids in turn
 * and builds the object only when all of them exist.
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
 * Typed handle to the views in fragment_discover_home: the search box and its cancel link, the
 * scrolling sections (main holding container), the query history and the search results.
 */
public final class FragmentDiscoverHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final SearchView search;

  @NonNull
  public final RecyclerView searchResult;

  /**
   * Private. bind is the only way in, and it passes only views it has found.
   */
  private FragmentDiscoverHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout container, @NonNull RecyclerView history,
      @NonNull NestedScrollView main, @NonNull SearchView search,
      @NonNull RecyclerView searchResult) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.history = history;
    this.main = main;
    this.search = search;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the layout's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Adding the root to it is
    // done separately below, so the returned view is the layout's top element.
    View root = inflater.inflate(R.layout.fragment_discover_home, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.history;
      RecyclerView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      // main and container are each searched for under the root, so a layout change that moves
      // container out of main still binds.
      id = R.id.main;
      NestedScrollView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_result;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new FragmentDiscoverHomeBinding((LinearLayout) rootView, cancel, container, history,
          main, search, searchResult);
    }
    // If both history and search are absent, history is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
