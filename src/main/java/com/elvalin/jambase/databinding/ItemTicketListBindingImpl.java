/*
 * Concrete binding for item_ticket_list that renders one TicketLinkEntity. The ticket's large
 * image string goes to the image view, and the ticket itself goes to BindingUtils helpers for the
 * third and title text views. setTicket and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings swaps the flags for zero in one locked step, and if
 * either low bit was set it recomputes the values and calls all three helpers. The constructor
 * locates the five views through mapBindings, clears their tags and calls invalidateAll, so the
 * first pass runs even without a ticket.
 */
package com.elvalin.jambase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

public class ItemTicketListBindingImpl extends ItemTicketListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the divider is found by id, in slot 4. Per the constructor's casts, slots 0 to 3 are
    // the root, image, title and third.
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count: root, image, title, third and divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTicketListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.image.setTag(null);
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
      // Assignment, not OR. Both 0x1 and 0x2 fall inside the 0x3 mask, so replacing a pending 0x1
      // still leads to a full rebind.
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
    // Id 12 is the only accepted variable, and it is the same id setTicket passes to
    // notifyPropertyChanged.
    if (12 == variableId) {
      setTicket((com.elvalin.jambase.data.network.response.event.EventEntity.TicketLinkEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTicket(@Nullable com.elvalin.jambase.data.network.response.event.EventEntity.TicketLinkEntity Ticket) {
    this.mTicket = Ticket;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
      // Reading and zeroing under the same lock means a setTicket arriving during this pass sets a
      // new bit and schedules its own pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String ticketImagesLarge = null;
    com.elvalin.jambase.data.network.response.event.EventEntity.TicketLinkEntity ticket = mTicket;
    com.elvalin.jambase.data.network.response.ImageEntity ticketImages = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (ticket != null) {
          // read ticket.images
          ticketImages = ticket.getImages();
        }


        // Null-safe chain: a null ticket and a ticket with null images both leave
        // ticketImagesLarge null. For example, a ticket whose getImages() returns null results in
        // setImage(image, null).
        if (ticketImages != null) {
          // read ticket.images.large
          ticketImagesLarge = ticketImages.getLarge();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.elvalin.jambase.core.utils.BindingUtils.setImage(this.image, ticketImagesLarge);
      // The two text helpers receive the whole ticket, which may be null, rather than a single
      // field read from it.
      com.elvalin.jambase.core.utils.BindingUtils.setTapForPrices(this.third, ticket);
      com.elvalin.jambase.core.utils.BindingUtils.setTicketPrice(this.title, ticket);
    }
  }
}
