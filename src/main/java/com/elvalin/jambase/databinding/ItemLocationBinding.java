/*
 * Gives typed access to the four views of the item_location layout and carries a location value
 * alongside them. Callers get an instance from inflate or bind, which hand the layout id to
 * ViewDataBinding. The concrete ItemLocationBindingImpl fills the view fields from its mapped
 * slots through the protected constructor. setLocation and getLocation share mLocation, but that
 * subclass's executeBindings evaluates nothing, so storing a location never changes what is shown.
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
import com.elvalin.jambase.data.network.response.LocationEntity;

/**
 * Binds the item_location layout (check, city, divider, state) to one nullable LocationEntity
 * variable; LocationListAdapter fills the views itself.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView city;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView state;

  /**
   * Stays null until setLocation, or setVariable with id 7, stores a value; the subclass setter
   * writes it directly and getLocation returns the last value stored.
   */
  @Bindable
  protected LocationEntity mLocation;

  /**
   * Views arrive in alphabetical id order (check, city, divider, state), which differs from their
   * slot order, and a local field count of 0 means no observable field is tracked.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView city, View divider, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.city = city;
    this.divider = divider;
    this.state = state;
  }

  public abstract void setLocation(@Nullable LocationEntity location);

  @Nullable
  public LocationEntity getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so the mapper picks the concrete binding class for this
    // layout id.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout params
    // derived from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the item_location layout for the cast to succeed.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
