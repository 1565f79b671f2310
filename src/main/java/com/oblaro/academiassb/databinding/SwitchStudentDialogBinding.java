/*
 * Binds the switch_student_dialog layout, a LinearLayout root with a close icon, a ListView of
 * students and a title. inflate builds the views and passes the root to bind, which resolves
 * ivClose, listViewForSwitchStudents and titleTextView in that order. It returns the holder only
 * when all three exist; otherwise it throws with the resource name of the first missing view.
 * Filling the list and reacting to the close icon happen outside this class, through its public
 * fields.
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

public final class SwitchStudentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ListView listViewForSwitchStudents;

  @NonNull
  public final TextView titleTextView;

  private SwitchStudentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ListView listViewForSwitchStudents,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.listViewForSwitchStudents = listViewForSwitchStudents;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchStudentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchStudentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_student_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchStudentDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listViewForSwitchStudents;
      // A view under this id that is not a ListView throws ClassCastException at this assignment
      // rather than being reported as missing.
      ListView listViewForSwitchStudents = ViewBindings.findChildViewById(rootView, id);
      if (listViewForSwitchStudents == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SwitchStudentDialogBinding((LinearLayout) rootView, ivClose,
          listViewForSwitchStudents, titleTextView);
    }
    // Example: if ivClose exists but listViewForSwitchStudents does not, id holds
    // R.id.listViewForSwitchStudents and that name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
