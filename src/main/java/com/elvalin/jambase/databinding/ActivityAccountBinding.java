package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.ProfileEntity;

/**
 * Binds activity_account to one nullable ProfileEntity whose names and email fill the four
 * edit fields; titlebar is the included title bar's own view binding.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText displayName;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  /**
   * Bound from the included layout_title_bar, which is a view binding, not a data binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titlebar;

  /**
   * Set by the subclass's setProfile, which also marks the binding dirty; assigning it directly
   * would skip the rebind.
   */
  @Bindable
  protected ProfileEntity mProfile;

  /**
   * The subclass passes a local field count of 0, since the profile is not observed for field
   * changes.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText displayName, EditText email, EditText firstName, EditText lastName,
      LayoutTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayName = displayName;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.titlebar = titlebar;
  }

  /**
   * Implemented by the generated subclass, which schedules a rebind; a null profile clears all
   * four fields.
   */
  public abstract void setProfile(@Nullable ProfileEntity profile);

  @Nullable
  public ProfileEntity getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so the mapper picks the concrete binding class for this
    // layout id.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from one and is not attached anywhere.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    // Unlike inflate, this wraps views already in a hierarchy; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_account layout for the cast to succeed.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
