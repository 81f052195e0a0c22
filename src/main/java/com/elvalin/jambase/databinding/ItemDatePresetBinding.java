/*
 * Exposes the views of the item_date_preset layout as public fields and one bindable variable, an
 * OptionsEntity.LabelWrapEntity, set with setDatePreset. Static factories either inflate the
 * layout or bind an existing view from it. The views are a date text, a plain View divider, a
 * label inside a LinearLayout labelParent, and a selected ImageView. The public overloads use the
 * default component, and the deprecated ones pass R.layout.item_date_preset to the base class.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.config.OptionsEntity;

public abstract class ItemDatePresetBinding extends ViewDataBinding {

  @NonNull
  public final TextView date;

  /**
   * A plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  /**
   * The LinearLayout that contains label; it has its own field so the container can be reached
   * directly.
   */
  @NonNull
  public final LinearLayout labelParent;

  @NonNull
  public final ImageView selected;

  /**
   * Stored by the subclass's setDatePreset; null until that is called.
   */
  @Bindable
  protected OptionsEntity.LabelWrapEntity mDatePreset;

  protected ItemDatePresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, View divider, TextView label, LinearLayout labelParent, ImageView selected) {
    // The base class is initialised before the five view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.divider = divider;
    this.label = label;
    this.labelParent = labelParent;
    this.selected = selected;
  }

  public abstract void setDatePreset(OptionsEntity.LabelWrapEntity datePreset);

  public OptionsEntity.LabelWrapEntity getDatePreset() {
    // Returns the last preset passed to setDatePreset, or null.
    return mDatePreset;
  }

  @NonNull
  public static ItemDatePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component while keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the preset row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemDatePresetBinding>inflateInternal(inflater, R.layout.item_date_preset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatePresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row returns unattached and without container layout parameters.
    return ViewDataBinding.<ItemDatePresetBinding>inflateInternal(inflater, R.layout.item_date_preset, null, false, component);
  }

  public static ItemDatePresetBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_date_preset, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatePresetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by this layout id, so the cast holds only for a view inflated from
    // item_date_preset.
    return (ItemDatePresetBinding)bind(component, view, R.layout.item_date_preset);
  }
}
