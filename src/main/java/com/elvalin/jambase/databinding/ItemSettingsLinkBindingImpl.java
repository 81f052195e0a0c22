/*
 * Concrete binding for item_settings_link that shows a LinkEntity's label in the title view.
 * setLink and invalidateAll mark mDirtyFlags under the object lock and then request a rebind.
 * executeBindings reads and clears the flags atomically, and when either of the two low bits is
 * set it copies the label into title. The constructor resolves the views via mapBindings and ends
 * with invalidateAll, so a first binding pass happens while the link is still null.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

public class ItemSettingsLinkBindingImpl extends ItemSettingsLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 2 receives the divider by id; slot 0 is the root LinearLayout and slot 1 is the title.
    sViewsWithIds.put(R.id.divider, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemSettingsLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: root, title and divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSettingsLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh. It replaces any pending bits instead of adding to them because
      // executeBindings treats 0x1 and 0x2 the same.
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
    // Id 6 is the only variable accepted; any other id yields false.
    if (6 == variableId) {
      setLink((com.elvalin.jambase.data.network.response.config.LinkEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLink(@Nullable com.elvalin.jambase.data.network.response.config.LinkEntity Link) {
    this.mLink = Link;
    synchronized(this) {
      // Setting bit 0x1 under the lock keeps it from being lost to a concurrent executeBindings
      // that is clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String linkLabel = null;
    com.elvalin.jambase.data.network.response.config.LinkEntity link = mLink;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null link, linkLabel stays null and the title text is set to null.
        if (link != null) {
          // read link.label
          linkLabel = link.getLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, linkLabel);
    }
  }
}
