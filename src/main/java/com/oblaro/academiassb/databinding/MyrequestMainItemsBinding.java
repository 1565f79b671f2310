/*
 * Wraps an inflated myrequest_main_items tree so code reaches its CardView, AppCompatImageView and
 * TextViews through final fields. inflate builds the tree from the layout and passes the root to
 * bind, and bind can also take a root inflated elsewhere. bind resolves the ids one after another
 * under that root and throws at the first one it cannot find. Otherwise it hands every view, plus
 * the root cast to LinearLayout, to the private constructor. Nothing is reassigned after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.myrequest_main_items.
 */
public final class MyrequestMainItemsBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns this same reference, so the binding and any parent it
   * was added to share one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView; the view found under cardRequestDetails must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardRequestDetails;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvAssignedTo1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRequestBy;

  @NonNull
  public final TextView tvRequestBy1;

  @NonNull
  public final TextView tvRequestCategory;

  @NonNull
  public final TextView tvRequestCategory1;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvRequestId1;

  @NonNull
  public final TextView tvRequestType;

  @NonNull
  public final TextView tvRequestType1;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores its arguments as given. Twelve of the fourteen view parameters are TextViews, so only
   * the argument order in the call from bind keeps each field on its own view.
   */
  private MyrequestMainItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRequestDetails, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull TextView tvAssignedTo, @NonNull TextView tvAssignedTo1, @NonNull TextView tvDate,
      @NonNull TextView tvRequestBy, @NonNull TextView tvRequestBy1,
      @NonNull TextView tvRequestCategory, @NonNull TextView tvRequestCategory1,
      @NonNull TextView tvRequestId, @NonNull TextView tvRequestId1,
      @NonNull TextView tvRequestType, @NonNull TextView tvRequestType1,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardRequestDetails = cardRequestDetails;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.tvAssignedTo = tvAssignedTo;
    this.tvAssignedTo1 = tvAssignedTo1;
    this.tvDate = tvDate;
    this.tvRequestBy = tvRequestBy;
    this.tvRequestBy1 = tvRequestBy1;
    this.tvRequestCategory = tvRequestCategory;
    this.tvRequestCategory1 = tvRequestCategory1;
    this.tvRequestId = tvRequestId;
    this.tvRequestId1 = tvRequestId1;
    this.tvRequestType = tvRequestType;
    this.tvRequestType1 = tvRequestType1;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root's layout_*
   * attributes are then not applied.
   */
  @NonNull
  public static MyrequestMainItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrequestMainItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the returned view is the layout's own root, which bind needs, while the
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.myrequest_main_items, parent, false);
    // parent is dereferenced only here, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrequestMainItemsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.cardRequestDetails;
      // Lookups follow the order of the field declarations, and that order decides which id is
      // reported when several are missing: cardRequestDetails is named before tvStatus.
      CardView cardRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestDetails == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.tvAssignedTo;
      TextView tvAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvAssignedTo1;
      TextView tvAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRequestBy;
      TextView tvRequestBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestBy == null) {
        break missingId;
      }

      id = R.id.tvRequestBy1;
      TextView tvRequestBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestBy1 == null) {
        break missingId;
      }

      id = R.id.tvRequestCategory;
      TextView tvRequestCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCategory == null) {
        break missingId;
      }

      id = R.id.tvRequestCategory1;
      TextView tvRequestCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCategory1 == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvRequestId1;
      TextView tvRequestId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId1 == null) {
        break missingId;
      }

      id = R.id.tvRequestType;
      TextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType == null) {
        break missingId;
      }

      id = R.id.tvRequestType1;
      TextView tvRequestType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only once every child was found.
      return new MyrequestMainItemsBinding((LinearLayout) rootView, cardRequestDetails,
          ivHeaderIndicator, tvAssignedTo, tvAssignedTo1, tvDate, tvRequestBy, tvRequestBy1,
          tvRequestCategory, tvRequestCategory1, tvRequestId, tvRequestId1, tvRequestType,
          tvRequestType1, tvStatus);
    }
    // Runs only after a break; id still holds the failed lookup, which getResourceName renders as
    // package:type/entry for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
