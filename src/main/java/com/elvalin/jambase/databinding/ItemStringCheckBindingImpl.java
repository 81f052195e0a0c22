/*
 * Concrete binding for item_string_check whose variable, a RadiusData, is stored but never pushed
 * into any view. The constructor finds all four views through mapBindings, tags the root and calls
 * invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings then only zeros the
 * flags. Setting the radius through setVariable or setRadius therefore changes mRadius alone, and
 * the check, label and divider views show only what other code sets on them.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

public class ItemStringCheckBindingImpl extends ItemStringCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All three child views are looked up by id into slots 1 to 3; slot 0 is the root
   * ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.label, 1);
    sViewsWithIds.put(R.id.check, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemStringCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus the three children registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemStringCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Only the root's tag is cleared here; the child views, found by id, are not touched.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // From this point hasPendingBindings reports true until the next executeBindings clears the
      // flags.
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
    // 11 is the only id accepted; any other id returns false.
    if (11 == variableId) {
      setRadius((com.elvalin.jambase.data.other.RadiusData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRadius(@Nullable com.elvalin.jambase.data.other.RadiusData Radius) {
    // No dirty bit, notification or rebind request follows, so hasPendingBindings is unaffected by
    // this call.
    this.mRadius = Radius;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in this layout is bound to the variable; only the dirty state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
