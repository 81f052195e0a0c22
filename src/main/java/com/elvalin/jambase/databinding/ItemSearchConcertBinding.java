/*
 * Declares the public binding type for a concert search row: it exposes the divider and three text
 * views as fields and holds the bound SearchItemEntity, while a subclass supplies setItem and the
 * binding pass. The static inflate and bind methods all resolve to the item_search_concert layout
 * through ViewDataBinding, and the overloads without a component substitute DataBindingUtil's
 * default component.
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

public abstract class ItemSearchConcertBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem; getItem returns it as stored, so it is null until an item
   * is set.
   */
  @Bindable
  protected SearchItemEntity mItem;

  /**
   * The views arrive already resolved, taken by the subclass from the mapped bindings array;
   * _localFieldCount is the number of observable fields tracked.
   */
  protected ItemSearchConcertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView second, TextView third, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.second = second;
    this.third = third;
    this.title = title;
  }

  public abstract void setItem(@Nullable SearchItemEntity item);

  @Nullable
  public SearchItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSearchConcertBinding>inflateInternal(inflater, R.layout.item_search_concert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchConcertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchConcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSearchConcertBinding>inflateInternal(inflater, R.layout.item_search_concert, null, false, component);
  }

  public static ItemSearchConcertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchConcertBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the result is cast to this type, so the view must come
    // from item_search_concert.
    return (ItemSearchConcertBinding)bind(component, view, R.layout.item_search_concert);
  }
}
