package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.artist.PerformanceEntity;

/**
 * Concrete binding for item_band_concert. BandConcertsStickyRecyclerAdapter fills the views itself,
 * so the concert variable is only stored. Access to the dirty flags is synchronized on this.
 */
public class ItemBandConcertBindingImpl extends ItemBandConcertBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // item_band_concert has no include tags, so no nested bindings are mapped.
    sIncludes = null;
    // The slots follow the layout: day_of_week 1, day_num 2, month 3, title 4, band 5,
    // description 6, location 7, daterange 8, warnning 9 and divider 10, with slot 0 being the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.day_of_week, 1);
    sViewsWithIds.put(R.id.day_num, 2);
    sViewsWithIds.put(R.id.month, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.band, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.location, 7);
    sViewsWithIds.put(R.id.daterange, 8);
    sViewsWithIds.put(R.id.warnning, 9);
    sViewsWithIds.put(R.id.divider, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemBandConcertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 11 is the root plus ten ids. It must change together with sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemBandConcertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's order. For example, band comes from slot 5 and
    // daterange from slot 8.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 holds the root, which must be a LinearLayout for this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared and then replaced by this binding through setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs last, after every field and the root tag are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag used. It narrows the initial all-ones value.
        mDirtyFlags = 0x2L;
    }
    // The scheduled rebind only runs executeBindings, which clears the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After construction this stays true until the scheduled rebind runs, since setConcert never
      // sets a flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 (concert) is the only one this binding accepts.
    if (2 == variableId) {
      // Any value that is not a PerformanceEntity throws ClassCastException. Null is accepted and
      // stored.
      setConcert((PerformanceEntity) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConcert(@Nullable PerformanceEntity Concert) {
    // Stores the reference without requesting a rebind.
    this.mConcert = Concert;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags and writes nothing to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
