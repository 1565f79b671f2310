/*
 * Binds the followup_items layout, a LinearLayout root holding one CardView and ten TextViews.
 * bind looks up the eleven ids in order and builds the holder only when all of them exist.
 * Otherwise the first absent id is turned into its resource name and thrown in a
 * NullPointerException. Both inflate overloads route through bind, so a layout inflated here and
 * one passed in by a caller are checked the same way.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class FollowupItemsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvActualDate;

  @NonNull
  public final TextView tvActualDate1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvNextDate1;

  @NonNull
  public final TextView tvPlannedDate;

  @NonNull
  public final TextView tvPlannedDate1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  /**
   * Private, so instances come only from bind, after all eleven children have been found.
   */
  private FollowupItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvActualDate,
      @NonNull TextView tvActualDate1, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvNextDate, @NonNull TextView tvNextDate1,
      @NonNull TextView tvPlannedDate, @NonNull TextView tvPlannedDate1,
      @NonNull TextView tvRemark, @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvActualDate = tvActualDate;
    this.tvActualDate1 = tvActualDate1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNextDate = tvNextDate;
    this.tvNextDate1 = tvNextDate1;
    this.tvPlannedDate = tvPlannedDate;
    this.tvPlannedDate1 = tvPlannedDate1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FollowupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching then goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.followup_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupItemsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.cardPersonalDetails;
      // This is the first check: if the card is absent, no other id is searched, and the message
      // names cardPersonalDetails.
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvActualDate;
      TextView tvActualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDate == null) {
        break missingId;
      }

      id = R.id.tvActualDate1;
      TextView tvActualDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDate1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      TextView tvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvNextDate1;
      TextView tvNextDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDate1 == null) {
        break missingId;
      }

      id = R.id.tvPlannedDate;
      TextView tvPlannedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedDate == null) {
        break missingId;
      }

      id = R.id.tvPlannedDate1;
      TextView tvPlannedDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedDate1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FollowupItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvActualDate,
          tvActualDate1, tvName, tvName1, tvNextDate, tvNextDate1, tvPlannedDate, tvPlannedDate1,
          tvRemark, tvRemark1);
    }
    // If only tvRemark1 is absent, every earlier lookup succeeds, and the message carries a
    // resource name of the form package:id/tvRemark1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
