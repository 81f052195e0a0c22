/*
 * Exposes the views of the item_concert layout as six public fields, with a bindable
 * DiscoverEntity variable. Static factories either inflate that layout or bind a view already
 * inflated from it. Unlike the child tiles, it includes band, venue name, location and a plain
 * View divider. The public inflate and bind overloads add the default data binding component and
 * delegate to the deprecated ones. Those pass R.layout.item_concert to inflateInternal or bind.
 * setDiscover is left for the concrete subclass to implement.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public abstract class ItemConcertBinding extends ViewDataBinding {

  @NonNull
  public final TextView band;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView venueName;

  /**
   * Assigned through setDiscover; null before the first call.
   */
  @Bindable
  protected DiscoverEntity mDiscover;

  protected ItemConcertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView band, View divider, RatioFixedWidthRoundedView image, TextView location,
      TextView title, TextView venueName) {
    // Sets up the base binding first, passing the count of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.band = band;
    this.divider = divider;
    this.image = image;
    this.location = location;
    this.title = title;
    this.venueName = venueName;
  }

  public abstract void setDiscover(DiscoverEntity discover);

  public DiscoverEntity getDiscover() {
    // Returns the stored entity unchanged, or null if none was set.
    return mDiscover;
  }

  @NonNull
  public static ItemConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the root and attach flag are passed as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemConcertBinding>inflateInternal(inflater, R.layout.item_concert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConcertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller is responsible for attaching it.
    return ViewDataBinding.<ItemConcertBinding>inflateInternal(inflater, R.layout.item_concert, null, false, component);
  }

  public static ItemConcertBinding bind(@NonNull View view) {
    // For an existing view from item_concert, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id, so it holds only for a view inflated from item_concert.
    return (ItemConcertBinding)bind(component, view, R.layout.item_concert);
  }
}
