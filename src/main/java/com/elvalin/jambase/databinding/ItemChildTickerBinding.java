/*
 * Exposes the views of the item_child_ticker layout as public fields, together with one bindable
 * DiscoverEntity variable, and provides static factories that either inflate that layout or attach
 * to a view already inflated from it. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and pass through to the deprecated ones. Those then call
 * ViewDataBinding's inflateInternal or bind with the layout's resource id. The concrete subclass
 * supplies setDiscover, so what storing the entity triggers is decided there.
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

public abstract class ItemChildTickerBinding extends ViewDataBinding {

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
   * Holds the entity last passed to setDiscover; it stays null until the first call.
   */
  @Bindable
  protected DiscoverEntity mDiscover;

  protected ItemChildTickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioFixedWidthRoundedView image, ImageView remind, TextView second, TextView third,
      TextView title) {
    // The parent is initialised before the view fields are assigned; _localFieldCount tells it how
    // many observable fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.remind = remind;
    this.second = second;
    this.third = third;
    this.title = title;
  }

  public abstract void setDiscover(DiscoverEntity discover);

  /**
   * Returns the stored entity as is, so callers get null before any setDiscover.
   */
  public DiscoverEntity getDiscover() {
    return mDiscover;
  }

  @NonNull
  public static ItemChildTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters; with
    // attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<ItemChildTickerBinding>inflateInternal(inflater, R.layout.item_child_ticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the inflated view has no parent and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemChildTickerBinding>inflateInternal(inflater, R.layout.item_child_ticker, null, false, component);
  }

  public static ItemChildTickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildTickerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by this layout id, so the cast holds only for a view inflated from
    // item_child_ticker.
    return (ItemChildTickerBinding)bind(component, view, R.layout.item_child_ticker);
  }
}
