/*
 * Concrete binding for the horizontal tile. A static table assigns the five child views slots 1 to
 * 5, with the LinearLayout root in slot 0. The constructor passes the mapped views to the parent
 * and marks the binding dirty. A long flag word, read and written under the instance lock, records
 * whether a rebind is pending. Because executeBindings only clears that word and setDiscover only
 * stores its argument, no view content changes during binding.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

public class ItemChildTileHorizontalBindingImpl extends ItemChildTileHorizontalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot indices start at 1 because mapBindings puts the root at index 0; with five ids this
    // gives the array size 6 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.remind, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.second, 4);
    sViewsWithIds.put(R.id.third, 5);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemChildTileHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree once and places each view with a listed id at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemChildTileHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order is image, remind, second, third, title, which takes slots 1, 2, 4, 5, 3.
    // Title's slot 3 therefore lands in the final argument.
    super(bindingComponent, root, 0
        , (com.elvalin.jambase.core.customview.RatioFixedHeightImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared; setRootTag then attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the initial rebind as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the single bit 0x2 before requesting the
        // rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock so that a concurrent invalidateAll or executeBindings cannot be
      // observed halfway through.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is routed to setDiscover; every other id returns false and changes nothing.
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
    // Only the field is set; the flags are not marked and no rebind is requested.
    this.mDiscover = Discover;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so nothing ever reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the word makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
