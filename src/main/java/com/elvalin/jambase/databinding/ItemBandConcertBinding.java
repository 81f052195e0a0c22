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
import com.elvalin.jambase.data.network.response.artist.PerformanceEntity;

/**
 * Binding for R.layout.item_band_concert. It exposes ten views with ids and a PerformanceEntity
 * variable.
 */
public abstract class ItemBandConcertBinding extends ViewDataBinding {

  @NonNull
  public final TextView band;

  @NonNull
  public final TextView daterange;

  /**
   * dayNum and dayOfWeek come from the ids day_num and day_of_week.
   */
  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so any view class placed under the divider id fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView title;

  /**
   * The field name comes from the id R.id.warnning. Changing the id in the layout changes this
   * name and every use of it.
   */
  @NonNull
  public final TextView warnning;

  /**
   * Set by setConcert and may be null. Nothing here copies it into the views.
   */
  @Bindable
  protected PerformanceEntity mConcert;

  /**
   * The views arrive in the order band, daterange, dayNum, dayOfWeek, description, divider,
   * location, month, title, warnning. Subclasses must match this order.
   */
  protected ItemBandConcertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView band, TextView daterange, TextView dayNum, TextView dayOfWeek,
      TextView description, View divider, TextView location, TextView month, TextView title,
      TextView warnning) {
    // _localFieldCount sizes the base class's table of observed fields. ItemBandConcertBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.band = band;
    this.daterange = daterange;
    this.dayNum = dayNum;
    this.dayOfWeek = dayOfWeek;
    this.description = description;
    this.divider = divider;
    this.location = location;
    this.month = month;
    this.title = title;
    this.warnning = warnning;
  }

  /**
   * ItemBandConcertBindingImpl only stores the value, so calling this does not change what the
   * views show.
   */
  public abstract void setConcert(@Nullable PerformanceEntity concert);

  @Nullable
  public PerformanceEntity getConcert() {
    // This is null until setConcert stores an entity, and null again once null is set.
    return mConcert;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ItemBandConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBandConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_band_concert must match this class, because inflateInternal's result is cast
    // to it.
    return ViewDataBinding.<ItemBandConcertBinding>inflateInternal(inflater, R.layout.item_band_concert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBandConcertBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated overloads pass DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones accept a component chosen by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBandConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root keeps no parent layout params.
    return ViewDataBinding.<ItemBandConcertBinding>inflateInternal(inflater, R.layout.item_band_concert, null, false, component);
  }

  /**
   * The view must be the root of item_band_concert.
   */
  public static ItemBandConcertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBandConcertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBandConcertBinding)bind(component, view, R.layout.item_band_concert);
  }
}
