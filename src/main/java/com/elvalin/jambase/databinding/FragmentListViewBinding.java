package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in fragment_list_view, whose root is itself the container view.
 * signedView holds the list and its empty text; signinParent holds the sign-in prompt.
 */
public final class FragmentListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final FrameLayout signedView;

  @NonNull
  public final FrameLayout signinParent;

  @NonNull
  public final LayoutSigninViewBinding signinView;

  private FragmentListViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView emptyView, @NonNull RecyclerView listview, @NonNull FrameLayout signedView,
      @NonNull FrameLayout signinParent, @NonNull LayoutSigninViewBinding signinView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.listview = listview;
    this.signedView = signedView;
    this.signinParent = signinParent;
    this.signinView = signinView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.fragment_list_view, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block, and id still holds its resource id for the error
    // message.
    missingId: {
      // The container is the root itself, so it comes from a cast rather than a child lookup. If
      // the root is another type, this throws ClassCastException before any view is looked up.
      FrameLayout container = (FrameLayout) rootView;

      // Lookups run in field order, so when several views are absent only the first one is
      // reported.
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

      id = R.id.signed_view;
      FrameLayout signedView = ViewBindings.findChildViewById(rootView, id);
      if (signedView == null) {
        break missingId;
      }

      id = R.id.signin_parent;
      FrameLayout signinParent = ViewBindings.findChildViewById(rootView, id);
      if (signinParent == null) {
        break missingId;
      }

      id = R.id.signin_view;
      View signinView = ViewBindings.findChildViewById(rootView, id);
      if (signinView == null) {
        break missingId;
      }
      // signin_view is an include. Its root view is passed to LayoutSigninViewBinding, which binds
      // the sign-in prompt's own views.
      LayoutSigninViewBinding binding_signinView = LayoutSigninViewBinding.bind(signinView);

      // The root is cast to FrameLayout, so the layout's top-level element has to stay one.
      return new FragmentListViewBinding((FrameLayout) rootView, container, emptyView, listview,
          signedView, signinParent, binding_signinView);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
