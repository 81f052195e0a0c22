/*
 * Abstract binding for the item_ticket_list layout that exposes a divider, a
 * RatioFixedWidthRoundedView image and two text views. It carries one bindable
 * EventEntity.TicketLinkEntity in mTicket. The inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. The
 * variants without a component use DataBindingUtil's default one. The ticket is set through the
 * abstract setTicket, implemented by a subclass that also drives the view updates, and read back
 * with getTicket.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView;
import com.elvalin.jambase.data.network.response.event.EventEntity;

public abstract class ItemTicketListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView title;

  /**
   * Null until setTicket stores a ticket; getTicket returns it unchanged.
   */
  @Bindable
  protected EventEntity.TicketLinkEntity mTicket;

  /**
   * Subclasses pass the four views in the order divider, image, third, title, matching the fields
   * they are stored in.
   */
  protected ItemTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RatioFixedWidthRoundedView image, TextView third, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.third = third;
    this.title = title;
  }

  public abstract void setTicket(@Nullable EventEntity.TicketLinkEntity ticket);

  @Nullable
  public EventEntity.TicketLinkEntity getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and inflateInternal builds both the view and
    // its binding for item_ticket_list.
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, leaving the caller to place the root view.
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, null, false, component);
  }

  public static ItemTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ticket_list layout, whose id selects the
    // binding.
    return (ItemTicketListBinding)bind(component, view, R.layout.item_ticket_list);
  }
}
