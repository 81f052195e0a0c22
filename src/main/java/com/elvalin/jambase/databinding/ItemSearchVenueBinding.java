/*
 * Abstract binding for the item_search_venue layout that exposes its divider, third and title
 * views and holds one bindable SearchItemEntity in mItem. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has
 * already been inflated. The overloads without a component pass the default component from
 * DataBindingUtil. Subclasses supply setItem, which stores the entity and schedules the rebind
 * that copies it into the views.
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
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;

public abstract class ItemSearchVenueBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem and returned as is by getItem, so it stays null until
   * setItem is called.
   */
  @Bindable
  protected SearchItemEntity mItem;

  /**
   * The local field count and the three views are handed in by the subclass after it has found
   * them in the inflated hierarchy.
   */
  protected ItemSearchVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView third, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.third = third;
    this.title = title;
  }

  public abstract void setItem(@Nullable SearchItemEntity item);

  @Nullable
  public SearchItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller decides whether the new view
    // joins root's hierarchy.
    return ViewDataBinding.<ItemSearchVenueBinding>inflateInternal(inflater, R.layout.item_search_venue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchVenueBinding>inflateInternal(inflater, R.layout.item_search_venue, null, false, component);
  }

  public static ItemSearchVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVenueBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the item_search_venue layout id, and the cast assumes view is
    // the root of that layout.
    return (ItemSearchVenueBinding)bind(component, view, R.layout.item_search_venue);
  }
}
