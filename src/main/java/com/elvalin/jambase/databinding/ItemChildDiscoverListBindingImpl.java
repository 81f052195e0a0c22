package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

/**
 * Concrete binding for item_child_discover_list. The image takes discover.image, the title
 * discover.title, and the second and third lines are worked out from the whole entity by
 * BindingUtils.
 */
public class ItemChildDiscoverListBindingImpl extends ItemChildDiscoverListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // item_child_discover_list has no include tags, so no nested bindings are mapped.
    sIncludes = null;
    // Image, title, second and third are bound and found by their tags (slots 1 to 4); remind and
    // divider bind no data, so they are found by id at slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.remind, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemChildDiscoverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 is the root plus six slots. It must change together with the layout's tags
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemChildDiscoverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's order: divider 6, image 1, remind 5, second 3, third 4
    // and title 2.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings has already used the binding tags to fill the slots. Clearing them frees each
    // view's tag for other use.
    this.image.setTag(null);
    // Slot 0 holds the root, which must be a LinearLayout for this cast.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.second.setTag(null);
    this.third.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Called once everything is assigned, so the first rebind sees final fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind; setDiscover adds 0x1. Both fall inside the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings, and again after every
      // setDiscover.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 ("discover") is the only one this binding accepts.
    if (4 == variableId) {
      // Any value that is not a DiscoverEntity throws ClassCastException. Null is accepted and
      // still triggers a rebind.
      setDiscover((DiscoverEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscover(@Nullable DiscoverEntity Discover) {
    this.mDiscover = Discover;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the discover property, then schedules a rebind instead of updating
    // the views right away.
    notifyPropertyChanged(4);
    // The rebind runs on the next frame unless executePendingBindings is called first.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the entity are not picked up. Only a new
    // setDiscover call rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setDiscover that arrives mid-bind sets a
      // fresh flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both stay null when discover is null, so a null entity passes null for the title and the
    // image.
    java.lang.String discoverTitle = null;
    java.lang.String discoverImage = null;
    DiscoverEntity discover = mDiscover;

    // Either flag passes the 0x3 mask, so every rebind writes all four views. For example, after
    // construction the flags are 0x2, and 0x2 & 0x3 is 2.
    if ((dirtyFlags & 0x3L) != 0) {



        if (discover != null) {
          // read discover.title
          discoverTitle = discover.getTitle();
          // read discover.image
          discoverImage = discover.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setSecond and setThird get the whole entity: the lines depend on its type (article, show
      // or livestream).
      com.elvalin.jambase.core.utils.BindingUtils.setImage(this.image, discoverImage);
      com.elvalin.jambase.core.utils.BindingUtils.setSecond(this.second, discover);
      com.elvalin.jambase.core.utils.BindingUtils.setThird(this.third, discover);
      // The adapter skips the write when the text is unchanged, and a null title shows as empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, discoverTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): discover
      flag 1 (0x2L): null
  flag mapping end*/
}
