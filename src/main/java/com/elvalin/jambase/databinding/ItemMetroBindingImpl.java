package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

/**
 * Concrete binding for item_metro. Slot 0 is the root LinearLayout, and slots 1 to 4 hold image,
 * name, check and divider.
 */
public class ItemMetroBindingImpl extends ItemMetroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // No child has a binding expression, so all are found by id: image 1, name 2, check 3,
    // divider 4.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.check, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMetroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus four children with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMetroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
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
      // 0x2 is the full-rebind bit. setMetro raises no bit.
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
    // 8 is the generated id of the metro variable; other ids return false.
    if (8 == variableId) {
      // Null is accepted, but a value of another type throws ClassCastException.
      setMetro((com.elvalin.jambase.data.network.response.config.MetroEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMetro(@Nullable com.elvalin.jambase.data.network.response.config.MetroEntity Metro) {
    // Neither dirty flag nor rebind is needed, because no expression reads the metro.
    this.mMetro = Metro;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never triggers a rebind.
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
