/*
 * Declares the public binding type for a search query history row, exposing its delete image view
 * and holding the bound SearchQueryHistoryEntity that a subclass writes through setQuery. The
 * static inflate and bind methods all resolve to the item_search_query_history layout through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;

public abstract class ItemSearchQueryHistoryBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the delete control directly; no bound value is written to it.
   */
  @NonNull
  public final ImageView delete;

  /**
   * Set by the subclass's setQuery and returned as stored by getQuery, so it is null until a query
   * is set.
   */
  @Bindable
  protected SearchQueryHistoryEntity mQuery;

  protected ItemSearchQueryHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setQuery(@Nullable SearchQueryHistoryEntity query);

  @Nullable
  public SearchQueryHistoryEntity getQuery() {
    return mQuery;
  }

  @NonNull
  public static ItemSearchQueryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQueryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSearchQueryHistoryBinding>inflateInternal(inflater, R.layout.item_search_query_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchQueryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQueryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ItemSearchQueryHistoryBinding>inflateInternal(inflater, R.layout.item_search_query_history, null, false, component);
  }

  public static ItemSearchQueryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchQueryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_search_query_history.
    return (ItemSearchQueryHistoryBinding)bind(component, view, R.layout.item_search_query_history);
  }
}
