/*
 * Wraps the hostel_leave_requester_details_dialog layout, whose root is a LinearLayout, exposing a
 * close icon and seventeen text views as typed fields. Apart from the title, the text views form
 * eight pairs: a plain view and a 1-suffixed view for each name. Both inflate overloads hand the
 * root to bind. bind resolves all eighteen children by id in declaration order and builds the
 * holder only when every one is found. Otherwise it throws a NullPointerException naming the first
 * absent resource.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class HostelLeaveRequesterDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvBuildingName1;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvEmailId1;

  @NonNull
  public final TextView tvHostelName;

  @NonNull
  public final TextView tvHostelName1;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvRequesterName1;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomNumber1;

  /**
   * Parameter order must match the argument order in bind exactly. Every parameter after rootView
   * and ivClose is a TextView, so swapping two of them still compiles and binds the wrong view to
   * a field.
   */
  private HostelLeaveRequesterDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView titleTextView,
      @NonNull TextView tvBatch, @NonNull TextView tvBatch1, @NonNull TextView tvBuildingName,
      @NonNull TextView tvBuildingName1, @NonNull TextView tvEmailId, @NonNull TextView tvEmailId1,
      @NonNull TextView tvHostelName, @NonNull TextView tvHostelName1,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumber1,
      @NonNull TextView tvProgram, @NonNull TextView tvProgram1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvRequesterName1, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvRoomNumber1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvBuildingName = tvBuildingName;
    this.tvBuildingName1 = tvBuildingName1;
    this.tvEmailId = tvEmailId;
    this.tvEmailId1 = tvEmailId1;
    this.tvHostelName = tvHostelName;
    this.tvHostelName1 = tvHostelName1;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvProgram = tvProgram;
    this.tvProgram1 = tvProgram1;
    this.tvRequesterName = tvRequesterName;
    this.tvRequesterName1 = tvRequesterName1;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomNumber1 = tvRoomNumber1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostelLeaveRequesterDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, which
    // matters if the view is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostelLeaveRequesterDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies LayoutParams; attaching happens below,
    // and passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.hostel_leave_requester_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostelLeaveRequesterDetailsDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run from ivClose down to tvRoomNumber1. If ivClose exists but titleTextView and
    // tvBatch are both absent, the block is left with id holding R.id.titleTextView, and only that
    // name is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tvBuildingName1;
      TextView tvBuildingName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName1 == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmailId1;
      TextView tvEmailId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId1 == null) {
        break missingId;
      }

      id = R.id.tvHostelName;
      TextView tvHostelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelName == null) {
        break missingId;
      }

      id = R.id.tvHostelName1;
      TextView tvHostelName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelName1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvRequesterName1;
      TextView tvRequesterName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName1 == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber1;
      TextView tvRoomNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber1 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new HostelLeaveRequesterDetailsDialogBinding((LinearLayout) rootView, ivClose,
          titleTextView, tvBatch, tvBatch1, tvBuildingName, tvBuildingName1, tvEmailId, tvEmailId1,
          tvHostelName, tvHostelName1, tvMobileNumber, tvMobileNumber1, tvProgram, tvProgram1,
          tvRequesterName, tvRequesterName1, tvRoomNumber, tvRoomNumber1);
    }
    // getResourceName returns the package:type/entry form, so a missing tvEmailId1 yields "Missing
    // required view with ID: <package>:id/tvEmailId1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
