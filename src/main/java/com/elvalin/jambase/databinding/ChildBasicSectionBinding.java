/*
 * Gives typed access to the views of one section chunk. inflate builds the tree from
 * child_basic_section and hands the root to bind, which looks up the header text and then the list
 * by id. The binding only holds references; filling the header and setting up the list are left to
 * whoever holds it. A missing view ends bind with a NullPointerException naming its id.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalin.jambase.R;

/**
 * Typed handle to the views in child_basic_section: one chunk of a section, its header and the
 * list BasicSectionView gives a layout manager and adapter.
 */
public final class ChildBasicSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView listview;

  private ChildBasicSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.header = header;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBasicSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBasicSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The root is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.child_basic_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBasicSectionBinding bind(@NonNull View rootView) {
    // If header is found but listview is not, id is left as R.id.listview and the exception names
    // that resource.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ChildBasicSectionBinding((LinearLayout) rootView, header, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
