/*
 * Binds the leave_request_details_activity layout. It covers an app bar, three cards, two
 * ExpandedListView lists, many text views, and two nested bindings: a ToolbarBinding for includeTB
 * and a LeaveRequestBottomBinding for includeBottom. inflate creates the tree and passes the
 * RelativeLayout root to bind, the only place instances are built. bind walks the required IDs in
 * a fixed order and binds each included layout as soon as its root is found. It returns only when
 * every view is present; otherwise it throws with the first missing ID. relativeLayout and getRoot
 * both refer to that root.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Typed references to the views of leave_request_details_activity, the details of one leave request.
 */
public final class LeaveRequestDetailsActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; the relativeLayout field holds the same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardMandatory;

  @NonNull
  public final CardView cardVoluntary;

  /**
   * A nested binding rather than a view, giving access to the included layout's llApproval,
   * llExecution and llFollowup sections, their text views and the two dividers.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * A nested binding of the included toolbar; its children are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  /**
   * Taken straight from rootView in bind, never looked up by ID, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDate1;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvFromTime1;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLeaveType1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestDate1;

  @NonNull
  public final TextView tvRequesterDetails;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvRequestReason;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDate1;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvToTime1;

  @NonNull
  public final TextView tvVoluntary;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private and called only at the end of bind, after every lookup; the two nested bindings arrive
   * already built, not as raw include views.
   */
  private LeaveRequestDetailsActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout
      appBarLayout, @NonNull CardView cardComment, @NonNull CardView cardMandatory, @NonNull
      CardView cardVoluntary, @NonNull LeaveRequestBottomBinding includeBottom, @NonNull
      ToolbarBinding includeTB, @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView
      lvVoluntary, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout
      rlRequesterDetails, @NonNull TextView tvBasicDetails, @NonNull TextView tvComment, @NonNull
      TextView tvCount, @NonNull TextView tvEnteredBy, @NonNull TextView tvEnteredBy1, @NonNull
      TextView tvFromDate, @NonNull TextView tvFromDate1, @NonNull TextView tvFromTime, @NonNull
      TextView tvFromTime1, @NonNull TextView tvLeaveType, @NonNull TextView tvLeaveType1, @NonNull
      TextView tvMandatory, @NonNull TextView tvRequestAssignedTo, @NonNull TextView
      tvRequestAssignedTo1, @NonNull TextView tvRequestDate, @NonNull TextView tvRequestDate1,
      @NonNull TextView tvRequesterDetails, @NonNull TextView tvRequesterName, @NonNull TextView
      tvRequestReason, @NonNull TextView tvRequestReason1, @NonNull TextView tvRequestStatus,
      @NonNull TextView tvToDate, @NonNull TextView tvToDate1, @NonNull TextView tvToTime, @NonNull
      TextView tvToTime1, @NonNull TextView tvVoluntary, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardComment = cardComment;
    this.cardMandatory = cardMandatory;
    this.cardVoluntary = cardVoluntary;
    this.includeBottom = includeBottom;
    this.includeTB = includeTB;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.tvBasicDetails = tvBasicDetails;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvFromDate = tvFromDate;
    this.tvFromDate1 = tvFromDate1;
    this.tvFromTime = tvFromTime;
    this.tvFromTime1 = tvFromTime1;
    this.tvLeaveType = tvLeaveType;
    this.tvLeaveType1 = tvLeaveType1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequesterDetails = tvRequesterDetails;
    this.tvRequesterName = tvRequesterName;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvToDate = tvToDate;
    this.tvToDate1 = tvToDate1;
    this.tvToTime = tvToTime;
    this.tvToTime1 = tvToTime1;
    this.tvVoluntary = tvVoluntary;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and stays detached.
   */
  @NonNull
  public static LeaveRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView attaches instead; a parent given here
   * only shapes the root's LayoutParams. attachToParent true with a null parent fails on addView.
   */
  @NonNull
  public static LeaveRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_request_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first stores its ID in id, so a break out of the labeled block leaves the first
   * missing ID for the message at the end. Order matters for reporting: with tvComment and
   * tvWithdraw both absent, tvComment is named because it is checked earlier. rootView must be a
   * RelativeLayout, since the root field and relativeLayout are both cast from it.
   */
  @NonNull
  public static LeaveRequestDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardComment;
      CardView cardComment = ViewBindings.findChildViewById(rootView, id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.cardMandatory;
      CardView cardMandatory = ViewBindings.findChildViewById(rootView, id);
      if (cardMandatory == null) {
        break missingId;
      }

      id = R.id.cardVoluntary;
      CardView cardVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (cardVoluntary == null) {
        break missingId;
      }

      // A missing include root is caught here and reported by this method under includeBottom's
      // ID.
      id = R.id.includeBottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // LeaveRequestBottomBinding.bind runs at once and checks its own eight views and the
      // LinearLayout cast. If, say, divider1 is missing inside the include, that method throws
      // with divider1's ID, and the includeTB lookup and everything after it never run.
      LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The toolbar include follows the same pattern, bound before any list or text view is
      // searched, so a failure inside it surfaces ahead of later missing views.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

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

      // No lookup and no id assignment: a root of another type fails here with ClassCastException
      // instead of the missing-view message.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy;
      TextView tvEnteredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy1;
      TextView tvEnteredBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy1 == null) {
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

      id = R.id.tvLeaveType;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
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

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvRequestDate1;
      TextView tvRequestDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterDetails;
      TextView tvRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterDetails == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvRequestReason;
      TextView tvRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason == null) {
        break missingId;
      }

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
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

      id = R.id.tvVoluntary;
      TextView tvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntary == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all lookups and both nested binds succeeded; the root is passed twice,
      // as rootView and as relativeLayout.
      return new LeaveRequestDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
          lvMandatory, lvVoluntary, relativeLayout, rlRequesterDetails, tvBasicDetails, tvComment,
          tvCount, tvEnteredBy, tvEnteredBy1, tvFromDate, tvFromDate1, tvFromTime, tvFromTime1,
          tvLeaveType, tvLeaveType1, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestDate, tvRequestDate1, tvRequesterDetails, tvRequesterName, tvRequestReason,
          tvRequestReason1, tvRequestStatus, tvToDate, tvToDate1, tvToTime, tvToTime1, tvVoluntary,
          tvWithdraw);
    }
    // Only a break leads here, so id is the first missing view's ID; getResourceName turns it into
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view by throwing means no LeaveRequestDetailsActivityBinding with a
    // null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
