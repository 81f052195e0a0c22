package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.viewpager.WrapCustomViewPager;

/**
 * Typed handle to bottom_dialog_set_date_location: the date/location tabs, the WrapCustomViewPager
 * (swiping can be turned off) holding both pages, and the save button.
 */
public final class BottomDialogSetDateLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button save;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WrapCustomViewPager viewpager;

  private BottomDialogSetDateLocationBinding(@NonNull LinearLayout rootView, @NonNull Button save,
      @NonNull TabLayout tabLayout, @NonNull WrapCustomViewPager viewpager) {
    this.rootView = rootView;
    this.save = save;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSetDateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSetDateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is always the layout's own top view; adding it to the
    // parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.bottom_dialog_set_date_location, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSetDateLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor; id stays on the first view not found, in the order save,
    // tab_layout, viewpager.
    missingId: {
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The view with tab_layout must be a Material TabLayout, or the assignment throws a
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Likewise the viewpager id must be on a WrapCustomViewPager; a plain ViewPager there fails
      // the cast.
      WrapCustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element has to stay one.
      return new BottomDialogSetDateLocationBinding((LinearLayout) rootView, save, tabLayout,
          viewpager);
    }
    // The exception type is NullPointerException even though the cause is a missing view; callers
    // catching other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
