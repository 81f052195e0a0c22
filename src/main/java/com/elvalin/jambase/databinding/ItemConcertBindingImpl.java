/*
 * Concrete binding for the concert item. A static table maps six child view ids to slots 1 to 6,
 * with the LinearLayout root at slot 0. The constructor casts each slot to the parent's expected
 * type and argument position, then marks the binding dirty. A flag word under the instance lock
 * records pending binding. setDiscover only stores the entity, and executeBindings only clears the
 * flags.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public class ItemConcertBindingImpl extends ItemConcertBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Six ids plus the root slot give the array size 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.band, 3);
    sViewsWithIds.put(R.id.venue_name, 4);
    sViewsWithIds.put(R.id.location, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemConcertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills each slot with the view carrying the matching id, and the root view fills
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemConcertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In the parent's order of band, divider, image, location, title, venueName, the slots are 3,
    // 6, 1, 5, 2, 4. Reordering the table means updating these indices to match.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root gives up its mapping tag, and setRootTag then links it to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first rebind right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The all-ones initial value is replaced by the single pending bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock so it agrees with any concurrent invalidateAll or executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the only one handled; any other id returns false.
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
    // Only the reference is stored; no dirty bit is set.
    this.mDiscover = Discover;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every pending bit, so hasPendingBindings returns false until the next invalidation.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
