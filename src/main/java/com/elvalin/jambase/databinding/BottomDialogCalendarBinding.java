package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

import com.andrewjapar.rangedatepicker.CalendarPicker;

/**
 * Typed handle to bottom_dialog_calendar: the range CalendarPicker with its today and save actions.
 */
public final class BottomDialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarPicker calendarView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView today;

  /**
   * Private; only bind builds it, once all three views were found.
   */
  private BottomDialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPicker calendarView, @NonNull TextView save, @NonNull TextView today) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.save = save;
    this.today = today;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is always the layout's own top view; adding it to the
    // parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.bottom_dialog_calendar, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id on the view that was not found, skipping the constructor.
    missingId: {
      id = R.id.calendar_view;
      // The view with calendar_view must be a CalendarPicker from the range date picker library,
      // or this assignment throws a ClassCastException.
      CalendarPicker calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element has to stay one.
      return new BottomDialogCalendarBinding((LinearLayout) rootView, calendarView, save, today);
    }
    // Lookup order is calendar_view, save, today, so with several missing the message names the
    // earliest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
