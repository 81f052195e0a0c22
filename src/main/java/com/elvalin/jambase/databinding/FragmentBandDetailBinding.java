/*
 * Binds the band detail screen's view tree to one object. Its fields hold the app bar parts, the
 * back and favorite buttons with their backgrounds and parent frames, the header image and texts,
 * and the tab bar with its pager. inflate builds the tree without attaching it, adds it to a
 * parent if asked, then passes the root to bind. bind looks up fourteen ids one after another and
 * either returns a fully filled binding or throws at the first one that is absent. Apart from
 * these view references the object keeps no state.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import com.elvalin.jambase.R;

/**
 * Typed handle to fragment_band_detail: the collapsing header with its back and favorite buttons,
 * the shows/articles tabs and their ViewPager2.
 */
public final class FragmentBandDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  /**
   * The back image and its FrameLayout are looked up under separate ids, so removing either id
   * from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout backParent;

  @NonNull
  public final View bgBack;

  @NonNull
  public final View bgFavorite;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView favorite;

  /**
   * The same pairing holds for favorite and favoriteParent: both ids are required.
   */
  @NonNull
  public final FrameLayout favoriteParent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private. The only caller is bind, and only after all fourteen lookups have returned non-null
   * views.
   */
  private FragmentBandDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull FrameLayout backParent,
      @NonNull View bgBack, @NonNull View bgFavorite,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView favorite,
      @NonNull FrameLayout favoriteParent, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.backParent = backParent;
    this.bgBack = bgBack;
    this.bgFavorite = bgFavorite;
    this.collapsingToolbar = collapsingToolbar;
    this.favorite = favorite;
    this.favoriteParent = favoriteParent;
    this.image = image;
    this.name = name;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same top view that bind received, already typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes of the top element produce no layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is always the layout's own top view; adding it to the
    // parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.fragment_band_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor and go straight to the throw
    // below with a single break.
    missingId: {
      // Lookups run in alphabetical order of the field names, not in screen order. That order
      // decides which id is reported when several are missing.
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

      id = R.id.bg_favorite;
      View bgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bgFavorite == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_parent;
      FrameLayout favoriteParent = ViewBindings.findChildViewById(rootView, id);
      if (favoriteParent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // viewpager is the last lookup. Only when it is found too does control reach the
      // constructor.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top-level element has to stay one.
      return new FragmentBandDetailBinding((CoordinatorLayout) rootView, appBar, back, backParent,
          bgBack, bgFavorite, collapsingToolbar, favorite, favoriteParent, image, name, tabLayout,
          title, toolbar, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // back_parent is reported with a name ending in id/back_parent rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
