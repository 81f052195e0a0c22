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
import com.elvalin.jambase.data.network.response.LocationEntity;

/**
 * Binding for R.layout.child_checked_location, the selected place in fragment_set_location. It
 * exposes the check mark, the included radius stepper (a view binding) and a LocationEntity
 * variable whose city and state the layout shows.
 */
public abstract class ChildCheckedLocationBinding extends ViewDataBinding {

  /**
   * The check mark has no expression and is found by id.
   */
  @NonNull
  public final ImageView check;

  /**
   * The included child_radius_set, bound through its own view binding.
   */
  @NonNull
  public final ChildRadiusSetBinding radiusSet;

  /**
   * The value last passed to setLocation. It may be null, which clears the city and state.
   */
  @Bindable
  protected LocationEntity mLocation;

  /**
   * The views arrive in the order check, radiusSet. Subclasses must match this order.
   */
  protected ChildCheckedLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, ChildRadiusSetBinding radiusSet) {
    // The Impl passes 0 here, as it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.radiusSet = radiusSet;
  }

  /**
   * Implementations store the location and schedule a rebind of the city and state text.
   */
  public abstract void setLocation(@Nullable LocationEntity location);

  @Nullable
  public LocationEntity getLocation() {
    // Returns the field as last set; it is not read back from the views.
    return mLocation;
  }

  @NonNull
  public static ChildCheckedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCheckedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.child_checked_location must match this class, because inflateInternal's result is
    // cast to it.
    return ViewDataBinding.<ChildCheckedLocationBinding>inflateInternal(inflater, R.layout.child_checked_location, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCheckedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params on the root element are not generated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCheckedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildCheckedLocationBinding>inflateInternal(inflater, R.layout.child_checked_location, null, false, component);
  }

  /**
   * The view must be the root of child_checked_location; FragmentSetLocationBinding passes the
   * view of its selected_location include.
   */
  public static ChildCheckedLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildCheckedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast expects this class,
    // so the view must come from child_checked_location.
    return (ChildCheckedLocationBinding)bind(component, view, R.layout.child_checked_location);
  }
}
