package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

/**
 * Concrete binding for item_location. Slot 0 is the root LinearLayout, and slots 1 to 4 hold city,
 * state, check and divider.
 */
public class ItemLocationBindingImpl extends ItemLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // No child has a binding expression, so all are found by id: city 1, state 2, check 3,
    // divider 4.
    sViewsWithIds.put(R.id.city, 1);
    sViewsWithIds.put(R.id.state, 2);
    sViewsWithIds.put(R.id.check, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set until invalidateAll in the constructor narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus four children with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields. The casts are ordered by the base constructor's parameters, so slot 3
    // comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit. setLocation raises no bit of its own.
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
    // 7 is the generated id of the location variable; other ids return false.
    if (7 == variableId) {
      // Null is stored as is, but a value of another type throws ClassCastException.
      setLocation((com.elvalin.jambase.data.network.response.LocationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLocation(@Nullable com.elvalin.jambase.data.network.response.LocationEntity Location) {
    // Neither dirty flag nor rebind is needed, because no expression reads the location.
    this.mLocation = Location;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in this layout is bound to an expression; only the dirty state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
