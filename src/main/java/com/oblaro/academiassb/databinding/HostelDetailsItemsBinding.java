/*
 * Wraps the hostel_details_items layout so callers get its eleven child views as typed fields
 * without repeated lookups. Either inflate overload produces the root view and hands it to bind.
 * bind looks up every child by id, stops at the first one that is absent, and otherwise builds the
 * immutable holder through the private constructor. A missing child surfaces as a
 * NullPointerException that names its resource, and a root that is not a ConstraintLayout fails
 * the cast in bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class HostelDetailsItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockRoom;

  @NonNull
  public final ConstraintLayout blockStatus;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvHostelName;

  @NonNull
  public final TextView tvHostelName1;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomNo1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HostelDetailsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockRoom, @NonNull ConstraintLayout blockStatus,
      @NonNull CardView cardPersonalDetails, @NonNull View divider1,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvHostelName,
      @NonNull TextView tvHostelName1, @NonNull TextView tvRoomNo, @NonNull TextView tvRoomNo1,
      @NonNull TextView tvStatus, @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.blockRoom = blockRoom;
    this.blockStatus = blockStatus;
    this.cardPersonalDetails = cardPersonalDetails;
    this.divider1 = divider1;
    this.ivArrow = ivArrow;
    this.tvHostelName = tvHostelName;
    this.tvHostelName1 = tvHostelName1;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomNo1 = tvRoomNo1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostelDetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams; use the three-argument form when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostelDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies LayoutParams, and attaching is
    // done by hand below; passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.hostel_details_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostelDetailsItemsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in field order, so when several views are absent only the first is reported; if
    // tvRoomNo and tvStatus are both gone, id still holds R.id.tvRoomNo when the block is left.
    missingId: {
      id = R.id.blockRoom;
      ConstraintLayout blockRoom = ViewBindings.findChildViewById(rootView, id);
      if (blockRoom == null) {
        break missingId;
      }

      id = R.id.blockStatus;
      ConstraintLayout blockStatus = ViewBindings.findChildViewById(rootView, id);
      if (blockStatus == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tvRoomNo;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvRoomNo1;
      TextView tvRoomNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast throws ClassCastException
      // if the layout's root is some other type.
      return new HostelDetailsItemsBinding((ConstraintLayout) rootView, blockRoom, blockStatus,
          cardPersonalDetails, divider1, ivArrow, tvHostelName, tvHostelName1, tvRoomNo, tvRoomNo1,
          tvStatus, tvStatus1);
    }
    // getResourceName gives the package:type/entry form, so a missing tvRoomNo produces "Missing
    // required view with ID: <package>:id/tvRoomNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
