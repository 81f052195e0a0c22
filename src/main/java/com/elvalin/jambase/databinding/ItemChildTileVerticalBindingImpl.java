/*
 * Concrete binding for the vertical tile. It differs from the other child tiles in using a
 * RelativeLayout root and a different slot order for its five child views. The constructor maps
 * views by id into an array, passes them to the parent, and marks the binding dirty. A flag word
 * guarded by the instance lock tracks pending binding. Setting the discover variable stores it and
 * nothing more, and executeBindings clears the flags without writing to any view.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public class ItemChildTileVerticalBindingImpl extends ItemChildTileVerticalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Here remind is slot 5 and title slot 2, unlike the horizontal tile, so the casts below must
    // follow this table and not the other's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.second, 3);
    sViewsWithIds.put(R.id.third, 4);
    sViewsWithIds.put(R.id.remind, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ItemChildTileVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five listed ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemChildTileVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In the parent's order of image, remind, second, third, title, the slots are 1, 5, 3, 4, 2.
    super(bindingComponent, root, 0
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root, cast to RelativeLayout; a different root type in the layout would fail
    // this cast.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Replaces the root's mapping tag with a reference to this binding.
    setRootTag(root);
    // Ensures a rebind is queued straight after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit this class uses, replacing the all-ones value the field
        // starts with.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag word means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 4; any other id yields false.
    if (4 == variableId) {
      setDiscover((DiscoverEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscover(@Nullable DiscoverEntity Discover) {
    // Plain assignment; no flag is set and no rebind is requested.
    this.mDiscover = Discover;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so false is returned in every case.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work of a rebind is resetting the flags under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
