/*
 * Gives typed access to the check mark, divider, image and name views of the item_metro layout and
 * keeps a MetroEntity value next to them. The static inflate and bind methods hand
 * R.layout.item_metro to ViewDataBinding, which yields ItemMetroBindingImpl. That subclass takes
 * the views from mapped slots and passes them to the protected constructor. mMetro is shared only
 * by the setter and the getter; executeBindings evaluates nothing, so no view follows it.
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
import com.elvalin.jambase.data.network.response.config.MetroEntity;

/**
 * Binds the item_metro layout (check, divider, image, name) to one nullable MetroEntity
 * variable; MetroListAdapter fills the views itself.
 */
public abstract class ItemMetroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final View divider;

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final TextView name;

  /**
   * Null until setMetro, or setVariable with id 8, runs; the last value stored wins and getMetro
   * returns it unchanged.
   */
  @Bindable
  protected MetroEntity mMetro;

  /**
   * Arguments follow alphabetical id order, so image, which sits in slot 1, comes third here; a
   * count of 0 local fields means no observable field is tracked.
   */
  protected ItemMetroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, View divider, RatioFixedWidthRoundedView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.divider = divider;
    this.image = image;
    this.name = name;
  }

  public abstract void setMetro(@Nullable MetroEntity metro);

  @Nullable
  public MetroEntity getMetro() {
    return mMetro;
  }

  @NonNull
  public static ItemMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so the mapper picks the concrete binding class for this
    // layout id.
    return ViewDataBinding.<ItemMetroBinding>inflateInternal(inflater, R.layout.item_metro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMetroBinding>inflateInternal(inflater, R.layout.item_metro, null, false, component);
  }

  public static ItemMetroBinding bind(@NonNull View view) {
    // Uses the default component; no inflation happens here, so the view tree must already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the item_metro layout for the cast to succeed.
    return (ItemMetroBinding)bind(component, view, R.layout.item_metro);
  }
}
