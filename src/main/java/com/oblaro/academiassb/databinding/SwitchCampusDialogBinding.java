/*
 * Binds the switch_campus_dialog layout, whose LinearLayout root holds a close icon, a ListView
 * and a title. inflate produces the hierarchy and hands it to bind, which resolves ivClose,
 * listViewForSwitchCampus and titleTextView in that order. It returns a holder only if all three
 * exist; otherwise it throws with the resource name of the first missing id. Nothing here sets the
 * list's adapter or any click listener, so callers do that through the public fields.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class SwitchCampusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ListView listViewForSwitchCampus;

  @NonNull
  public final TextView titleTextView;

  private SwitchCampusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ListView listViewForSwitchCampus,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.listViewForSwitchCampus = listViewForSwitchCampus;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are ignored and the caller must attach
   * getRoot() wherever it is shown.
   */
  @NonNull
  public static SwitchCampusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and receives the root only if attachToParent
   * is true; attaching needs a non-null parent.
   */
  @NonNull
  public static SwitchCampusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_campus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCampusDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listViewForSwitchCampus;
      // A view under this id that is not a ListView fails the assignment with ClassCastException
      // rather than reaching the null check.
      ListView listViewForSwitchCampus = ViewBindings.findChildViewById(rootView, id);
      if (listViewForSwitchCampus == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SwitchCampusDialogBinding((LinearLayout) rootView, ivClose, listViewForSwitchCampus,
          titleTextView);
    }
    // Example: a layout lacking ivClose stops at the first check, so id holds R.id.ivClose and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
