package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.config.OptionsEntity;

/**
 * Concrete binding for item_date_preset. DatePresetListAdapter fills the views itself, so the
 * date preset variable is only stored. Access to the dirty flags is synchronized on this.
 */
public class ItemDatePresetBindingImpl extends ItemDatePresetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // item_date_preset has no include tags, so no nested bindings are mapped.
    sIncludes = null;
    // No view has an expression, so all five are found by id: label_parent 1, label 2, date 3,
    // selected 4 and divider 5, with slot 0 being the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_parent, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.selected, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemDatePresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 6 is the root plus five ids. It must change together with sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDatePresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's order: date, divider, label, labelParent, selected.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    // Slot 0 holds the root, which must be a LinearLayout for this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared and then replaced by this binding through setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // After construction this stays true until the scheduled rebind runs, since setDatePreset
      // never sets a flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 (date_preset) is the only one this binding accepts.
    if (3 == variableId) {
      // Any value that is not an OptionsEntity.LabelWrapEntity throws ClassCastException. Null is
      // accepted and stored.
      setDatePreset((OptionsEntity.LabelWrapEntity) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDatePreset(@Nullable OptionsEntity.LabelWrapEntity DatePreset) {
    // Stores the reference without requesting a rebind.
    this.mDatePreset = DatePreset;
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
