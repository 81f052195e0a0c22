/*
 * Concrete binding for the ticker item. It locates the five child views and the LinearLayout root
 * through a static id-to-slot table and hands them to the abstract parent in its parameter order.
 * Pending work is tracked in a single dirty-flag word guarded by the instance lock. Setting the
 * discover variable only stores it, and executeBindings just clears the flags, so a rebind writes
 * nothing to any view.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public class ItemChildTickerBindingImpl extends ItemChildTickerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot of the array that mapBindings fills. Slot 0 is reserved for the root,
    // so five ids plus the root give the size 6 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.remind, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.second, 4);
    sViewsWithIds.put(R.id.third, 5);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemChildTickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Chaining to the private constructor lets the mapped array be built before the parent
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemChildTickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: title sits in slot 3 but is
    // passed last, after second (slot 4) and third (slot 5). The local field count is 0 because
    // nothing observable is tracked.
    super(bindingComponent, root, 0
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the root carried for mapping; setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind is scheduled straight after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets. The field starts with every bit set, and this call
        // narrows it to 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag word, 0x2 or the all-ones start value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id is ignored and reported with false. A value of
    // the wrong type fails at the cast.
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
    // Stores the reference without touching mDirtyFlags or calling requestRebind.
    this.mDiscover = Discover;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting under the same lock that invalidateAll uses ends the pending state it began.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
