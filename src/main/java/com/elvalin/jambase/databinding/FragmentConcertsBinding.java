package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvalin.jambase.R;

/**
 * Typed handle to fragment_concerts: the container of the NavHostFragment of the Concerts
 * tab graph, which ConcertsFragment finds by the nav_host_fragment id.
 */
public final class FragmentConcertsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentConcertsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is always the layout's own top view; adding it to the
    // parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.fragment_concerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcertsBinding bind(@NonNull View rootView) {
    // rootView is annotated @NonNull, but this check still makes a null argument fail with the
    // message "rootView" instead of failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself carries the nav_host_fragment id, so it is taken by cast, not by a child
    // lookup. navHostFragment and getRoot() are the same view.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new FragmentConcertsBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
