package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

/**
 * Concrete binding for item_favorite_artist. Slot 0 of the mapped array is the root LinearLayout,
 * and slots 1 to 5 are the five children that have ids.
 */
public class ItemFavoriteArtistBindingImpl extends ItemFavoriteArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // No child has a binding expression, so all are found by id: image 1, title 2, second 3,
    // favorite 4, divider 5.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.second, 3);
    sViewsWithIds.put(R.id.favorite, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, which is
   * still nonzero, so a first pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemFavoriteArtistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: the root plus five children. It has to grow with any id added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemFavoriteArtistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched. The casts follow the base constructor's
    // parameter order (divider 5, favorite 4, image 1, second 3, title 2), not the slot order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
        , (android.widget.TextView) bindings[3]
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
      // 0x2 is the full-rebind bit. 0x1 stays unused because setArtist never raises a flag.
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
    // 1 is the generated id of the artist variable; other ids return false.
    if (1 == variableId) {
      // Null is accepted, but an object of another type throws ClassCastException here.
      setArtist((com.elvalin.jambase.data.network.response.artist.ArtistEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArtist(@Nullable com.elvalin.jambase.data.network.response.artist.ArtistEntity Artist) {
    // Neither dirty flag nor rebind is needed, because no expression reads the artist.
    this.mArtist = Artist;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
