/*
 * Exposes the views of the item_child_tile_horizontal layout as public fields, along with one
 * bindable DiscoverEntity variable. Static factories either inflate the layout or wrap an existing
 * view. Its image is a RatioFixedHeightImageView, where the ticker and vertical tiles use a
 * RatioFixedWidthRoundedView. Each public inflate and bind overload adds the default data binding
 * component and passes through to a deprecated overload. That overload calls inflateInternal or
 * bind with R.layout.item_child_tile_horizontal. What setDiscover does beyond storing is left to
 * the subclass.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.RatioFixedHeightImageView;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public abstract class ItemChildTileHorizontalBinding extends ViewDataBinding {

  @NonNull
  public final RatioFixedHeightImageView image;

  @NonNull
  public final ImageView remind;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView title;

  /**
   * Filled only by setDiscover in the subclass; null until then.
   */
  @Bindable
  protected DiscoverEntity mDiscover;

  protected ItemChildTileHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioFixedHeightImageView image, ImageView remind, TextView second,
      TextView third, TextView title) {
    // The base constructor must run first, taking the component, root view and the count of
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.remind = remind;
    this.second = second;
    this.third = third;
    this.title = title;
  }

  public abstract void setDiscover(DiscoverEntity discover);

  public DiscoverEntity getDiscover() {
    // Returns the reference stored by setDiscover with no copy or default.
    return mDiscover;
  }

  @NonNull
  public static ItemChildTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the default component is filled in, and the root and attach flag pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when attachToRoot is false and becomes the parent when it is
    // true.
    return ViewDataBinding.<ItemChildTileHorizontalBinding>inflateInternal(inflater, R.layout.item_child_tile_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildTileHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the tile detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemChildTileHorizontalBinding>inflateInternal(inflater, R.layout.item_child_tile_horizontal, null, false, component);
  }

  public static ItemChildTileHorizontalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example inside a holder, uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildTileHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views from
    // item_child_tile_horizontal.
    return (ItemChildTileHorizontalBinding)bind(component, view, R.layout.item_child_tile_horizontal);
  }
}
