/*
 * Exposes the views of the item_child_tile_vertical layout as public fields, along with a bindable
 * DiscoverEntity variable. It offers static factories to inflate the layout or bind an existing
 * view. The view fields match those of the other child tiles, here with a
 * RatioFixedWidthRoundedView image. The convenience overloads add DataBindingUtil's default
 * component before delegating to the deprecated ones, and those pass
 * R.layout.item_child_tile_vertical to the base class. The implementing subclass defines what
 * setDiscover does.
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
import com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public abstract class ItemChildTileVerticalBinding extends ViewDataBinding {

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final ImageView remind;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setDiscover is called on the subclass.
   */
  @Bindable
  protected DiscoverEntity mDiscover;

  protected ItemChildTileVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioFixedWidthRoundedView image, ImageView remind, TextView second,
      TextView third, TextView title) {
    // The base class is set up before the view references, and it receives the number of
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.remind = remind;
    this.second = second;
    this.third = third;
    this.title = title;
  }

  public abstract void setDiscover(DiscoverEntity discover);

  public DiscoverEntity getDiscover() {
    // Hands back the stored entity directly; null if none was set.
    return mDiscover;
  }

  @NonNull
  public static ItemChildTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemChildTileVerticalBinding>inflateInternal(inflater, R.layout.item_child_tile_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildTileVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tile using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tile has no parent and no layout parameters from one.
    return ViewDataBinding.<ItemChildTileVerticalBinding>inflateInternal(inflater, R.layout.item_child_tile_vertical, null, false, component);
  }

  public static ItemChildTileVerticalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildTileVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned is chosen by this layout id, so the cast fits only views from
    // item_child_tile_vertical.
    return (ItemChildTileVerticalBinding)bind(component, view, R.layout.item_child_tile_vertical);
  }
}
