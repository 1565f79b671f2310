/*
 * Wraps the approval_items layout so callers get its card and six text views as typed fields
 * instead of repeated id lookups. Callers either call inflate, which builds the layout and hands
 * the new root to bind, or call bind directly on a root they already hold. bind resolves every
 * required child in a fixed order and fails with a named id on the first absent one, so a binding
 * only exists when all seven child views are present.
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

public final class ApprovalItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvAssignedUser;

  @NonNull
  public final TextView tvAssignedUser1;

  @NonNull
  public final TextView tvDOA;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  /**
   * Private so instances come only from bind, after every view has been found; each field is
   * assigned once here and never changes.
   */
  private ApprovalItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardPersonalDetails,
      @NonNull TextView tvActionType, @NonNull TextView tvAssignedUser,
      @NonNull TextView tvAssignedUser1, @NonNull TextView tvDOA, @NonNull TextView tvRemark,
      @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvActionType = tvActionType;
    this.tvAssignedUser = tvAssignedUser;
    this.tvAssignedUser1 = tvAssignedUser1;
    this.tvDOA = tvDOA;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvActionType;
      TextView tvActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tvAssignedUser;
      TextView tvAssignedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedUser == null) {
        break missingId;
      }

      id = R.id.tvAssignedUser1;
      TextView tvAssignedUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedUser1 == null) {
        break missingId;
      }

      id = R.id.tvDOA;
      TextView tvDOA = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even though all children were found.
      return new ApprovalItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvActionType,
          tvAssignedUser, tvAssignedUser1, tvDOA, tvRemark, tvRemark1);
    }
    // Reached only via break, with id naming the first absent view; e.g. a missing tvDOA leaves id
    // as R.id.tvDOA, and the message ends in its resource name, such as <package>:id/tvDOA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
