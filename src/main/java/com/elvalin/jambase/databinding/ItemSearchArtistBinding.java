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

/**
 * This is the base binding for an artist search row with an image, a title and a divider.
 */
public abstract class ItemSearchArtistBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final TextView title;

  /**
   * The subclass's setItem is the only writer. The field is null until an item is set.
   */
  @Bindable
  protected SearchItemEntity mItem;

  /**
   * The views arrive in the order divider, image, title, taken by the subclass from slots 3, 1
   * and 2 of the mapped bindings array.
   */
  protected ItemSearchArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RatioFixedWidthRoundedView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.title = title;
  }

  /**
   * This is implemented by the subclass. A null item clears the image and the title.
   */
  public abstract void setItem(@Nullable SearchItemEntity item);

  @Nullable
  public SearchItemEntity getItem() {
    return mItem;
  }

  /**
   * Pass the list's parent with attachToRoot false so the row takes the parent's layout params
   * while the list adds it.
   */
  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and it is handed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.item_search_artist and returns the binding that matches it.
    return ViewDataBinding.<ItemSearchArtistBinding>inflateInternal(inflater, R.layout.item_search_artist, root, attachToRoot, component);
  }

  /**
   * This is the default-component form of the parentless overload below.
   */
  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSearchArtistBinding>inflateInternal(inflater, R.layout.item_search_artist, null, false, component);
  }

  /**
   * For a view already inflated, such as a row a ViewHolder keeps. It uses the default component.
   */
  public static ItemSearchArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_artist, or the cast fails.
    return (ItemSearchArtistBinding)bind(component, view, R.layout.item_search_artist);
  }
}
