/*
 * View binding for item_tab_text, whose root is itself a single TextView, so rootView and tabtitle
 * refer to the same object. inflate creates the layout, adds it to the parent only when asked, and
 * hands the result to bind. bind casts the root and builds the binding from it.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvalin.jambase.R;

public final class ItemTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabtitle;

  private ItemTabTextBinding(@NonNull TextView rootView, @NonNull TextView tabtitle) {
    this.rootView = rootView;
    this.tabtitle = tabtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTextBinding bind(@NonNull View rootView) {
    // A null view fails fast with an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabtitle = (TextView) rootView;

    return new ItemTabTextBinding((TextView) rootView, tabtitle);
  }
}
