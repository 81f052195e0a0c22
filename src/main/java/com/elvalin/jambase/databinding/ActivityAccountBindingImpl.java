/*
 * Fills the four profile fields of activity_account from the bound ProfileEntity. The constructor
 * maps six view slots, hands them to the base class and marks everything dirty. setProfile or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits under the lock and copies the profile's text into the fields. Bit 0x1 means
 * the profile changed and 0x2 means rebind everything.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The four fields carry expressions and are found by their binding_ tags: first_name 1,
    // last_name 2, email 3, display_name 4. The included title bar is found by id at slot 5.
    sViewsWithIds.put(R.id.titlebar, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor wants display name, email, first name and last name in that order, so
    // the slots go in as 4, 3, 1, 2. When slot 5 is empty, null is passed for the title bar.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (bindings[5] != null) ? com.elvalin.jambase.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[5]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags after mapping frees each view's tag, and setRootTag records this binding
    // on the root so the binding can be found again from the view.
    this.mboundView0.setTag(null);
    this.displayName.setTag(null);
    this.email.setTag(null);
    this.firstName.setTag(null);
    this.lastName.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pending pass runs even if setProfile is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the generated id of the profile variable; other ids return false.
    if (9 == variableId) {
      setProfile((com.elvalin.jambase.data.network.response.ProfileEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProfile(@Nullable com.elvalin.jambase.data.network.response.ProfileEntity Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      // Sets only the profile bit. 0x1 lies inside the 0x3 mask in executeBindings, so the next
      // pass rewrites all four fields.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no field change can
    // trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a setProfile that races this pass sets a
    // fresh bit and gets its own rebind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileDisplayName = null;
    java.lang.String profileEmail = null;
    java.lang.String profileFirstName = null;
    java.lang.String profileLastName = null;
    com.elvalin.jambase.data.network.response.ProfileEntity profile = mProfile;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null profile leaves all four values null, which clears the fields.
        if (profile != null) {
          // read profile.displayName
          profileDisplayName = profile.getDisplayName();
          // read profile.email
          profileEmail = profile.getEmail();
          // read profile.firstName
          profileFirstName = profile.getFirstName();
          // read profile.lastName
          profileLastName = profile.getLastName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // For example, after setProfile(p) the flags are 0x1; 0x1 & 0x3 is 1, so each field receives
      // the matching value from p.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, profileDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, profileEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, profileFirstName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, profileLastName);
    }
  }
}
