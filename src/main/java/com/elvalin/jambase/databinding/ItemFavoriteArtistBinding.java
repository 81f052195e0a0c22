/*
 * Abstract data binding for item_favorite_artist. Each static inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete subclass for this layout. That subclass passes the
 * five views to the protected constructor. The artist variable is written only through the
 * abstract setArtist and read back through getArtist. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;

/**
 * Binds the item_favorite_artist layout to one nullable ArtistEntity variable; the adapters
 * fill image, title, second and the favorite icon themselves.
 */
public abstract class ItemFavoriteArtistBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView title;

  /**
   * Null until setArtist is first called. getArtist returns the last value stored here.
   */
  @Bindable
  protected ArtistEntity mArtist;

  /**
   * Views are passed by position in the order divider, favorite, image, second, title. A subclass
   * that swaps two views of the same type, such as second and title, still compiles but exposes
   * the wrong view under each field.
   */
  protected ItemFavoriteArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView favorite, RatioFixedWidthRoundedView image, TextView second,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.favorite = favorite;
    this.image = image;
    this.second = second;
    this.title = title;
  }

  /**
   * Implementations store the entity in mArtist. Whether the views refresh afterwards depends on
   * the subclass.
   */
  public abstract void setArtist(@Nullable ArtistEntity artist);

  @Nullable
  public ArtistEntity getArtist() {
    return mArtist;
  }

  @NonNull
  public static ItemFavoriteArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so the mapper picks the concrete binding class for this
    // layout id.
    return ViewDataBinding.<ItemFavoriteArtistBinding>inflateInternal(inflater, R.layout.item_favorite_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params.
    // The returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteArtistBinding>inflateInternal(inflater, R.layout.item_favorite_artist, null, false, component);
  }

  /**
   * Same as the two-argument overload, using DataBindingUtil's default component.
   */
  public static ItemFavoriteArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the item_favorite_artist layout for the cast to succeed.
    return (ItemFavoriteArtistBinding)bind(component, view, R.layout.item_favorite_artist);
  }
}
