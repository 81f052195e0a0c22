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

/**
 * Binding for R.layout.item_child_discover_list, the generic row of a list section. Image, title,
 * second and third come from the discover variable; remind and divider are left to the adapter.
 */
public abstract class ItemChildDiscoverListBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so any view class placed under the divider id fits.
   */
  @NonNull
  public final View divider;

  /**
   * image is a RatioFixedWidthRoundedView, so the layout must use that class under this id.
   */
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
   * Set by setDiscover and may be null.
   */
  @Bindable
  protected DiscoverEntity mDiscover;

  /**
   * The views arrive in the order divider, image, remind, second, third, title. Subclasses must
   * match this order.
   */
  protected ItemChildDiscoverListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RatioFixedWidthRoundedView image, ImageView remind,
      TextView second, TextView third, TextView title) {
    // _localFieldCount sizes the base class's table of observed fields.
    // ItemChildDiscoverListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.remind = remind;
    this.second = second;
    this.third = third;
    this.title = title;
  }

  /**
   * The implementation only schedules a rebind, so the views change on the next frame. Call
   * executePendingBindings when they must update at once, as in a RecyclerView bind.
   */
  public abstract void setDiscover(@Nullable DiscoverEntity discover);

  @Nullable
  public DiscoverEntity getDiscover() {
    // This is null until setDiscover stores an entity. A null entity still binds: the title and
    // image get null, and the BindingUtils setters receive null.
    return mDiscover;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ItemChildDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_child_discover_list must match this class, because inflateInternal's result is
    // cast to it.
    return ViewDataBinding.<ItemChildDiscoverListBinding>inflateInternal(inflater, R.layout.item_child_discover_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated overloads pass DataBindingUtil.getDefaultComponent(). Only the
    // deprecated ones accept a component chosen by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root keeps no parent layout params.
    return ViewDataBinding.<ItemChildDiscoverListBinding>inflateInternal(inflater, R.layout.item_child_discover_list, null, false, component);
  }

  /**
   * The view must be the root of item_child_discover_list.
   */
  public static ItemChildDiscoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildDiscoverListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildDiscoverListBinding)bind(component, view, R.layout.item_child_discover_list);
  }
}
