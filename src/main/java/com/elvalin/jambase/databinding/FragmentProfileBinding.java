/*
 * Wraps fragment_profile, whose root view is itself the FragmentContainerView. bind does no id
 * lookup, only a null check and a cast, and stores the same object as both rootView and
 * navHostFragment.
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
 * Typed handle to fragment_profile, which only holds the container of the profile NavHostFragment.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentProfileBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The only failure paths are this explicit null check and the cast below, which throws
    // ClassCastException when the layout's top element is not a FragmentContainerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHostFragment and getRoot refer to the very same view, so anything done through either one
    // acts on that single view.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new FragmentProfileBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
