/*
 * Declares the binding for the search list header layout, which exposes a single MaskTextView and
 * has no bindable variable. The static inflate and bind methods resolve to the
 * item_search_list_header layout through ViewDataBinding, and the overloads without a component
 * substitute DataBindingUtil's default component.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.discover.MaskTextView;

public abstract class ItemSearchListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaskTextView header;

  /**
   * The header view is supplied already resolved by whichever subclass maps the layout.
   */
  protected ItemSearchListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ItemSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the header is added to root; when false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSearchListHeaderBinding>inflateInternal(inflater, R.layout.item_search_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<ItemSearchListHeaderBinding>inflateInternal(inflater, R.layout.item_search_list_header, null, false, component);
  }

  public static ItemSearchListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_search_list_header.
    return (ItemSearchListHeaderBinding)bind(component, view, R.layout.item_search_list_header);
  }
}
