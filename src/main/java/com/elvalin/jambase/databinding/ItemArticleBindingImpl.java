package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

/**
 * Concrete binding for item_article. BandArticlesListAdapter fills the views itself, so the
 * discover variable is only stored. Access to the dirty flags is synchronized on this.
 */
public class ItemArticleBindingImpl extends ItemArticleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // item_article has no include tags, so no nested bindings are mapped.
    sIncludes = null;
    // The slots are image 1, title 2, third 3 and divider 4, with slot 0 being the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.third, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 is the root plus four ids. It must change together with sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's order: divider, image, third, title.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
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
      // After construction this stays true until the scheduled rebind runs, since setDiscover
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
    // Variable id 4 (discover) is the only one this binding accepts.
    if (4 == variableId) {
      // Any value that is not a DiscoverEntity throws ClassCastException. Null is accepted and
      // stored.
      setDiscover((DiscoverEntity) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscover(@Nullable DiscoverEntity Discover) {
    // Stores the reference without requesting a rebind.
    this.mDiscover = Discover;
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
