/*
 * Holds typed references to the views of the leave_request_hostel_activity layout so callers can
 * reach them without doing their own ID lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind resolves each required view beneath the root in a fixed order and builds
 * the binding only once all of them are found. Otherwise it stops at the first ID it cannot find
 * and throws. Every reference is final and set once in the private constructor, so a binding never
 * changes after creation.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Binding for R.layout.leave_request_hostel_activity. relativeLayout is the root itself, the same
 * view getRoot returns. includeTB is a nested binding of the included layout.
 */
public final class LeaveRequestHostelActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnLeaveType;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDate1;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvFromTime1;

  @NonNull
  public final TextView tvLeaveType1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDate1;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvToTime1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * passed its null check there. The parameter order must match the argument list in bind, because
   * many parameters share the type TextView and a swap would still compile but bind the wrong
   * views.
   */
  private LeaveRequestHostelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull LinearLayout llMandatoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnLeaveType, @NonNull TextView tvBasicDetails, @NonNull TextView tvFromDate,
      @NonNull TextView tvFromDate1, @NonNull TextView tvFromTime, @NonNull TextView tvFromTime1,
      @NonNull TextView tvLeaveType1, @NonNull TextView tvMandatory,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvToDate, @NonNull TextView tvToDate1,
      @NonNull TextView tvToTime, @NonNull TextView tvToTime1, @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.llMandatoryDoc = llMandatoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnLeaveType = spnLeaveType;
    this.tvBasicDetails = tvBasicDetails;
    this.tvFromDate = tvFromDate;
    this.tvFromDate1 = tvFromDate1;
    this.tvFromTime = tvFromTime;
    this.tvFromTime1 = tvFromTime1;
    this.tvLeaveType1 = tvLeaveType1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvToDate = tvToDate;
    this.tvToDate1 = tvToDate1;
    this.tvToTime = tvToTime;
    this.tvToTime1 = tvToTime1;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * The covariant return type lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not turned into layout
   * params until the view is added to a parent that supplies them.
   */
  @NonNull
  public static LeaveRequestHostelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestHostelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only supplies layout
    // params, and the addView below does the attaching, so root stays the inflated view rather
    // than the parent. When attachToParent is true the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.leave_request_hostel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestHostelActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the break leaves it at that ID so the
    // code after the labeled block can name the missing view.
    int id;
    // Lookups run in a fixed order and only the first missing view is reported. For example, if
    // both etRemark and tvToTime are absent, the error names etRemark, and tvToTime shows up only
    // on a later run once etRemark exists.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches beneath the root, so an ID may sit at any depth. A view with
      // this ID but of another class fails with a ClassCastException at this assignment, not with
      // the missing-ID error.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View because the included layout's root is handed to
      // ToolbarBinding.bind, which builds the nested binding from that subtree.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.lvMandatory;
      ExpandedListView lvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (lvMandatory == null) {
        break missingId;
      }

      id = R.id.lvVoluntary;
      ExpandedListView lvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (lvVoluntary == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException before the
      // remaining views are checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnLeaveType;
      Spinner spnLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (spnLeaveType == null) {
        break missingId;
      }

      id = R.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate1;
      TextView tvFromDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate1 == null) {
        break missingId;
      }

      id = R.id.tvFromTime;
      TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvFromTime1;
      TextView tvFromTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime1 == null) {
        break missingId;
      }

      id = R.id.tvLeaveType1;
      TextView tvLeaveType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType1 == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvRequestAssignedTo;
      TextView tvRequestAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvRequestAssignedTo1;
      TextView tvRequestAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo1 == null) {
        break missingId;
      }

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterDetails1;
      TextView tvRequesterDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterDetails1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToDate1;
      TextView tvToDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate1 == null) {
        break missingId;
      }

      id = R.id.tvToTime;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tvToTime1;
      TextView tvToTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order exactly.
      return new LeaveRequestHostelActivityBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          binding_includeTB, ivAdd, llMandatoryDoc, lvMandatory, lvVoluntary, relativeLayout,
          rlRequesterDetails, spnLeaveType, tvBasicDetails, tvFromDate, tvFromDate1, tvFromTime,
          tvFromTime1, tvLeaveType1, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvToDate, tvToDate1, tvToTime,
          tvToTime1, tvVoluntory);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // tvRequesterName gives a message ending in id/tvRequesterName after the package prefix, which
    // is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes the problem surface when bind runs, rather than later at the first use of
    // a null field declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
