/*
 * Declares the public binding type for a search list row with an image, a title and a third text
 * view, plus a divider, holding the bound SearchItemEntity that a subclass writes through setItem.
 * The static inflate and bind methods all resolve to the item_search_list layout through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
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
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;

public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setItem and returned as stored by getItem, so it is null until an
   * item is set.
   */
  @Bindable
  protected SearchItemEntity mItem;

  /**
   * The views arrive resolved from the subclass's bindings array; _localFieldCount is the number
   * of observable fields tracked.
   */
  protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RatioFixedWidthRoundedView image, TextView third, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.third = third;
    this.title = title;
  }

  public abstract void setItem(@Nullable SearchItemEntity item);

  @Nullable
  public SearchItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, null, false, component);
  }

  public static ItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view and casts the result, so the view must come from
    // item_search_list.
    return (ItemSearchListBinding)bind(component, view, R.layout.item_search_list);
  }
}
