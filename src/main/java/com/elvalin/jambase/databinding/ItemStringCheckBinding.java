/*
 * Abstract binding for the item_string_check layout, exposing a check image, a divider and a label
 * text view, plus one bindable RadiusData in mRadius. Static inflate methods create the layout
 * through ViewDataBinding.inflateInternal and can attach it to a parent, while the bind methods
 * wrap an existing view. The shorter overloads supply DataBindingUtil's default component.
 * setRadius is abstract, and getRadius simply returns whatever was stored.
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
import com.elvalin.jambase.data.other.RadiusData;

public abstract class ItemStringCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  /**
   * Holds whatever setRadius stored; it is null until then.
   */
  @Bindable
  protected RadiusData mRadius;

  /**
   * The three views arrive already found in the inflated hierarchy, and this class only keeps
   * references to them.
   */
  protected ItemStringCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, View divider, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.divider = divider;
    this.label = label;
  }

  public abstract void setRadius(@Nullable RadiusData radius);

  @Nullable
  public RadiusData getRadius() {
    return mRadius;
  }

  @NonNull
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStringCheckBinding>inflateInternal(inflater, R.layout.item_string_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, detached from any hierarchy.
    return ViewDataBinding.<ItemStringCheckBinding>inflateInternal(inflater, R.layout.item_string_check, null, false, component);
  }

  public static ItemStringCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by the item_string_check layout id, and the cast assumes view is that
    // layout's root.
    return (ItemStringCheckBinding)bind(component, view, R.layout.item_string_check);
  }
}
