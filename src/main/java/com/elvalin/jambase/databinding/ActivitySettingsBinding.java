/*
 * Gives typed access to the thirteen views of activity_settings exposed here: account info rows,
 * the link list and its parent, the theme row, the notifications, share and sign-out entries, the
 * version text and the included title bar. bind searches for each id in a fixed order and wraps
 * the title bar in its own binding as soon as it is found. It throws a NullPointerException naming
 * the first id it cannot find. Only when every lookup succeeds is the binding built, with the root
 * cast to LinearLayout.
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
 * Typed handle to the views in activity_settings; every field is non-null once bind returns.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView linkListview;

  @NonNull
  public final LinearLayout linkParent;

  @NonNull
  public final LinearLayout loggedInInfo;

  @NonNull
  public final LinearLayout myAccount;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView signout;

  @NonNull
  public final LinearLayout theme;

  @NonNull
  public final TextView themeLabel;

  /**
   * Nested binding for the included title bar; its views are reached through this field.
   */
  @NonNull
  public final LayoutTitleBarBinding titlebar;

  @NonNull
  public final TextView version;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountName,
      @NonNull TextView label, @NonNull RecyclerView linkListview, @NonNull LinearLayout linkParent,
      @NonNull LinearLayout loggedInInfo, @NonNull LinearLayout myAccount,
      @NonNull TextView notifications, @NonNull TextView share, @NonNull TextView signout,
      @NonNull LinearLayout theme, @NonNull TextView themeLabel,
      @NonNull LayoutTitleBarBinding titlebar, @NonNull TextView version) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.label = label;
    this.linkListview = linkListview;
    this.linkParent = linkParent;
    this.loggedInInfo = loggedInInfo;
    this.myAccount = myAccount;
    this.notifications = notifications;
    this.share = share;
    this.signout = signout;
    this.theme = theme;
    this.themeLabel = themeLabel;
    this.titlebar = titlebar;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, because it is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the missing view's id.
    // Only the return at the end leaves the block normally.
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.link_listview;
      RecyclerView linkListview = ViewBindings.findChildViewById(rootView, id);
      if (linkListview == null) {
        break missingId;
      }

      id = R.id.link_parent;
      LinearLayout linkParent = ViewBindings.findChildViewById(rootView, id);
      if (linkParent == null) {
        break missingId;
      }

      id = R.id.logged_in_info;
      LinearLayout loggedInInfo = ViewBindings.findChildViewById(rootView, id);
      if (loggedInInfo == null) {
        break missingId;
      }

      id = R.id.my_account;
      LinearLayout myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.signout;
      TextView signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.theme;
      LinearLayout theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.theme_label;
      TextView themeLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeLabel == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar is bound before version is looked up. A layout that lacks only version
      // therefore still binds the title bar and then throws.
      LayoutTitleBarBinding binding_titlebar = LayoutTitleBarBinding.bind(titlebar);

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The fails with ClassCastException if the root is not a LinearLayout, even after all
      // thirteen lookups succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, accountName, label, linkListview,
          linkParent, loggedInInfo, myAccount, notifications, share, signout, theme, themeLabel,
          binding_titlebar, version);
    }
    // For example, if signout and theme are both missing, the search stops at signout and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
