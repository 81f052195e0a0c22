/*
 * Gives typed, non-null access to the 24 views of fragment_livestream_detail under a
 * CoordinatorLayout root. inflate builds the tree unattached and passes its root to bind. bind
 * looks up each id in a fixed order, stops at the first one that is absent, and otherwise hands
 * all the views to the private constructor. The resulting object only holds references: all fields
 * are final and nothing here changes a view, so callers read and change the views through the
 * public fields.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.elvalin.jambase.R;

/**
 * Typed handle to fragment_livestream_detail. container is the LinearLayout that
 * LiveStreamDetailFragment fills with SectionViews.
 */
public final class FragmentLivestreamDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same CoordinatorLayout that was
   * passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backParent;

  /**
   * bgBack and bgShare are typed as plain View, so any view kind carrying those ids binds; every
   * other field needs its element to match the declared class.
   */
  @NonNull
  public final View bgBack;

  @NonNull
  public final View bgShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageRemind;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final LinearLayout infoParent;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remindMe;

  @NonNull
  public final LinearLayout remindParent;

  @NonNull
  public final ImageView share;

  @NonNull
  public final FrameLayout shareParent;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView watchLabel;

  @NonNull
  public final LinearLayout watchParent;

  private FragmentLivestreamDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull FrameLayout backParent,
      @NonNull View bgBack, @NonNull View bgShare,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout container,
      @NonNull ImageView image, @NonNull ImageView imageRemind, @NonNull TextView infoLabel,
      @NonNull LinearLayout infoParent, @NonNull RecyclerView listview, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView remindMe, @NonNull LinearLayout remindParent,
      @NonNull ImageView share, @NonNull FrameLayout shareParent, @NonNull TextView ticket,
      @NonNull TextView time, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView watchLabel, @NonNull LinearLayout watchParent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.backParent = backParent;
    this.bgBack = bgBack;
    this.bgShare = bgShare;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.image = image;
    this.imageRemind = imageRemind;
    this.infoLabel = infoLabel;
    this.infoParent = infoParent;
    this.listview = listview;
    this.name = name;
    this.price = price;
    this.remindMe = remindMe;
    this.remindParent = remindParent;
    this.share = share;
    this.shareParent = shareParent;
    this.ticket = ticket;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.watchLabel = watchLabel;
    this.watchParent = watchParent;
  }

  /**
   * Returns the top view of the bound tree, the same object bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentLivestreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivestreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is always the layout's own top view; adding it to the
    // parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.fragment_livestream_detail, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView; the binding is
    // built only after the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when an id is absent, and ClassCastException when a found view or
   * the root is not of the declared type, because findChildViewById returns a generic type that
   * the assignment casts.
   */
  @NonNull
  public static FragmentLivestreamDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block jumps straight to the throw below with id still set to
    // the view not found; reaching the return means all 24 lookups succeeded.
    missingId: {
      // Ids are tried alphabetically, from app_bar to watch_parent; if both image and ticket were
      // missing, only image would be reported, since it comes first.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_parent;
      FrameLayout backParent = ViewBindings.findChildViewById(rootView, id);
      if (backParent == null) {
        break missingId;
      }

      id = R.id.bg_back;
      View bgBack = ViewBindings.findChildViewById(rootView, id);
      if (bgBack == null) {
        break missingId;
      }

      id = R.id.bg_share;
      View bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      // Every lookup starts at the root and searches its subtree, so a view like
      // collapsing_toolbar can sit at any depth under it.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_remind;
      ImageView imageRemind = ViewBindings.findChildViewById(rootView, id);
      if (imageRemind == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.info_parent;
      LinearLayout infoParent = ViewBindings.findChildViewById(rootView, id);
      if (infoParent == null) {
        break missingId;
      }

      // listview is required like every other view here; a layout variant without it fails in bind
      // instead of yielding a null field.
      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remind_me;
      TextView remindMe = ViewBindings.findChildViewById(rootView, id);
      if (remindMe == null) {
        break missingId;
      }

      id = R.id.remind_parent;
      LinearLayout remindParent = ViewBindings.findChildViewById(rootView, id);
      if (remindParent == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_parent;
      FrameLayout shareParent = ViewBindings.findChildViewById(rootView, id);
      if (shareParent == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The element must be androidx.appcompat.widget.Toolbar, the class imported above, not the
      // framework android.widget.Toolbar, or the assignment throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watch_label;
      TextView watchLabel = ViewBindings.findChildViewById(rootView, id);
      if (watchLabel == null) {
        break missingId;
      }

      id = R.id.watch_parent;
      LinearLayout watchParent = ViewBindings.findChildViewById(rootView, id);
      if (watchParent == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top-level element has to stay one.
      return new FragmentLivestreamDetailBinding((CoordinatorLayout) rootView, appBar, back,
          backParent, bgBack, bgShare, collapsingToolbar, container, image, imageRemind, infoLabel,
          infoParent, listview, name, price, remindMe, remindParent, share, shareParent, ticket,
          time, title, toolbar, watchLabel, watchParent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names a
    // view such as id/watch_parent instead of a raw number; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated string is the whole message, which makes the missing view identifiable from
    // the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
