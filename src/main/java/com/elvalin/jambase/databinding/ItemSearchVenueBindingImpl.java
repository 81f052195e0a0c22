/*
 * Concrete binding for item_search_venue that copies a SearchItemEntity's title and address into
 * the title and third text views. setItem and invalidateAll each set a bit in mDirtyFlags under
 * the object lock and then request a rebind. executeBindings later takes and clears the flags in
 * one locked step, and if either bit is set it reads the entity and updates both views. The
 * constructor finds the views through mapBindings, clears their tags and calls invalidateAll, so a
 * first pass runs even before any item is set.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

public class ItemSearchVenueBindingImpl extends ItemSearchVenueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the divider is looked up by id, into slot 3. As the constructor's casts show, slots 0 to
   * 2 hold the root, title and third views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, but invalidateAll in the constructor immediately replaces this with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSearchVenueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchVenueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.third.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Overwriting a pending 0x1 is harmless because executeBindings
      // treats both bits alike through the 0x3 mask.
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
    // Only variable id 5 is accepted; any other id returns false and leaves the binding unchanged.
    if (5 == variableId) {
      setItem((com.elvalin.jambase.data.network.response.search.SearchItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.elvalin.jambase.data.network.response.search.SearchItemEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 5 are notified before the rebind is requested.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the same lock means a setItem that races with this pass sets a
      // fresh bit and gets a later pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAddress = null;
    java.lang.String itemTitle = null;
    com.elvalin.jambase.data.network.response.search.SearchItemEntity item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both strings null, so the views receive null text instead of keeping
        // the previous item's values.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.address
          itemAddress = item.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.third, itemAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
}
