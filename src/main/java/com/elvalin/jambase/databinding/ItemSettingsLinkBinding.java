/*
 * Abstract binding for the item_settings_link layout, exposing its divider and title views and one
 * bindable LinkEntity in mLink. The inflate overloads build the layout with
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view inflated elsewhere. The
 * shorter forms fill in DataBindingUtil's default component. setLink is left to a subclass, which
 * stores the link and arranges for the views to be refreshed, while getLink reads it back.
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
import com.elvalin.jambase.data.network.response.config.LinkEntity;

public abstract class ItemSettingsLinkBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Null until setLink runs; getLink returns it unchanged.
   */
  @Bindable
  protected LinkEntity mLink;

  /**
   * The subclass passes in the divider and title after locating them in the inflated layout.
   */
  protected ItemSettingsLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.title = title;
  }

  public abstract void setLink(@Nullable LinkEntity link);

  @Nullable
  public LinkEntity getLink() {
    return mLink;
  }

  @NonNull
  public static ItemSettingsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsLinkBinding>inflateInternal(inflater, R.layout.item_settings_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and detached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemSettingsLinkBinding>inflateInternal(inflater, R.layout.item_settings_link, null, false, component);
  }

  public static ItemSettingsLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding from the item_settings_link layout id, and the cast assumes view
    // was inflated from that layout.
    return (ItemSettingsLinkBinding)bind(component, view, R.layout.item_settings_link);
  }
}
