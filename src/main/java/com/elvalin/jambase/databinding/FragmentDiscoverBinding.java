/*
 * Binds fragment_discover. Its top view is itself the nav host container, so no child lookup is
 * needed and both fields point at the same FragmentContainerView. inflate builds the tree
 * unattached, adds it to a parent only when asked, and calls bind.
 */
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
 * Typed handle to the views in fragment_discover: the container of the Discover tab's nested
 * NavHostFragment, which DiscoverFragment also finds by R.id.nav_host_fragment.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentDiscoverBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the container itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and give a binding with two null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as navHostFragment. A root of any other type fails here with
    // ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new FragmentDiscoverBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
