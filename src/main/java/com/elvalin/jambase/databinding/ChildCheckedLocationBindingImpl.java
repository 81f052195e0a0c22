package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

/**
 * Binds the selected place: the first text view takes location.city and the second location.state.
 */
public class ChildCheckedLocationBindingImpl extends ChildCheckedLocationBinding {

  /**
   * Null because child_radius_set is mapped by id as a plain view, not as an included data-binding
   * layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The city and state text views (slots 1 and 2) are found by their binding tags; the check
    // mark and the included radius stepper have no expression and are found by id at slots 3 and
    // 4.
    sViewsWithIds.put(R.id.check, 3);
    sViewsWithIds.put(R.id.radius_set, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * All bits set at start, so hasPendingBindings is true; the constructor's invalidateAll then
   * sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ChildCheckedLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 city, 2 state, 3 check, 4 radius_set.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChildCheckedLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // child_radius_set is a plain view-binding layout, so its binding is made from the include's
    // root view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (bindings[4] != null) ? com.elvalin.jambase.databinding.ChildRadiusSetBinding.bind((android.view.View) bindings[4]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each tag was needed only to map the view; it is cleared once the view is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means refresh all and setLocation adds 0x1; the 0x3 mask lets either rerun both text
      // setters.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that guards every write to mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the generated id of the location variable; other ids are rejected.
    if (7 == variableId) {
      setLocation((com.elvalin.jambase.data.network.response.LocationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLocation(@Nullable com.elvalin.jambase.data.network.response.LocationEntity Location) {
    this.mLocation = Location;
    synchronized(this) {
      // Several calls before the next pass collapse into one, which reads the last stored
      // location.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (count 0), so no change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together keeps updates made during a pass from being
      // dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String locationCity = null;
    java.lang.String locationState = null;
    com.elvalin.jambase.data.network.response.LocationEntity location = mLocation;

    // Either bit passes, e.g. 0x1 & 0x3 = 0x1 after setLocation, 0x2 & 0x3 = 0x2 after
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null location leaves both strings null, which clears the two text views.
        if (location != null) {
          // read location.city
          locationCity = location.getCity();
          // read location.state
          locationState = location.getState();
        }
    }
    // The same mask guards the writes, so the texts are set only in a pass that read them.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, locationCity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationState);
    }
  }
}
