/*
 * Binds layout_ticker, a LinearLayout root holding a CircleIndicator and a WrapCustomViewPager, to
 * an object with direct references to both. inflate loads the layout and passes the root to bind.
 * bind checks indicator first and viewpager second, and throws a NullPointerException naming
 * whichever is absent first.
 */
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
import com.elvalin.jambase.core.customview.viewpager.WrapCustomViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final WrapCustomViewPager viewpager;

  private LayoutTickerBinding(@NonNull LinearLayout rootView, @NonNull CircleIndicator indicator,
      @NonNull WrapCustomViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the addView branch
    // below.
    View root = inflater.inflate(R.layout.layout_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapCustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after both lookups found a view. The root must be a LinearLayout for the cast
      // to succeed.
      return new LayoutTickerBinding((LinearLayout) rootView, indicator, viewpager);
    }
    // id holds the id of the lookup that failed. So a missing viewpager yields a message naming
    // viewpager, even though indicator was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
